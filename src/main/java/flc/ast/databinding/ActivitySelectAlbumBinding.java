/*
 * Holds typed references to the album picker screen: back, clear and input icons, the title bar,
 * the tab row, the picture and tab lists, and two text views. The subclass passes the nine views
 * from the inflated tree, and the constructor keeps each one in a final field under its layout id
 * name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelectAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivInput;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final StkRecycleView rvPic;
    @NonNull
    public final StkRecycleView rvTab;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvTitle;

    public ActivitySelectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivClear, ImageView ivInput, LinearLayout llTab
        , RelativeLayout rlTitle, StkRecycleView rvPic, StkRecycleView rvTab, TextView tvEnter
        , TextView tvTitle) {
        // The binding component, root and local field count go to ViewDataBinding. rvPic and rvTab
        // share the StkRecycleView type, so callers must pick them by field name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivInput = ivInput;
        this.llTab = llTab;
        this.rlTitle = rlTitle;
        this.rvPic = rvPic;
        this.rvTab = rvTab;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
    }
}
