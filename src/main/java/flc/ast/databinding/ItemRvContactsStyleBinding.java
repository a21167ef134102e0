package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the editable contacts item; only four of the six views passed in are kept as
 * fields.
 */
public abstract class ItemRvContactsStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectorImage;
    @NonNull
    public final TextView createText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView nameText;

    /**
     * Which view each field gets is set by this argument order, not by the slot order.
     */
    public ItemRvContactsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout imageLayout, ImageView selectorImage, FrameLayout editLayout, TextView createText, TextView firstText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorImage = selectorImage;
        this.createText = createText;
        this.firstText = firstText;
        this.nameText = nameText;
    }
}
