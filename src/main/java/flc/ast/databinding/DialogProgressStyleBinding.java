/*
 * Gives callers typed, final references to a dialog's seek bar and two text views; a concrete
 * subclass finds those views in the inflated layout and passes them to the constructor below.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The transfer progress dialog: title, bar and percentage.
 */
public abstract class DialogProgressStyleBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it should watch;
   * the three views are stored as passed.
   */
  public DialogProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbProgress,
      TextView tvProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbProgress = sbProgress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }
}
