/*
 * Holds typed references to the file query screen's search box, back button, empty-state image and
 * result list. The subclass passes all five views in, and the constructor keeps four of them in
 * final fields under their layout id names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityQueryFileBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final StkRecycleView rvList;

    public ActivityQueryFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText etSearch, FrameLayout flFragment, ImageView ivBack, ImageView ivNotData
        , StkRecycleView rvList) {
        // ViewDataBinding receives the binding component, root view and local field count, and the
        // view arguments follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivNotData = ivNotData;
        this.rvList = rvList;
    }
}
