/*
 * Holds final references to nine views of the step-count screen, each assigned once in the
 * constructor and never changed. ActivityStepCountBindingImpl finds the views and passes them in,
 * and the base class keeps the root and the observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStepCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView kilocalorieText;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView talkTimeText;

  @NonNull
  public final EditText targetStepEdit;

  @NonNull
  public final TextView targetStepText;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView todayStepText;

  /**
   * Parameters come sorted alphabetically by view id, not by field. etTargetStep, the edit box, is
   * first and lands in targetStepEdit, while tvSet keeps its id as its field name.
   */
  public ActivityStepCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTargetStep, ImageView ivBack, RelativeLayout rlEv1Container, TextView tvKilocalorie,
      TextView tvKm, TextView tvSet, TextView tvTalkTime, TextView tvTargetStep, TextView tvTodayStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetStepEdit = etTargetStep;
    this.backImage = ivBack;
    this.titleContainer = rlEv1Container;
    this.kilocalorieText = tvKilocalorie;
    this.kmText = tvKm;
    this.tvSet = tvSet;
    this.talkTimeText = tvTalkTime;
    this.targetStepText = tvTargetStep;
    this.todayStepText = tvTodayStep;
  }
}
