/*
 * Abstract binding for a transfer tab item, holding a selector image and a title text view as
 * final fields assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTransferTabStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectorImage;
    @NonNull
    public final TextView titleText;

    public ItemRvTransferTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectorImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorImage = selectorImage;
        this.titleText = titleText;
    }
}
