package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the album selection layout, each final and set once in the constructor.
 */
public abstract class ActivitySelectAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView secondList;
    @NonNull
    public final StkRecycleView firstList;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Nine positional arguments with repeated types (three ImageViews, two StkRecycleViews, two
     * TextViews). Callers must pass them in exactly this order, or views get swapped without a
     * compile error.
     */
    public ActivitySelectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivClear, ImageView ivEnter, LinearLayout llTab
        , RelativeLayout rlTitle, StkRecycleView rvPic, StkRecycleView rvTab, TextView tvEnter
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = ivBack;
        this.thirdIcon = ivClear;
        this.secondIcon = ivEnter;
        this.contentLayout = llTab;
        this.eventContainer = rlTitle;
        this.secondList = rvPic;
        this.firstList = rvTab;
        this.firstText = tvEnter;
        this.secondText = tvTitle;
    }
}
