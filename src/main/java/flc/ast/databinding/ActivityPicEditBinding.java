package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Binding of the photo editor. The fields keep the letters its caller uses, in the alphabetical
 * order of the view ids; flFragmentContainer, llBottom and rlBottomBar are not kept.
 */
public abstract class ActivityPicEditBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final CropImageView b;

  @NonNull
  public final CustomPaintView c;

  @NonNull
  public final ImageViewTouch d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final MosaicPaintView k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final RotateImageView n;

  @NonNull
  public final RecyclerView o;

  @NonNull
  public final StickerView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextStickerView r;

  public ActivityPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerRedoUndo, CropImageView cropImgView, CustomPaintView customPaintView, FrameLayout flFragmentContainer, ImageViewTouch imageViewTouch, ImageView ivApply, ImageView ivBack, ImageView ivCancel, ImageView ivSave, LinearLayout llBottom, LinearLayout llEdit, LinearLayout llFunc, MosaicPaintView mosaicPaintView, RelativeLayout rlBottomBar, RelativeLayout rlEv1Container, RelativeLayout rlTitleBar, RotateImageView rotateImgView, RecyclerView rvFunc, StickerView stickerView, TextView tvTitle, TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = containerRedoUndo;
    this.b = cropImgView;
    this.c = customPaintView;
    this.d = imageViewTouch;
    this.e = ivApply;
    this.f = ivBack;
    this.g = ivCancel;
    this.h = ivSave;
    this.i = llEdit;
    this.j = llFunc;
    this.k = mosaicPaintView;
    this.l = rlEv1Container;
    this.m = rlTitleBar;
    this.n = rotateImgView;
    this.o = rvFunc;
    this.p = stickerView;
    this.q = tvTitle;
    this.r = txtStickerView;
  }
}
