/*
 * Provides the freehand paint tool. The user draws on the activity's shared CustomPaintView with a
 * color from a fixed palette or a color picker and a width from a slider, or erases, then merges
 * the drawn layer into the main bitmap. Color and width live in fields and reach the view only
 * through updatePaintView, which every change path calls. initView binds the view, builds the
 * color list and slider, and calls onShow, which sets the activity mode and resets the tabs to
 * painting. applyPaintImage maps the layer onto a copy of the main bitmap with the inverse image
 * view matrix, hands it to the activity and returns to the main tool bar.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jichang.yangjian.R;
import com.stark.imgedit.fragment.PaintFragment;
import com.stark.imgedit.ui.ColorPicker;
import com.stark.imgedit.view.CustomPaintView;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.adapter.ColorListAdapter;
import flc.ast.databinding.FragmentPhotoPaintBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.stark.imgedit.utils.Matrix3;

import stark.common.basic.utils.RxUtil;

public class PhotoPaintFragment extends BaseEditFragment<FragmentPhotoPaintBinding> implements ColorListAdapter.ColorSelectionListener
{
    public static final int INDEX = 6;

    public static final String TAG = PaintFragment.class.getName();

    private CustomPaintView mPaintView;

    private ColorListAdapter mColorAdapter;

    private ColorPicker mColorPicker;

    /**
     * Current brush color as ARGB; 0xFF000000 is opaque black, the same as the first palette
     * entry.
     */
    private int color = 0xFF000000;
    private int paintWidth = 5;
    /**
     * Ten-entry palette handed to ColorListAdapter, which reports picks through onColorSelected,
     * or onMoreSelected for the picker.
     */
    public int[] mPaintColors = {0xFF000000, 0xFF444444, 0xFF888888, 0xFFCCCCCC, 0xFFFF0000,
            0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF,};

    private void initColorListView() {
        mDataBinding.rvColor.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mImgEditActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvColor.setLayoutManager(linearLayoutManager);
        mColorAdapter = new ColorListAdapter(this, mPaintColors, this);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
    }

    private void initSeekBar() {
        mDataBinding.sbWidth.setMax(10);
        mDataBinding.sbWidth.setProgress(0);
        mDataBinding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the mosaic tool: progress 0..10 gives widths 5..25; for example,
                // progress 10 gives 10*2+5 = 25.
                paintWidth = progress * 2 + 5;
                updatePaintView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public static PhotoPaintFragment newInstance()
    {
        return new PhotoPaintFragment();
    }

    private void updatePaintView() {
        // The eraser is switched off here, so any color or width change puts the view back into
        // paint mode.
        mPaintView.setEraser(false);
        mPaintView.setColor(color);
        mPaintView.setWidth(paintWidth);
    }

    public void applyPaintImage()
    {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix imageViewMatrix = mImgEditActivity.mImgView.getImageViewMatrix();
                Bitmap copy = Bitmap.createBitmap(mImgEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copy);
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // Inverse of the view matrix maps the painted layer from view space back onto the bitmap
                Matrix3 inverted = new Matrix3(values).inverseMatrix();
                Matrix matrix = new Matrix();
                matrix.setValues(inverted.getValues());
                float[] inverseValues = new float[9];
                matrix.getValues(inverseValues);
                // As in the mosaic tool, only scale entries 0 and 4 and translation entries 2 and
                // 5 of the inverse are used. The int cast truncates toward zero, so a translation
                // of (-50.7, -25) moves the canvas by (-50, -25).
                int dx = (int)inverseValues[2];
                int dy = (int)inverseValues[5];
                float scaleX = inverseValues[0];
                float scaleY = inverseValues[4];
                canvas.save();
                canvas.translate(dx, dy);
                canvas.scale(scaleX, scaleY);
                // With nothing painted, the unchanged copy is still emitted and replaces the main
                // bitmap.
                if (mPaintView.getPaintBit() != null) {
                    canvas.drawBitmap(mPaintView.getPaintBit(), 0, 0, null);
                }
                canvas.restore();
                emitter.onNext(copy);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    mImgEditActivity.changeMainBitmap(bitmap, true);
                }
                mPaintView.reset();
                backToMain();
            }
        });
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        // Hides and resets the drawn layer without merging it, and shows the plain image view
        // again.
        mPaintView.setVisibility(View.GONE);
        mPaintView.reset();
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mPaintView = mImgEditActivity.mPaintView;
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
        initColorListView();
        initSeekBar();
        mDataBinding.paintTab.setSelected(true);
        mDataBinding.paintTab.setOnClickListener(this);
        mDataBinding.eraserTab.setOnClickListener(this);
        onShow();
    }

    @Override
    public void onClick(View v) {
        // The tabs are exclusive. Painting shows the width slider and color list and turns the
        // eraser off; erasing hides them, shows the eraser options and turns the eraser on.
        if (v == mDataBinding.paintTab) {
            mDataBinding.paintTab.setSelected(true);
            mDataBinding.eraserTab.setSelected(false);
            mDataBinding.paintOptions.setVisibility(View.VISIBLE);
            mDataBinding.sbWidth.setVisibility(View.VISIBLE);
            mDataBinding.rvColor.setVisibility(View.VISIBLE);
            mDataBinding.eraserOptions.setVisibility(View.GONE);
            mPaintView.setEraser(false);
        } else if (v == mDataBinding.eraserTab) {
            mDataBinding.paintTab.setSelected(false);
            mDataBinding.eraserTab.setSelected(true);
            mDataBinding.paintOptions.setVisibility(View.GONE);
            mDataBinding.sbWidth.setVisibility(View.GONE);
            mDataBinding.rvColor.setVisibility(View.GONE);
            mDataBinding.eraserOptions.setVisibility(View.VISIBLE);
            mPaintView.setEraser(true);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_paint;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Shows the current main bitmap, the same one applyPaintImage later copies.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mPaintView.setVisibility(View.VISIBLE);
        mDataBinding.paintTab.setSelected(true);
        mDataBinding.eraserTab.setSelected(false);
        mDataBinding.paintOptions.setVisibility(View.VISIBLE);
        mDataBinding.sbWidth.setVisibility(View.VISIBLE);
        mDataBinding.rvColor.setVisibility(View.VISIBLE);
        mDataBinding.eraserOptions.setVisibility(View.GONE);
        // Pushes the stored color and width to the view and leaves eraser mode, so reopening the
        // tool restores the last brush but not the eraser.
        updatePaintView();
    }

    /**
     * Stores the color, then reapplies all brush settings, which also turns the eraser off.
     */
    public void setPaintColor(int color) {
        this.color = color;
        updatePaintView();
    }

    @Override
    public void onMoreSelected(int position) {
        mColorPicker.show();
        // The OK listener is set again on each show, replacing the earlier one; the chosen color
        // then goes through setPaintColor, the same path as a palette pick.
        mColorPicker.findViewById(R.id.okColorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPaintColor(mColorPicker.getColor());
                mColorPicker.dismiss();
            }
        });
    }

    @Override
    public void onColorSelected(int position, int color) {
        setPaintColor(color);
    }
}
