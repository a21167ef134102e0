/*
 * Abstract binding for the selectable contacts list item, exposing a selector image and create,
 * first and name text views as final fields set once here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvContactsStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvName;

    /**
     * Of the six view arguments, ivImage and llEdit are accepted but not kept in fields.
     */
    public ItemRvContactsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout ivImage, ImageView ivSelector, FrameLayout llEdit, TextView tvCreate, TextView tvFirst, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.tvCreate = tvCreate;
        this.tvFirst = tvFirst;
        this.tvName = tvName;
    }
}
