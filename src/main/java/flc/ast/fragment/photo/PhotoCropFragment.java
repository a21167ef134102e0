/*
 * Crop panel for the picture editor. onShow shows the activity's crop overlay over the main
 * bitmap, fitted to screen with zoom disabled, and sizes the crop rectangle to the displayed
 * bitmap. Picking a ratio in the list reshapes that rectangle. applyCropImage converts the
 * on-screen rectangle into bitmap pixels and cuts the main bitmap. backToMain hides the overlay,
 * re-enables zoom and resets the rectangle to the first ratio entry. mCropView is assigned in
 * initView, so backToMain and applyCropImage rely on initView having run.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jichang.yangjian.R;
import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.fragment.CropFragment;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.imgedit.widget.RecycleViewDivider;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.databinding.FragmentPhotoCropBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.stark.imgedit.utils.Matrix3;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoCropFragment extends BaseEditFragment<FragmentPhotoCropBinding> {

    public static final String TAG = CropFragment.class.getName();
    public static final int INDEX = 3;

    /**
     * 裁剪框
     */
    public CropImageView mCropView;

    /**
     * This list is static and shared by every instance. Each ratio is the first number divided by
     * the second, so "3:4" is 0.75, and the first entry uses -1, the same value backToMain passes.
     */
    private static List<RatioItem> dataList;

    static {
        dataList = new ArrayList<>();
        dataList.add(new RatioItem("无", -1f, R.drawable.crop_source));
        dataList.add(new RatioItem("1:1", 1f, R.drawable.crop_1v1));
        dataList.add(new RatioItem("1:2", 1f / 2, R.drawable.crop_1v2));
        dataList.add(new RatioItem("1:3", 1f / 3, R.drawable.crop_1v3));
        dataList.add(new RatioItem("2:3", 2f / 3, R.drawable.crop_2v3));
        dataList.add(new RatioItem("3:4", 3f / 4, R.drawable.crop_3v4));
        dataList.add(new RatioItem("2:1", 2f / 1, R.drawable.crop_2v1));
        dataList.add(new RatioItem("3:1", 3f / 1, R.drawable.crop_3v1));
        dataList.add(new RatioItem("3:2", 3f / 2, R.drawable.crop_3v2));
        dataList.add(new RatioItem("4:3", 4f / 3, R.drawable.crop_4v3));
    }

    private CropAdapter cropAdapter;

    public static PhotoCropFragment newInstance() {
        return new PhotoCropFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_crop;
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop rectangle is in view coordinates, and inverting the image view's matrix
                // maps it back to bitmap pixels. For example, if the matrix scales by 0.5 and
                // shifts x by 100, a left edge of 150 on screen becomes (150 - 100) / 0.5 = 100 in
                // the bitmap.
                RectF rect = mCropView.getCropRect();
                Matrix matrix = mImgEditActivity.mImgView.getImageViewMatrix();
                float[] values = new float[9];
                matrix.getValues(values);
                values = new Matrix3(values).inverseMatrix().getValues();
                Matrix ma = new Matrix();
                ma.setValues(values);
                ma.mapRect(rect);
                // Each edge is truncated to int before cutting, and createBitmap throws
                // IllegalArgumentException if the mapped rectangle reaches outside the main
                // bitmap.
                emitter.onNext(Bitmap.createBitmap(mImgEditActivity.getMainBit(), (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height()));
            }

            @Override
            public void accept(Bitmap retBmp) {
                dismissDialog();
                if (retBmp != null) {
                    mImgEditActivity.changeMainBitmap(retBmp, true);
                    // After the main bitmap changes, the crop rectangle is fitted to the new
                    // bitmap's displayed bounds before the panel closes.
                    mImgEditActivity.mCropView.setCropRect(mImgEditActivity.mImgView.getBitmapRect());
                    backToMain();
                }
            }
        });
    }

    @Override
    public void initView() {
        // This is the same overlay object the activity holds, used here through a field.
        mCropView = mImgEditActivity.mCropView;
        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvRatio.addItemDecoration(new RecycleViewDivider(mImgEditActivity, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mImgEditActivity, 16), Color.parseColor("#ffffff")));
        cropAdapter = new CropAdapter(dataList);
        cropAdapter.onItemClickListener = new CropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(float ratio) {
                // Refits the rectangle to the displayed bitmap bounds using the ratio of the
                // tapped item.
                mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), ratio);
            }
        };
        mDataBinding.rvRatio.setAdapter(cropAdapter);

        onShow();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The adapter is null only if onShow runs before initView; otherwise the selection returns
        // to the first entry so it matches the full-bitmap rectangle set below.
        if (cropAdapter != null) {
            cropAdapter.selectedPosition = 0;
            cropAdapter.notifyDataSetChanged();
        }

        mImgEditActivity.mCropView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zoom stays off while cropping, so the matrix that applyCropImage inverts matches what
        // the user framed.
        mImgEditActivity.mImgView.setScaleEnabled(false);
        // The bounds are read in a posted task, after the view has handled the bitmap and display
        // type set above, instead of immediately.
        mImgEditActivity.mImgView.post(new Runnable() {
            @Override
            public void run() {
                RectF rectF = mImgEditActivity.mImgView.getBitmapRect();
                mImgEditActivity.mCropView.setCropRect(rectF);
            }
        });
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mCropView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        // Resets the rectangle to the -1 ratio of the first list entry, which onShow reselects on
        // the next visit.
        mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), -1);
        mImgEditActivity.showFunc();
    }
}
