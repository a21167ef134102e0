/*
 * Keeps six final view handles for the video-to-GIF screen, assigned once by the constructor. Here
 * the field names match the layout ids exactly, and ActivityVideoGifBindingImpl supplies the views
 * after finding them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding of the video-to-GIF screen: back and export buttons, the player, the frame label and the
 * two setting bars (frame interval first, speed second).
 */
public abstract class ActivityVideoGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditVideoPreserve;

  @NonNull
  public final IndicatorSeekBar sbFrame;

  @NonNull
  public final IndicatorSeekBar sbSpeed;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * The two IndicatorSeekBar arguments come from slots 5 and 6 of the Impl's array, so sbFrame and
   * sbSpeed differ only by that index.
   */
  public ActivityVideoGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEditVideoPreserve, IndicatorSeekBar sbFrame, IndicatorSeekBar sbSpeed, TextView tvFrame, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEditVideoPreserve = ivEditVideoPreserve;
    this.sbFrame = sbFrame;
    this.sbSpeed = sbSpeed;
    this.tvFrame = tvFrame;
    this.videoPlayer = videoPlayer;
  }
}
