/*
 * Abstract binding for an add-item popup with a name edit field and cancel and confirm text views,
 * kept as final fields assigned in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAddStyleBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * Takes the edit field first, which the subclass supplies from slot 1.
     */
    public PopupAddStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameEdit, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
