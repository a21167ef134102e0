/*
 * Lets the user place sticker images from bundled asset folders on the activity's shared sticker
 * view and then merges them into the main bitmap. Six tabs each select one asset folder, which the
 * adapter lists. Choosing an item decodes it from assets and adds it to the sticker view.
 * applyStickers draws every placed sticker onto a mutable copy of the main bitmap on a background
 * thread, mapping each sticker's on-screen matrix into bitmap pixels with the inverse of the image
 * view's matrix. It then replaces the main bitmap, clears the stickers and returns to the main
 * menu.
 */
package flc.ast.fragment.photo;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jichang.yangjian.R;
import com.stark.imgedit.fragment.StickerFragment;
import com.stark.imgedit.view.StickerView;

import flc.ast.activity.edit.PicEditActivity;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.FragmentPhotoStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.StickerItem;

import stark.common.basic.utils.RxUtil;

public class PhotoStickerFragment extends BaseEditFragment<FragmentPhotoStickerBinding> {
    public static final String TAG = StickerFragment.class.getName();
    public static final int INDEX = 1;
    public static final String STICKER_FOLDER1 = "stickers/type1";
    public static final String STICKER_FOLDER2 = "stickers/type2";
    public static final String STICKER_FOLDER3 = "stickers/type3";
    public static final String STICKER_FOLDER4 = "stickers/type4";
    public static final String STICKER_FOLDER5 = "stickers/type5";
    public static final String STICKER_FOLDER6 = "stickers/type6";
    /**
     * Index of the highlighted tab; starts at 0 to match the folder loaded in initView.
     */
    private int mCurTab = 0;
    public StickerView mStickerView;
    private TextView[] mMenus;
    private StickerAdapter mStickerAdapter;

    public static PhotoStickerFragment newInstance() {
        return new PhotoStickerFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_sticker;
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // 初始化
        mStickerView = mImgEditActivity.mStickerView;
        // The order of this array is the tab index used by switchTab and onClick, so tvTab1 is
        // index 0.
        mMenus = new TextView[]{
                mDataBinding.tvTab1,
                mDataBinding.tvTab2,
                mDataBinding.tvTab3,
                mDataBinding.tvTab4,
                mDataBinding.tvTab5,
                mDataBinding.tvTab6,
        };
        // 菜单点击事件
        mDataBinding.tvTab1.setOnClickListener(this);
        mDataBinding.tvTab2.setOnClickListener(this);
        mDataBinding.tvTab3.setOnClickListener(this);
        mDataBinding.tvTab4.setOnClickListener(this);
        mDataBinding.tvTab5.setOnClickListener(this);
        mDataBinding.tvTab6.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSticker.setLayoutManager(layoutManager);
        mStickerAdapter = new StickerAdapter(getContext());
        mStickerAdapter.listener = new StickerAdapter.Listener() {
            @Override
            public void onSelect(String path) {
                // path is an asset path; the decoded bitmap is null when that asset cannot be
                // opened.
                mStickerView.addBitmap(getImageFromAssetsFile(path));
            }
        };
        // The first folder is loaded up front, matching mCurTab = 0, so a tap on the first tab
        // does nothing until another tab has been chosen.
        mStickerAdapter.loadStickers(STICKER_FOLDER1);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);

        // Runs after mStickerView is set, since onShow makes it visible.
        onShow();
    }

    /**
     * Opens the named asset and decodes it into a bitmap; returns null and prints the stack trace
     * if the asset cannot be opened.
     */
    public final Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Re-selecting the current tab returns early without reloading. Otherwise the chosen tab gets
     * red text and a circle below it, the others are reset, and the matching folder is loaded, so
     * tab 2 loads stickers/type3.
     */
    private void switchTab(int tab) {
        if (mCurTab == tab) {
            return;
        }
        mCurTab = tab;
        for (int i = 0; i < mMenus.length; i++) {
            if (mCurTab == i) {
                mMenus[i].setTextColor(getResources().getColor(R.color.txt_color_red));
                mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.red_circle));
            } else {
                mMenus[i].setTextColor(getResources().getColor(R.color.txt_color));
                mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        switch (tab) {
            case 0:
                mStickerAdapter.loadStickers(STICKER_FOLDER1);
                break;
            case 1:
                mStickerAdapter.loadStickers(STICKER_FOLDER2);
                break;
            case 2:
                mStickerAdapter.loadStickers(STICKER_FOLDER3);
                break;
            case 3:
                mStickerAdapter.loadStickers(STICKER_FOLDER4);
                break;
            case 4:
                mStickerAdapter.loadStickers(STICKER_FOLDER5);
                break;
            case 5:
                mStickerAdapter.loadStickers(STICKER_FOLDER6);
                break;
        }
    }

    public void applyStickers() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(@NonNull ObservableEmitter<Bitmap> emitter) {
                Matrix m = mImgEditActivity.mImgView.getImageViewMatrix();
                Bitmap oldbitmap = mImgEditActivity.getMainBit();
                // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable
                // bitmap, and drawing into the copy leaves the main bitmap itself untouched.
                Bitmap bitmap = Bitmap.createBitmap(oldbitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);

                // The image view matrix maps bitmap pixels to screen positions; its inverse, built
                // through Matrix3, maps the stickers' screen matrices back into bitmap pixels.
                float[] data = new float[9];
                m.getValues(data);
                Matrix3 cropMatrixHelper = new Matrix3(data);
                cropMatrixHelper = cropMatrixHelper.inverseMatrix();
                float[] cropMatrix = cropMatrixHelper.getValues();
                Matrix matrix = new Matrix();
                matrix.setValues(cropMatrix);

                LinkedHashMap<Integer, StickerItem> bank = mStickerView.getBank();
                // LinkedHashMap keeps insertion order, so stickers are drawn in the order they
                // were added and later ones cover earlier ones.
                for (Integer id : bank.keySet()) {
                    StickerItem item = bank.get(id);
                    // postConcat changes each item's own matrix in place, so the bank is no longer
                    // in screen coordinates afterwards; accept clears the view next.
                    item.matrix.postConcat(matrix);
                    canvas.drawBitmap(item.bitmap, item.matrix, null);
                }

                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    mImgEditActivity.changeMainBitmap(bitmap, true);
                }
                // Stickers are cleared even when no bitmap came back, so they are not kept for
                // another try.
                mStickerView.clear();
                backToMain();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Views other than the six tabs return without switching.
        int curTabIndex = 0;
        if (v == mDataBinding.tvTab1) {
            curTabIndex = 0;
        } else if (v == mDataBinding.tvTab2) {
            curTabIndex = 1;
        } else if (v == mDataBinding.tvTab3) {
            curTabIndex = 2;
        } else if (v == mDataBinding.tvTab4) {
            curTabIndex = 3;
        } else if (v == mDataBinding.tvTab5) {
            curTabIndex = 4;
        } else if (v == mDataBinding.tvTab6) {
            curTabIndex = 5;
        } else {
            return;
        }
        switchTab(curTabIndex);
    }

    @Override
    public void backToMain() {
        // This does not clear the sticker view's bank; in this class only applyStickers does that.
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }
}
