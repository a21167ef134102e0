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
 * Binding of the File tab. The fields carry the short names its fragment uses, in the order of the view ids.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText a;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final RelativeLayout g;

  @NonNull
  public final RelativeLayout h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final SeekBar j;

  @NonNull
  public final SeekBar k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flPic, FrameLayout flVideo, ImageView ivPrivacyFile,
      LinearLayout llHead, LinearLayout llMyPhone, RelativeLayout rlEv1Container,
      RelativeLayout rlEv5Container, RecyclerView rvRecent, SeekBar sbInternal, SeekBar sbSd,
      TextView tvAudio, TextView tvDoc, TextView tvNotData, TextView tvNotSd,
      TextView tvPhoneStorage, TextView tvSdStorage, TextView tvZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = etSearch;
    this.b = flPic;
    this.c = flVideo;
    this.d = ivPrivacyFile;
    this.e = llHead;
    this.f = llMyPhone;
    this.g = rlEv1Container;
    this.h = rlEv5Container;
    this.i = rvRecent;
    this.j = sbInternal;
    this.k = sbSd;
    this.l = tvAudio;
    this.m = tvDoc;
    this.n = tvNotData;
    this.o = tvNotSd;
    this.p = tvPhoneStorage;
    this.q = tvSdStorage;
    this.r = tvZip;
  }
}
