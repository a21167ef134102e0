/*
 * Holds typed references to the record screen's back button, empty-state image, container, two
 * lists and the TextSwitch toggle. The subclass passes the six views from the inflated tree, and
 * the constructor keeps each one in a final field under its layout id name, with rvTab and rvList
 * as separate StkRecycleView instances.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.TextSwitch;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final StkRecycleView rvTab;
    @NonNull
    public final TextSwitch tsRecord;

    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivNotData, RelativeLayout rlEv1Container, StkRecycleView rvList
        , StkRecycleView rvTab, TextSwitch tsRecord) {
        // The binding component, root and local field count go to ViewDataBinding before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNotData = ivNotData;
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
        this.rvTab = rvTab;
        this.tsRecord = tsRecord;
    }
}
