/*
 * Holds typed references to the file picker's search box, close button, empty-state image and
 * result list. The subclass passes all five views in from the inflated tree, and four of them are
 * kept in final fields under their layout id names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelFileBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final StkRecycleView rvList;

    public ActivitySelFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, FrameLayout flFragment, ImageView ivClose, ImageView ivNotData
        , StkRecycleView rvList) {
        // Unlike the other search screens, etSearch is a plain EditText and not an StkEditText,
        // and the close control is named ivClose.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.ivNotData = ivNotData;
        this.rvList = rvList;
    }
}
