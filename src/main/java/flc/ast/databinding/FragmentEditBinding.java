/*
 * Holds typed, final references to seventeen views of the edit layout: three image views, a linear
 * layout, two relative layouts, a recycler list and ten text views. A concrete subclass finds the
 * views in the inflated layout and hands them to the single constructor, which stores each one
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the Edit tab. The fields are named after the view ids, in alphabetical order.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhotoEdit;

  @NonNull
  public final ImageView ivVideoEdit;

  @NonNull
  public final ImageView ivVideoGif;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RelativeLayout rlEv5Container;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMosaic;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final TextView tvText;

  /**
   * Ten consecutive TextView parameters share one type, so a subclass that passes two of them in
   * the wrong order, say tvClear and tvCrop, compiles and silently swaps those fields; the same
   * holds for the three ImageViews and the two RelativeLayouts.
   */
  public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoEdit, ImageView ivVideoEdit, ImageView ivVideoGif, LinearLayout llTop, RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, RecyclerView rvHistory, TextView tvAdjust, TextView tvClear, TextView tvCrop, TextView tvFilter, TextView tvMosaic, TextView tvNoData, TextView tvResume, TextView tvRotate, TextView tvSticker, TextView tvText) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoEdit = ivPhotoEdit;
    this.ivVideoEdit = ivVideoEdit;
    this.ivVideoGif = ivVideoGif;
    this.llTop = llTop;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvHistory = rvHistory;
    this.tvAdjust = tvAdjust;
    this.tvClear = tvClear;
    this.tvCrop = tvCrop;
    this.tvFilter = tvFilter;
    this.tvMosaic = tvMosaic;
    this.tvNoData = tvNoData;
    this.tvResume = tvResume;
    this.tvRotate = tvRotate;
    this.tvSticker = tvSticker;
    this.tvText = tvText;
  }
}
