/*
 * Holds typed, final references to eighteen views of the file layout, among them a search field,
 * two seek bars, a recycler list and seven text views. A concrete subclass locates the views in
 * the inflated layout and passes them to the single constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the File tab. The fields are its views, named after their view ids and in their order.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPrivacyFile;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMyPhone;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RelativeLayout rlEv5Container;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final SeekBar sbInternal;

  @NonNull
  public final SeekBar sbSd;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvNotSd;

  @NonNull
  public final TextView tvPhoneStorage;

  @NonNull
  public final TextView tvSdStorage;

  @NonNull
  public final TextView tvZip;

  /**
   * Parameters come in alphabetical field order; the seven TextViews, two SeekBars, two
   * FrameLayouts, two LinearLayouts and two RelativeLayouts each share a type, so a subclass
   * passing, for example, sbInternal and sbSd in swapped positions compiles and crosses those
   * fields.
   */
  public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flPic, FrameLayout flVideo, ImageView ivPrivacyFile,
      LinearLayout llHead, LinearLayout llMyPhone, RelativeLayout rlEv1Container,
      RelativeLayout rlEv5Container, RecyclerView rvRecent, SeekBar sbInternal, SeekBar sbSd,
      TextView tvAudio, TextView tvDoc, TextView tvNotData, TextView tvNotSd,
      TextView tvPhoneStorage, TextView tvSdStorage, TextView tvZip) {
    // _localFieldCount reaches ViewDataBinding as the count of observable fields to watch; every
    // view below is stored as passed, without a null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flPic = flPic;
    this.flVideo = flVideo;
    this.ivPrivacyFile = ivPrivacyFile;
    this.llHead = llHead;
    this.llMyPhone = llMyPhone;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvRecent = rvRecent;
    this.sbInternal = sbInternal;
    this.sbSd = sbSd;
    this.tvAudio = tvAudio;
    this.tvDoc = tvDoc;
    this.tvNotData = tvNotData;
    this.tvNotSd = tvNotSd;
    this.tvPhoneStorage = tvPhoneStorage;
    this.tvSdStorage = tvSdStorage;
    this.tvZip = tvZip;
  }
}
