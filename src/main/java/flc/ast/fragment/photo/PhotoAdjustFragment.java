/*
 * Brightness, saturation and contrast panel for the picture editor. Each seek bar maps its
 * progress to a value in its ColorTuneRange. Every change rebuilds a preview from the activity's
 * main bitmap using all three values and shows it in mImgView. onShow resets the values and the
 * bars, and applyColorTune passes the preview to changeMainBitmap. backToMain puts the main bitmap
 * back on screen and recycles any preview that getMainBit() does not return.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.view.View;

import com.jichang.yangjian.R;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.CenterSeekBar;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import com.stark.imgedit.ColorTuneProcessor;
import flc.ast.activity.edit.PicEditActivity;
import flc.ast.databinding.FragmentPhotoAdjustBinding;

public class PhotoAdjustFragment extends BaseEditFragment<FragmentPhotoAdjustBinding> {

    public static final int INDEX = 8;

    /**
     * These are the neutral starting values, and onShow restores them every time the panel opens.
     */
    private float mBrightness = 1;
    private float mSaturation = 1;
    private float mContrast = 0;

    /**
     * Holds the latest preview, and stays null until a bar changes after onShow.
     */
    private Bitmap mRetBitmap ;

    public static PhotoAdjustFragment newInstance() {
        return new PhotoAdjustFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_adjust;
    }

    public void applyColorTune() {
        // No bar has moved since onShow, so there is nothing to commit.
        if (mRetBitmap == null) {
            backToMain();
            return;
        }
        mImgEditActivity.changeMainBitmap(mRetBitmap, true);
        // backToMain runs after the hand-off and recycles mRetBitmap only if getMainBit() no
        // longer returns it.
        backToMain();
    }


    @Override
    public void initView() {
        mDataBinding.sbBrightness.onProgressChangeListener = progress -> {
            mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
            updateImageViewBitmap();
        };

        mDataBinding.sbSaturation.onProgressChangeListener = progress -> {
            mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
            updateImageViewBitmap();
        };

        mDataBinding.sbContrast.onProgressChangeListener = progress -> {
            mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
            updateImageViewBitmap();
        };

        // Show only the seek bar belonging to the checked option
        mDataBinding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            // All three bars are hidden first, so a checked id that matches none of the buttons
            // leaves every bar hidden.
            mDataBinding.sbBrightness.setVisibility(View.GONE);
            mDataBinding.sbSaturation.setVisibility(View.GONE);
            mDataBinding.sbContrast.setVisibility(View.GONE);
            View shownBar;
            if (checkedId == mDataBinding.rbBrightness.getId()) {
                shownBar = mDataBinding.sbBrightness;
            } else if (checkedId == mDataBinding.rbSaturation.getId()) {
                shownBar = mDataBinding.sbSaturation;
            } else if (checkedId == mDataBinding.rbContrast.getId()) {
                shownBar = mDataBinding.sbContrast;
            } else {
                return;
            }
            shownBar.setVisibility(View.VISIBLE);
        });

        // Checking this button fires the listener above, so the brightness bar starts out visible.
        mDataBinding.rbBrightness.setChecked(true);


        onShow();

    }

    @Override
    public void initData() {

    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The preview is cleared so that applying without moving a bar commits nothing.
        mRetBitmap = null;
        mBrightness = 1;
        mSaturation = 1;
        mContrast = 0;
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, 1, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Inverse of calSeekBarRealValue: the value's fraction of its range is scaled onto the bar's
     * progress span and then truncated to int. For instance, with a range minimum of 0, a span of
     * 2 and a bar running from 0 to 100, the value 1 gives (1 - 0) / 2 * 100 + 0 = 50.
     */
    private int calSeekBarProgress(CenterSeekBar sb, float curValue, ColorTuneRange range) {
        return (int) ((curValue - range.getMin()) / range.getRange()
                * (sb.getMaxProgress() - sb.getMinProgress()) + sb.getMinProgress());
    }

    /**
     * Turns progress into a fraction of the bar span and maps it linearly into the range. With the
     * same example bar, progress 25 gives 0.25 * 2 + 0 = 0.5.
     */
    private float calSeekBarRealValue(CenterSeekBar sb, int progress, ColorTuneRange range) {
        float per = (progress - sb.getMinProgress()) * 1f
                / (sb.getMaxProgress() - sb.getMinProgress());
        return range.getRange() * per + range.getMin();
    }

    private void updateImageViewBitmap() {
        // Each run processes the untouched main bitmap, so values never build on an earlier
        // preview. The old preview is recycled only after the new one is on screen, and never when
        // it is the main bitmap.
        Bitmap oldBitmap = mRetBitmap;
        mRetBitmap = ColorTuneProcessor.process(mImgEditActivity.getMainBit(), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mImgEditActivity.mImgView.setImageBitmap(mRetBitmap);
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != mImgEditActivity.getMainBit()) {
                oldBitmap.recycle();
            }
        }
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.showFunc();

        // The preview is recycled unless the activity kept it as its main bitmap in
        // applyColorTune.
        if (mRetBitmap != null) {
            if (mRetBitmap != mImgEditActivity.getMainBit() && !mRetBitmap.isRecycled()) {
                mRetBitmap.recycle();
            }
            mRetBitmap = null;
        }
    }
}
