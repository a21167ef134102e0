/*
 * Holds typed references to the views of the privacy file detail screen, so callers reach them
 * without looking up ids. The subclass finds each view in the inflated tree and passes it into the
 * constructor, which stores it in a final field named by its role rather than by its layout id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPrivacyFileDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout deleteFrame;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final StkRecycleView fileList;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView titleText;

    /**
     * View arguments keep their layout id names and are copied into role-named fields. For
     * example, ivNotData becomes emptyIcon, rvList becomes fileList and tvFileManageSelectAll
     * becomes selectAllText. The first three arguments go straight to ViewDataBinding.
     */
    public ActivityPrivacyFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flDelete, FrameLayout flFragment, ImageView ivBack, ImageView ivEdit
        , ImageView ivNotData, RelativeLayout rlBottom, StkRecycleView rvList, TextView tvDelete
        , TextView tvFileManageSelectAll, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFrame = flDelete;
        this.backIcon = ivBack;
        this.editIcon = ivEdit;
        this.emptyIcon = ivNotData;
        this.bottomLayout = rlBottom;
        this.fileList = rvList;
        this.selectAllText = tvFileManageSelectAll;
        this.titleText = tvTitle;
    }
}
