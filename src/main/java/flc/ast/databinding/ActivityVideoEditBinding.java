/*
 * Exposes twelve final view references for the video editor, each filled once by the constructor
 * from views that ActivityVideoEditBindingImpl locates by id. The fields carry descriptive names
 * while the parameters keep the layout ids, so each assignment pairs the two by hand.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

/**
 * Binding of the video editor: the player with its sticker and text overlays, the title bar, the
 * function grid and the edit panel that replaces them while a tool is open.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyImage;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView preserveImage;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout funcLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RecyclerView funcRecyclerView;

  @NonNull
  public final StickerView stickerView;

  /**
   * Named backImage but typed TextView, matching the tvEditVideoBack view it receives.
   */
  @NonNull
  public final TextView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Parameter order follows the ids alphabetically, ivApply first and videoPlayer last, and the
   * Impl passes its casts in that same order.
   */
  public ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApply, ImageView ivCancel, ImageView ivEditVideoPreserve, LinearLayout llEdit, LinearLayout llFunc, RelativeLayout rlTitleBar, RecyclerView rvFunc, StickerView stickerView, TextView tvEditVideoBack, TextView tvTitle, TextStickerView txtStickerView, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyImage = ivApply;
    this.cancelImage = ivCancel;
    this.preserveImage = ivEditVideoPreserve;
    this.editLayout = llEdit;
    this.funcLayout = llFunc;
    this.titleBarLayout = rlTitleBar;
    this.funcRecyclerView = rvFunc;
    this.stickerView = stickerView;
    this.backImage = tvEditVideoBack;
    this.titleText = tvTitle;
    this.textStickerView = txtStickerView;
    this.videoPlayer = videoPlayer;
  }
}
