package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the privacy file detail layout. Every field is final and set once in the
 * constructor, so the views stay fixed for the life of the binding.
 */
public abstract class ActivityPrivacyFileDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flDelete;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvFileManageSelectAll;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and several share a type (two FrameLayouts, three ImageViews, three
     * TextViews). The Impl constructor must pass them in this order, or the wrong view gets bound
     * without a compile error.
     */
    public ActivityPrivacyFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flDelete, FrameLayout flFragment, ImageView ivBack, ImageView ivEdit
        , ImageView ivNotData, RelativeLayout rlBottom, StkRecycleView rvList, TextView tvDelete
        , TextView tvFileManageSelectAll, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDelete = flDelete;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivNotData = ivNotData;
        this.rlBottom = rlBottom;
        this.rvList = rvList;
        this.tvFileManageSelectAll = tvFileManageSelectAll;
        this.tvTitle = tvTitle;
    }
}
