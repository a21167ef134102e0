/*
 * Holds the speed panel's seek bar view as a final field. The constructor stores it after
 * ViewDataBinding receives the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BubbleSeekBar;

/**
 * Binding of the video speed panel: the speed bar.
 */
public abstract class FragmentVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final BubbleSeekBar seekBar;

  public FragmentVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }
}
