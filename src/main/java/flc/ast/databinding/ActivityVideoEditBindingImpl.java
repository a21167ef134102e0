/*
 * Wires the video editor layout into ActivityVideoEditBinding. mapBindings walks the root view and
 * fills thirteen slots, and the private constructor casts each one to its widget type, including
 * the player and sticker views, and forwards them in alphabetical id order. The layout declares no
 * variables or observed fields, so binding reduces to one dirty bit. The constructor sets it
 * through invalidateAll and a later pass clears it, both under the instance lock, so
 * hasPendingBindings sees a consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitleBar, 1);
    sViewsWithIds.put(R.id.tvEditVideoBack, 2);
    sViewsWithIds.put(R.id.ivEditVideoPreserve, 3);
    sViewsWithIds.put(R.id.videoPlayer, 4);
    sViewsWithIds.put(R.id.stickerView, 5);
    sViewsWithIds.put(R.id.txtStickerView, 6);
    sViewsWithIds.put(R.id.llFunc, 7);
    sViewsWithIds.put(R.id.rvFunc, 8);
    sViewsWithIds.put(R.id.llEdit, 9);
    sViewsWithIds.put(R.id.ivCancel, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.ivApply, 12);
  }

  public ActivityVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at 0 plus the twelve ids at 1 to 12. The null means there are no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is slot 12, ivApply, and the last is slot 4, videoPlayer. Each cast
    // throws ClassCastException if the layout holds a different view type at that id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[8]
        , (StickerView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextStickerView) bindings[6]
        , (StandardGSYVideoPlayer) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so hasPendingBindings reports true until the queued pass runs.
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
    // No variables are declared, so the call accepts any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the only work of a pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
