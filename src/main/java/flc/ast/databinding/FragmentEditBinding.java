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
 * Binding of the Edit tab. The fields keep the letters its caller uses, in the alphabetical order of the view ids.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final RelativeLayout f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoEdit, ImageView ivVideoEdit, ImageView ivVideoGif, LinearLayout llTop, RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, RecyclerView rvHistory, TextView tvAdjust, TextView tvClear, TextView tvCrop, TextView tvFilter, TextView tvMosaic, TextView tvNoData, TextView tvResume, TextView tvRotate, TextView tvSticker, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = ivPhotoEdit;
    this.b = ivVideoEdit;
    this.c = ivVideoGif;
    this.d = llTop;
    this.e = rlEv1Container;
    this.f = rlEv5Container;
    this.g = rvHistory;
    this.h = tvAdjust;
    this.i = tvClear;
    this.j = tvCrop;
    this.k = tvFilter;
    this.l = tvMosaic;
    this.m = tvNoData;
    this.n = tvResume;
    this.o = tvRotate;
    this.p = tvSticker;
    this.q = tvText;
  }
}
