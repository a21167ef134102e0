/*
 * Abstract binding for a record list item that pairs a date label with a nested StkRecycleView,
 * both kept as final fields set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final TextView dateText;

    public ItemRvRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView recordList, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.dateText = dateText;
    }
}
