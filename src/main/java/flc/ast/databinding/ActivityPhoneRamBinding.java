/*
 * Holds the storage browser's fourteen views as final fields, set once by the constructor from
 * views passed in by a generated implementation: a file list, action texts, folder and format
 * icons, a size text and a container layout.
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

/**
 * Binding of the storage browser, with fields named after the view ids.
 */
public abstract class ActivityPhoneRamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddFolder;

  @NonNull
  public final ImageView ivFormat;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Despite its iv prefix, ivNoData is a TextView.
   */
  @NonNull
  public final TextView ivNoData;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvMoveAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final RelativeLayout rlEv1Container;

  public ActivityPhoneRamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddFolder, ImageView ivFormat, TextView ivNoData, LinearLayout llBottom,
      RelativeLayout rlEv1Container, RecyclerView rvFile, TextView tvBack, TextView tvCopy,
      TextView tvDelete, TextView tvMore, TextView tvMove, TextView tvMoveAddress,
      TextView tvShare, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddFolder = ivAddFolder;
    this.ivFormat = ivFormat;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.rlEv1Container = rlEv1Container;
    this.rvFile = rvFile;
    this.tvBack = tvBack;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvMove = tvMove;
    this.tvMoveAddress = tvMoveAddress;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
  }
}
