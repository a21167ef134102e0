/*
 * Abstract binding for a list item with a selector image, a title and a content text, all final
 * fields the constructor assigns once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvVxClearStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters arrive as selector, content, title, and the subclass supplies its slots in that
     * order.
     */
    public ItemRvVxClearStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelector, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
