/*
 * Holds the nine views of the compress popup as public final fields. The constructor receives them
 * under parameter names that differ from the field names and stores each one into its counterpart.
 * The caller's argument order must therefore match the parameter list, not the field list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Binding of the compress popup, with the field names the popup uses.
 */
public abstract class PopupCompressStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView currentLocationIcon;

  @NonNull
  public final RelativeLayout currentLocationLayout;

  @NonNull
  public final TextView destPathText;

  @NonNull
  public final TextView modifyLocationText;

  @NonNull
  public final StkEditText nameEdit;

  @NonNull
  public final ImageView selfDefinedLocationIcon;

  @NonNull
  public final RelativeLayout selfDefinedLocationLayout;

  /**
   * Parameters come sorted by their own names: the edit field, two ImageViews, two
   * RelativeLayouts, then four TextViews. This differs from the field order, so match arguments by
   * position here.
   */
  public PopupCompressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, ImageView ivCurrentLocation, ImageView ivSelfDefinedLocation,
      RelativeLayout rlCurrentLocation, RelativeLayout rlSelfDefinedLocation, TextView tvCancel,
      TextView tvConfirm, TextView tvDestLocation, TextView tvModifyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = etName;
    this.currentLocationIcon = ivCurrentLocation;
    this.selfDefinedLocationIcon = ivSelfDefinedLocation;
    this.currentLocationLayout = rlCurrentLocation;
    this.selfDefinedLocationLayout = rlSelfDefinedLocation;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    // tvDestLocation is stored as destPathText, the one pairing where the two names share no word.
    this.destPathText = tvDestLocation;
    this.modifyLocationText = tvModifyLocation;
  }
}
