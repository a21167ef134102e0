/*
 * Holds the photo editor's views as final fields, set once by the constructor: the zoomable image,
 * the crop, rotate, paint, mosaic, sticker and text-sticker views from the imgedit library, the
 * title bar row, the back, cancel, apply and save icons, and the function list rvFunc.
 */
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
 * Binding of the photo editor. The fields are named after the view ids, in alphabetical order;
 * flFragmentContainer, llBottom and rlBottomBar have no field.
 */
public abstract class ActivityPicEditBinding extends ViewDataBinding {
  /**
   * containerRedoUndo is typed as a plain View, so callers get only View methods from it without a
   * cast.
   */
  @NonNull
  public final View containerRedoUndo;

  /**
   * Each editing view comes from com.stark.imgedit.view, so its drawing and gesture behaviour is
   * defined by that library and not by this binding.
   */
  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final CustomPaintView customPaintView;

  /**
   * imageViewTouch is the library's zoomable image view, separate from the plain ImageView icons
   * below.
   */
  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final MosaicPaintView mosaicPaintView;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RotateImageView rotateImgView;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextStickerView txtStickerView;

  /**
   * 21 views arrive in alphabetical id order and 18 are stored; the other three are dropped after
   * this call, so exposing one of them needs both a new field declaration and an assignment below.
   */
  public ActivityPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerRedoUndo, CropImageView cropImgView, CustomPaintView customPaintView, FrameLayout flFragmentContainer, ImageViewTouch imageViewTouch, ImageView ivApply, ImageView ivBack, ImageView ivCancel, ImageView ivSave, LinearLayout llBottom, LinearLayout llEdit, LinearLayout llFunc, MosaicPaintView mosaicPaintView, RelativeLayout rlBottomBar, RelativeLayout rlEv1Container, RelativeLayout rlTitleBar, RotateImageView rotateImgView, RecyclerView rvFunc, StickerView stickerView, TextView tvTitle, TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRedoUndo = containerRedoUndo;
    this.cropImgView = cropImgView;
    this.customPaintView = customPaintView;
    this.imageViewTouch = imageViewTouch;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivSave = ivSave;
    this.llEdit = llEdit;
    this.llFunc = llFunc;
    this.mosaicPaintView = mosaicPaintView;
    this.rlEv1Container = rlEv1Container;
    this.rlTitleBar = rlTitleBar;
    this.rotateImgView = rotateImgView;
    this.rvFunc = rvFunc;
    this.stickerView = stickerView;
    this.tvTitle = tvTitle;
    this.txtStickerView = txtStickerView;
  }
}
