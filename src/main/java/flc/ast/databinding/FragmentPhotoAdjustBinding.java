/*
 * Holds typed, final references to a radio group, three radio buttons and three CenterSeekBar
 * views whose names pair with the buttons; a concrete subclass finds them in the layout and passes
 * them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CenterSeekBar;

/**
 * Binding of the photo editor's adjust tool: one centre seek bar for each of brightness, saturation and contrast.
 */
public abstract class FragmentPhotoAdjustBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBrightness;

  @NonNull
  public final RadioButton rbContrast;

  @NonNull
  public final RadioButton rbSaturation;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final CenterSeekBar sbBrightness;

  @NonNull
  public final CenterSeekBar sbContrast;

  @NonNull
  public final CenterSeekBar sbSaturation;

  /**
   * Parameters follow alphabetical field order; the three RadioButtons and three CenterSeekBars
   * each share a type, so passing rbContrast where rbSaturation belongs compiles and swaps the
   * fields.
   */
  public FragmentPhotoAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBrightness, RadioButton rbContrast, RadioButton rbSaturation, RadioGroup rgContainer, CenterSeekBar sbBrightness, CenterSeekBar sbContrast, CenterSeekBar sbSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBrightness = rbBrightness;
    this.rbContrast = rbContrast;
    this.rbSaturation = rbSaturation;
    this.rgContainer = rgContainer;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
  }
}
