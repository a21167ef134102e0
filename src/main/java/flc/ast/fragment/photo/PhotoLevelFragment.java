/*
 * Lets the user place pictures as stickers on the editing activity's shared sticker view, then
 * flattens them onto the main bitmap. Picture paths arrive through a broadcast receiver that
 * initView registers and onDestroy unregisters, and each path is decoded and added to the sticker
 * view. applyLevel draws every sticker onto a mutable copy of the main bitmap and hands the result
 * to the activity. It then clears the stickers and returns to the main tool bar. onShow and
 * backToMain switch the activity's mode between INDEX and MODE_NONE and show or hide the sticker
 * view.
 */
package flc.ast.fragment.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.jichang.yangjian.R;
import com.stark.imgedit.view.StickerView;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.databinding.FragmentPhotoLevelBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;
import java.util.List;

import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.StickerItem;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoLevelFragment extends BaseEditFragment<FragmentPhotoLevelBinding>
{
    /**
     * Mode value written into the activity's mode while this tool is shown; backToMain replaces it
     * with MODE_NONE.
     */
    public static final int INDEX = 10;
    private StickerView mStickerView;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the first two paths are used: one entry adds one sticker, two entries add two,
            // and three or more add only the first.
            List<String> paths = intent.getStringArrayListExtra("data");
            if (!CollectionUtils.isEmpty(paths)) {
                // When the path is blank, null is passed to addBitmap instead of a
                // decoded image.
                mStickerView.addBitmap(ImageUtils.getBitmap(paths.get(0)));
                if (paths.size() == 2)
                {
                    mStickerView.addBitmap(ImageUtils.getBitmap(paths.get(1)));
                }
            }
        }
    };

    public static PhotoLevelFragment newInstance()
    {
        return new PhotoLevelFragment();
    }

    public void applyLevel()
    {
        // The dialog opened here is dismissed in accept once the composited bitmap arrives.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix imageViewMatrix = mImgEditActivity.mImgView.getImageViewMatrix();
                // createBitmap followed by copy with mutable set to true gives an ARGB_8888 bitmap
                // a Canvas can draw into, so the activity's main bitmap is not drawn on directly.
                Bitmap copy = Bitmap.createBitmap(mImgEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copy);
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // Inverse of the view matrix maps the stickers from view space back onto the bitmap
                Matrix3 inverted = new Matrix3(values).inverseMatrix();
                Matrix matrix = new Matrix();
                matrix.setValues(inverted.getValues());
                LinkedHashMap<Integer, StickerItem> bank = mStickerView.getBank();
                for (Integer num : bank.keySet()) {
                    StickerItem stickerItem = bank.get(num);
                    // postConcat changes each sticker's own matrix in place, so a second run over
                    // the same stickers would apply the inverse twice; accept clears the view
                    // after each run. The bank is a LinkedHashMap, so stickers are drawn in
                    // insertion order and later ones land on top.
                    stickerItem.matrix.postConcat(matrix);
                    canvas.drawBitmap(stickerItem.bitmap, stickerItem.matrix, null);
                }
                emitter.onNext(copy);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    mImgEditActivity.changeMainBitmap(bitmap, true);
                }
                // The stickers are cleared even when no bitmap came back, so they are discarded in
                // that case too.
                mStickerView.clear();
                backToMain();
            }
        });
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
        onShow();
        mDataBinding.tvAddPic.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mStickerView = mImgEditActivity.mStickerView;
        IntentFilter intentFilter = new IntentFilter("javac.broadcast.pic.level");
        // From API 33 registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvAddPic)
        {
            // The album picker opens only after the permission is granted; on denial nothing
            // happens.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.add_pic_req_tips)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 4, 2);
                }
            }).request();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_level;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; Android throws IllegalArgumentException when
        // unregistering a receiver that was never registered.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onShow() {
        // Marks this tool as active, and shows the stickers that backToMain hid.
        mImgEditActivity.mode = INDEX;
        mStickerView.setVisibility(View.VISIBLE);
    }
}
