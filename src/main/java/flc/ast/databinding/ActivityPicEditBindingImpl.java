/*
 * Connects an image-editing layout to typed fields. The layout has a title bar, a stack of
 * overlapping editor views, a fragment container and a bottom function bar. The static id map
 * assigns slots 2 to 22, and mapBindings fills a 23-slot array from the root view. The private
 * constructor passes 21 of those slots to the superclass. No variables are bound, so the
 * dirty-flag methods only track and clear one invalid bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicEditBindingImpl extends ActivityPicEditBinding {

    @Nullable
    public static final SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root LinearLayout, and slot 1 is a FrameLayout without an id entry, so the
        // mapped ids start at 2.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.container_redo_undo, 2);
        sViewIndexMap.put(R.id.rlTitleBar, 3);
        sViewIndexMap.put(R.id.ivBack, 4);
        sViewIndexMap.put(R.id.ivSave, 5);
        sViewIndexMap.put(R.id.rlEv1Container, 6);
        sViewIndexMap.put(R.id.imageViewTouch, 7);
        sViewIndexMap.put(R.id.stickerView, 8);
        sViewIndexMap.put(R.id.cropImgView, 9);
        sViewIndexMap.put(R.id.rotateImgView, 10);
        sViewIndexMap.put(R.id.txtStickerView, 11);
        sViewIndexMap.put(R.id.customPaintView, 12);
        sViewIndexMap.put(R.id.mosaicPaintView, 13);
        sViewIndexMap.put(R.id.llBottom, 14);
        sViewIndexMap.put(R.id.llEdit, 15);
        sViewIndexMap.put(R.id.flFragmentContainer, 16);
        sViewIndexMap.put(R.id.rlBottomBar, 17);
        sViewIndexMap.put(R.id.ivCancel, 18);
        // tvTitle comes from the stark.common.api R class rather than the app's own R class, so
        // the id belongs to that library's resources.
        sViewIndexMap.put(stark.common.api.R.id.tvTitle, 19);
        sViewIndexMap.put(R.id.ivApply, 20);
        sViewIndexMap.put(R.id.llFunc, 21);
        sViewIndexMap.put(R.id.rvFunc, 22);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityPicEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one above the highest slot (22) in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewIndexMap));
    }

    private ActivityPicEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: container_redo_undo (slot 2) is passed
        // as a plain View, and ivApply (slot 20) comes before ivBack (slot 4). Slots 0 and 1 are
        // not passed.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (CropImageView) bindings[9]
                , (CustomPaintView) bindings[12]
                , (FrameLayout) bindings[16]
                , (ImageViewTouch) bindings[7]
                , (ImageView) bindings[20]
                , (ImageView) bindings[4]
                , (ImageView) bindings[18]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[21]
                , (MosaicPaintView) bindings[13]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RotateImageView) bindings[10]
                , (RecyclerView) bindings[22]
                , (StickerView) bindings[8]
                , (TextView) bindings[19]
                , (TextStickerView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag("binding_1");
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the layout dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the rebind, since no view values are computed.
            this.dirtyFlags = 0;
        }
    }
}
