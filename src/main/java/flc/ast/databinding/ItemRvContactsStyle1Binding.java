/*
 * Abstract binding type for a contacts list item; the constructor hands the component, root and
 * field count to ViewDataBinding and stores none of its four view arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRvContactsStyle1Binding extends ViewDataBinding {

    public ItemRvContactsStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout imageLayout, TextView createText, TextView firstText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
