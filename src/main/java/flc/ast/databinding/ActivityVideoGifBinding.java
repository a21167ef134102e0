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
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final IndicatorSeekBar firstSeekBar;

  @NonNull
  public final IndicatorSeekBar secondSeekBar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEditVideoPreserve, IndicatorSeekBar sbFrame, IndicatorSeekBar sbSpeed, TextView tvFrame, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = ivBack;
    this.secondImage = ivEditVideoPreserve;
    this.firstSeekBar = sbFrame;
    this.secondSeekBar = sbSpeed;
    this.infoText = tvFrame;
    this.videoPlayer = videoPlayer;
  }
}
