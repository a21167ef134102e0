/*
 * Abstract binding for a video rotate list item, exposing the rotate image, the StkLinearLayout
 * container and the title text as final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemRvVideoRotateStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rotateImage;
    @NonNull
    public final StkLinearLayout container;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored as given; no null check is made despite the NonNull annotations.
     */
    public ItemRvVideoRotateStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rotateImage, StkLinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotateImage = rotateImage;
        this.container = container;
        this.titleText = titleText;
    }
}
