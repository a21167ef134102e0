/*
 * Creates the file layout binding from an inflated root. The static table maps eighteen view ids
 * to slots 1 to 18, ViewDataBinding.mapBindings fills a nineteen-slot array with the root in slot
 * 0, and the private constructor casts every slot into its base field. No variables or expressions
 * exist, so rebinding changes no view and only resets a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

public class FragmentFileBindingImpl extends FragmentFileBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llHead, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.ivPrivacyFile, 3);
    sViewsWithIds.put(R.id.rlEv1Container, 4);
    sViewsWithIds.put(R.id.tvPhoneStorage, 5);
    sViewsWithIds.put(R.id.sbInternal, 6);
    sViewsWithIds.put(R.id.tvSdStorage, 7);
    sViewsWithIds.put(R.id.sbSd, 8);
    sViewsWithIds.put(R.id.tvNotSd, 9);
    sViewsWithIds.put(R.id.flPic, 10);
    sViewsWithIds.put(R.id.flVideo, 11);
    sViewsWithIds.put(R.id.tvAudio, 12);
    sViewsWithIds.put(R.id.tvDoc, 13);
    sViewsWithIds.put(R.id.tvZip, 14);
    sViewsWithIds.put(R.id.llMyPhone, 15);
    sViewsWithIds.put(R.id.rlEv5Container, 16);
    sViewsWithIds.put(R.id.tvNotData, 17);
    sViewsWithIds.put(R.id.rvRecent, 18);
  }

  public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen is the root plus the eighteen ids; slot 18, rvRecent, is the highest index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: etSearch is bindings[2], then the two
    // FrameLayouts from slots 10 and 11. The root in slot 0 must be a LinearLayout or the cast
    // below throws ClassCastException.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[16]
        , (RecyclerView) bindings[18]
        , (SeekBar) bindings[6]
        , (SeekBar) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be found from that view later; the root's
    // own tag was cleared just above.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction, when invalidateAll leaves the flag at 0x1, until
   * executeBindings sets it to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
