/*
 * Abstract binding for a delete popup, holding cancel and confirm text views as final fields set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDeleteStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * Cancel comes before confirm in the parameters.
     */
    public PopupDeleteStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
