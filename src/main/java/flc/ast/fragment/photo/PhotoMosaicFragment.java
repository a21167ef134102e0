/*
 * Provides the mosaic brush tool. The user paints with a mosaic texture, chosen from images in the
 * assets mosaic folder, onto the activity's shared MosaicPaintView, or erases strokes, and then
 * merges the painted layer into the main bitmap. initView binds the paint view, builds the texture
 * list and width slider, and calls onShow. onShow sets the activity mode, resets the tabs to
 * painting and loads the first texture. Textures are decoded with Glide inside doBackground of an
 * RxUtil callback and applied in accept. applyMosaicImage maps the painted layer back into bitmap
 * coordinates with the inverse image view matrix, replaces the main bitmap and returns to the main
 * tool bar.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.imgedit.adapter.MosaicImgAdapter;
import com.stark.imgedit.fragment.MosaicFragment;
import com.stark.imgedit.view.MosaicPaintView;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.databinding.FragmentPhotoMosaicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.concurrent.ExecutionException;

import com.stark.imgedit.utils.Matrix3;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RxUtil;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PhotoMosaicFragment extends BaseEditFragment<FragmentPhotoMosaicBinding>
{
    private static final String ASSET_MOSAIC_DIR = "mosaic";

    public static final int INDEX = 9;

    public static final String TAG = MosaicFragment.class.getName();

    private MosaicPaintView mPaintView;

    private MosaicImgAdapter mAdapter;

    /**
     * Brush width kept across shows of the tool, which onShow reapplies. It starts at 5, the width
     * the slider gives at progress 0.
     */
    private int paintWidth = 5;

    private void initMosaicImgListView() {
        mDataBinding.rvMosaic.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvMosaic.setLayoutManager(linearLayoutManager);
        // The adapter and its texture list are built only once; later calls just reattach the
        // existing adapter, which keeps its selection.
        if (mAdapter == null) {
            mAdapter = new MosaicImgAdapter();
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The list is refreshed only when the selection changes, but the texture is
                    // reloaded on every tap, including a tap on the item already selected.
                    if (mAdapter.selectedPosition != position) {
                        mAdapter.selectedPosition = position;
                        mAdapter.notifyDataSetChanged();
                    }
                    String item = mAdapter.getItem(position);
                    setMosaicBitmap(item);
                }
            });
            mAdapter.setNewInstance(loadDatas());
        }
        mDataBinding.rvMosaic.setAdapter(mAdapter);
    }

    private void initSeekBar() {
        mDataBinding.sbWidth.setMax(10);
        mDataBinding.sbWidth.setProgress(0);
        mDataBinding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..10 to the odd widths 5..25; for example, progress 3 gives 3*2+5
                // = 11.
                paintWidth = progress * 2 + 5;
                mPaintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private List<String> loadDatas() {
        // The returned paths are handed unchanged to Glide in setMosaicBitmap.
        return AssetUtil.getFilePathsWithAssetPrefix(getContext(), ASSET_MOSAIC_DIR);
    }

    public static PhotoMosaicFragment newInstance()
    {
        return new PhotoMosaicFragment();
    }

    private void setMosaicBitmap(String path) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks until decoding ends, which is why it runs in
                    // doBackground. On either exception bitmap stays null and is still emitted;
                    // accept then skips it, so the previously set mosaic texture stays in use.
                    bitmap = Glide.with(PhotoMosaicFragment.this).asBitmap().load(path).submit().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mPaintView.setMosaicBitmap(bitmap);
                }
            }
        });
    }

    public void applyMosaicImage()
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
                // Only the scale entries (0 and 4) and translation entries (2 and 5) of the
                // inverse are used, so rotation or skew in the view matrix is not carried over,
                // and the translation is truncated to int. Example: a view matrix scaling by 2 and
                // translating by (100, 50) inverts to scale 0.5 and translation (-50, -25). A
                // layer pixel at (300, 150) then lands at 0.5*300-50 = 100, 0.5*150-25 = 50 on the
                // bitmap.
                int dx = (int)inverseValues[2];
                int dy = (int)inverseValues[5];
                float scaleX = inverseValues[0];
                float scaleY = inverseValues[4];
                // save and restore keep this translate and scale confined to drawing the painted
                // layer.
                canvas.save();
                canvas.translate(dx, dy);
                canvas.scale(scaleX, scaleY);
                // With no painted layer the copy is emitted unchanged and still replaces the main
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
        // Leaves the tool without merging: the painted layer is hidden and reset, and the plain
        // image view is shown again.
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mPaintView.setVisibility(View.GONE);
        mPaintView.reset();
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mPaintView = mImgEditActivity.mMosaicPaintView;
        initMosaicImgListView();
        initSeekBar();
        mDataBinding.paintTab.setSelected(true);
        mDataBinding.paintTab.setOnClickListener(this);
        mDataBinding.eraserTab.setOnClickListener(this);
        onShow();
    }

    @Override
    public void onClick(View v) {
        // The tabs are exclusive. Painting shows the width slider and texture list and turns the
        // eraser off; erasing hides them, shows the eraser options and turns the eraser on.
        if (v == mDataBinding.paintTab) {
            mDataBinding.paintTab.setSelected(true);
            mDataBinding.eraserTab.setSelected(false);
            mDataBinding.paintOptions.setVisibility(View.VISIBLE);
            mDataBinding.sbWidth.setVisibility(View.VISIBLE);
            mDataBinding.rvMosaic.setVisibility(View.VISIBLE);
            mDataBinding.eraserOptions.setVisibility(View.GONE);
            mPaintView.setEraser(false);
        } else if (v == mDataBinding.eraserTab) {
            mDataBinding.paintTab.setSelected(false);
            mDataBinding.eraserTab.setSelected(true);
            mDataBinding.paintOptions.setVisibility(View.GONE);
            mDataBinding.sbWidth.setVisibility(View.GONE);
            mDataBinding.rvMosaic.setVisibility(View.GONE);
            mDataBinding.eraserOptions.setVisibility(View.VISIBLE);
            mPaintView.setEraser(true);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_mosaic;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Shows the current main bitmap, the same one applyMosaicImage later copies.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mPaintView.setVisibility(View.VISIBLE);
        mDataBinding.paintTab.setSelected(true);
        mDataBinding.eraserTab.setSelected(false);
        mDataBinding.paintOptions.setVisibility(View.VISIBLE);
        mDataBinding.sbWidth.setVisibility(View.VISIBLE);
        mDataBinding.rvMosaic.setVisibility(View.VISIBLE);
        mDataBinding.eraserOptions.setVisibility(View.GONE);
        mPaintView.setWidth(paintWidth);
        mPaintView.setEraser(false);
        // initView builds the adapter before it calls onShow, so the adapter exists here. Each
        // show goes back to the first texture and reloads it, whatever was picked before.
        if (mAdapter != null) {
            mAdapter.select(0);
            String item = mAdapter.getItem(0);
            setMosaicBitmap(item);
        }
    }
}
