package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a clear-list item with a selector icon, a title and a content text.
 */
public abstract class ItemRvVxClearStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectorImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    public ItemRvVxClearStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectorImage, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorImage = selectorImage;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
