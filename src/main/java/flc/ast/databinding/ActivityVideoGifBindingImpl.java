/*
 * Builds the video-to-GIF binding. mapBindings resolves the root and six ids into a seven-slot
 * array, the private constructor casts and forwards them, and the root then carries this binding.
 * There are no variables or observers, so the mask field alone tracks whether a pass is pending;
 * invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.warkiz.widget.IndicatorSeekBar;

public class ActivityVideoGifBindingImpl extends ActivityVideoGifBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivEditVideoPreserve, 2);
    sViewsWithIds.put(R.id.videoPlayer, 3);
    sViewsWithIds.put(R.id.tvFrame, 4);
    sViewsWithIds.put(R.id.sbFrame, 5);
    sViewsWithIds.put(R.id.sbSpeed, 6);
  }

  public ActivityVideoGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids, with no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in alphabetical id order, so ivBack from slot 1 comes first and videoPlayer
    // from slot 3 comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (IndicatorSeekBar) bindings[5]
        , (IndicatorSeekBar) bindings[6]
        , (TextView) bindings[4]
        , (StandardGSYVideoPlayer) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and asks the library for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
    // Any variable id counts as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending bit; no view receives a value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
