/*
 * Keeps the device information screen's views as final fields, set once from views passed in by a
 * generated implementation, and exposes the included clear-style layout as the nested binding
 * titleBar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Names as InfoActivity uses them: tvName is the model, tvCpu the board, tvAllStorage the total
 * and tvInnerStorage the available storage, tvRate the resolution and tvCount the battery level.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final LayoutIncludeClearStyleBinding titleBar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvInnerStorage;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTotalMemory;

  /**
   * Arguments follow alphabetical id order, and several are renamed on the way in: tvAllStorage
   * becomes tvTotalMemory, tvCount tvBattery, tvCpu tvBoard, tvName tvModel and tvRate
   * tvResolution; only rlEv1Container, tvDeviceId and tvInnerStorage keep their names.
   */
  public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIncludeClearStyleBinding includeClearStyle, RelativeLayout rlEv1Container, TextView tvAllStorage,
      TextView tvCount, TextView tvCpu, TextView tvDeviceId, TextView tvInnerStorage, TextView tvName,
      TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = includeClearStyle;
    this.rlEv1Container = rlEv1Container;
    // The field named for memory receives the total storage view.
    this.tvTotalMemory = tvAllStorage;
    this.tvBattery = tvCount;
    this.tvBoard = tvCpu;
    this.tvDeviceId = tvDeviceId;
    this.tvInnerStorage = tvInnerStorage;
    this.tvModel = tvName;
    this.tvResolution = tvRate;
  }
}
