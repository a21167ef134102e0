/*
 * Exposes the launcher's eleven TextViews as final fields, the two home tabs and nine entries,
 * stored once by the constructor; ActivityMainBindingImpl looks each one up by id and passes it
 * in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the launcher: the two home tabs and one entry for each screen nothing else opens.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCompass;

  @NonNull
  public final TextView tvEditTab;

  @NonNull
  public final TextView tvFileTab;

  @NonNull
  public final TextView tvFileTransfer;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRubbishClear;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvVxClear;

  /**
   * The eleven TextView parameters come in alphabetical order, and each is stored under its own
   * name; because they all share one type, mixing up two of them still compiles, so
   * ActivityMainBindingImpl must keep this exact order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBattery, TextView tvCompass, TextView tvEditTab, TextView tvFileTab, TextView tvFileTransfer, TextView tvFlash, TextView tvInfo, TextView tvRubbishClear, TextView tvStepCount, TextView tvTranslate, TextView tvVxClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBattery = tvBattery;
    this.tvCompass = tvCompass;
    this.tvEditTab = tvEditTab;
    this.tvFileTab = tvFileTab;
    this.tvFileTransfer = tvFileTransfer;
    this.tvFlash = tvFlash;
    this.tvInfo = tvInfo;
    this.tvRubbishClear = tvRubbishClear;
    this.tvStepCount = tvStepCount;
    this.tvTranslate = tvTranslate;
    this.tvVxClear = tvVxClear;
  }
}
