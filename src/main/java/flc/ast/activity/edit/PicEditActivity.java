/*
 * Hosts a single-image editor. It decodes the image path from the launching Intent off the main
 * thread and shows it in a zoomable view. The user then picks one of ten editing tools from a
 * horizontal list. Picking a tool switches the bottom bar into edit mode and puts a lazily created
 * tool fragment into the fragment container, and the int mode field routes the apply and back
 * buttons to that fragment. The current result lives in mRetBitmap and is swapped through
 * changeMainBitmap, with optional undo recording in RedoUndoController. The save button writes the
 * result as a JPEG on a background thread and copies it to public storage.
 */
package flc.ast.activity.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.jichang.yangjian.R;
import com.stark.imgedit.RedoUndoController;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgFuncAdapter;
import flc.ast.databinding.ActivityPicEditBinding;
import flc.ast.fragment.photo.BaseEditFragment;
import flc.ast.fragment.photo.PhotoAdjustFragment;
import flc.ast.fragment.photo.PhotoCropFragment;
import flc.ast.fragment.photo.PhotoFilterFragment;
import flc.ast.fragment.photo.PhotoLevelFragment;
import flc.ast.fragment.photo.PhotoMosaicFragment;
import flc.ast.fragment.photo.PhotoPaintFragment;
import flc.ast.fragment.photo.PhotoResumeFragment;
import flc.ast.fragment.photo.PhotoRotateFragment;
import flc.ast.fragment.photo.PhotoStickerFragment;
import flc.ast.fragment.photo.PhotoTextFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicEditActivity extends BaseAc<ActivityPicEditBinding> implements RedoUndoController.MainBitmapHost {

    /**
     * Tool codes shared by FuncBean.getFunc(), the mode field and the switches in clickApply,
     * onBackPressed and showFragmentByFunc. MODE_NONE and MODE_BEAUTY have no entry in
     * getFuncData, so the tool list can never select them.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_STICKERS = 1;
    public static final int MODE_FILTER = 2;
    public static final int MODE_CROP = 3;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_TEXT = 5;
    public static final int MODE_PAINT = 6;
    public static final int MODE_BEAUTY = 7;
    public static final int MODE_COLOR_TUNE = 8;
    public static final int MODE_MOSAIC = 9;

    public static final int MODE_PIC_LEVEL = 10;
    public static final int MODE_PIC_RESUME = 11;

    /**
     * Editing surfaces taken from the layout binding. They are assigned in initView and are null
     * before it runs.
     */
    public CropImageView mCropView;
    public CustomPaintView mPaintView;
    public ImageViewTouch mImgView;
    public RotateImageView mRotateView;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    public MosaicPaintView mMosaicPaintView;
    /**
     * Tool fragments. Each is created on first use by its show method and kept afterwards, which
     * is why later visits call onShow on the kept instance instead of building a new one.
     */
    private PhotoStickerFragment mStickerFragment;
    private PhotoFilterFragment mFilterListFragment;
    private PhotoCropFragment mCropFragment;
    private PhotoRotateFragment mRotateFragment;
    private PhotoTextFragment mAddTextFragment;
    private PhotoPaintFragment mPaintFragment;
    private PhotoAdjustFragment mColorTuneFragment;
    private PhotoMosaicFragment mMosaicFragment;
    private ImgFuncAdapter mImgFuncAdapter;
    /**
     * Cache for getFuncData, built once per activity instance.
     */
    private List<FuncBean> mFuncItems;
    /**
     * Tool requested by the launcher. initView falls back to MAIN when the extra is missing, and
     * the value picks the tool opened right after the bitmap loads.
     */
    private EditMode mEditType = EditMode.MAIN;
    /**
     * Created at the end of initView and released in onDestroy. changeMainBitmap uses it only when
     * asked to record an undo step.
     */
    private RedoUndoController mRedoUndoController;
    private String mImgPath;
    /**
     * Active tool code read by clickApply and onBackPressed. This class only sets it to MODE_NONE.
     * With MODE_NONE or any unmatched code, apply does nothing and back closes the activity.
     */
    public int mode = MODE_NONE;
    private PhotoLevelFragment mPhotoLevelFragment;
    private PhotoResumeFragment mPhotoResumeFragment;
    /**
     * Current edited image. The background decode in initView sets it, changeMainBitmap replaces
     * it, and getMainBit and doSave read it.
     */
    private Bitmap mRetBitmap;

    // start without a request code
    public static void start(Context context, String imgPath, EditMode editType) {
        start(context, imgPath, editType, null);
    }

    /**
     * Launches the editor. A non-null request code needs an Activity context for
     * startActivityForResult; any other context throws IllegalArgumentException. A non-Activity
     * context with no request code gets FLAG_ACTIVITY_NEW_TASK, and a null editType is sent as
     * EditMode.MAIN.
     */
    public static void start(Context context, String imgPath, EditMode editType, @Nullable Integer requestCode) {
        Intent intent = new Intent(context, PicEditActivity.class)
                .putExtra("path", imgPath)
                .putExtra("type", editType == null ? EditMode.MAIN : editType);
        boolean ctxIsAc = context instanceof Activity;
        if (!ctxIsAc) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode != null) {
            if (ctxIsAc) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                throw new IllegalArgumentException("ImgEditActivity:start: the context param must be an instance of activity.");
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Exposes mRetBitmap for the RedoUndoController.MainBitmapHost interface. It returns null
     * until the initial decode has delivered its result.
     */
    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    /**
     * Swaps in a new result bitmap. A null argument is ignored, and passing the bitmap already
     * held changes nothing, so no duplicate undo entry is made. With setNewUndo, the old and new
     * bitmaps go to the controller before the field changes. In every case that changes the
     * bitmap, the zoom view is reset to fit the screen.
     */
    public void changeMainBitmap(Bitmap newBit, boolean setNewUndo) {
        if (newBit == null) {
            return;
        }

        if (mRetBitmap != newBit) {
            // record the old and the new bitmap for undo
            if (setNewUndo) mRedoUndoController.switchMainBit(mRetBitmap, newBit);

            mRetBitmap = newBit;
            mImgView.setImageBitmap(mRetBitmap);
            mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference after releasing it keeps a repeated pass here from calling the
        // controller's onDestroy twice.
        if (mRedoUndoController != null) {
            mRedoUndoController.onDestroy();
            mRedoUndoController = null;
        }
    }

    private void clickApply() {
        // Each case hands the apply click to the open tool's fragment. A fragment field is
        // non-null only after its show method has run, so mode must only name a tool that has been
        // opened.
        switch (mode) {
            case MODE_FILTER:
                mFilterListFragment.applyFilterImage();
                break;
            case MODE_CROP:
                mCropFragment.applyCropImage();
                break;
            case MODE_STICKERS:
                mStickerFragment.applyStickers();
                break;
            case MODE_TEXT:
                mAddTextFragment.applyTextImage();
                break;
            case MODE_ROTATE:
                mRotateFragment.applyRotateImage();
                break;
            case MODE_PAINT:
                mPaintFragment.applyPaintImage();
                break;
            case MODE_COLOR_TUNE:
                mColorTuneFragment.applyColorTune();
                break;
            case MODE_MOSAIC:
                mMosaicFragment.applyMosaicImage();
                break;
            case MODE_PIC_LEVEL:
                mPhotoLevelFragment.applyLevel();
                break;
            case MODE_PIC_RESUME:
                mPhotoResumeFragment.applyEnhanceImage();
                break;
        }
    }

    @WorkerThread
    private Uri doSave() {
        Bitmap bitmap = mRetBitmap;
        Uri resultUri = null;
        try {
            String fileName = WorkPathUtil.generateJpgFilePath();
            try (FileOutputStream fos = new FileOutputStream(fileName)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    resultUri = FileP2pUtil.copyPrivateImgToPublic(this, fileName);
                }
            }
            // Runs after try-with-resources has closed the stream, whether or not compression
            // succeeded, so the private work file is removed on that path.
            FileUtils.delete(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultUri;
    }

    @Override
    public void initData() {

    }

    /**
     * Linear search of the tool list for the entry whose func code equals the enum's ordinal. For
     * example, an EditMode with ordinal 2 matches the MODE_FILTER entry. It returns null when
     * nothing matches, and showFragmentByFunc then opens no tool.
     */
    private FuncBean getFuncByType(EditMode type) {
        for (FuncBean funcBean : getFuncData()) {
            if (funcBean.getFunc() == type.ordinal()) {
                return funcBean;
            }
        }
        return null;
    }

    /**
     * Builds the ten tool entries once and caches them. List order is both the order shown in
     * rvFunc and the order getFuncByType searches.
     */
    private List<FuncBean> getFuncData() {
        if (mFuncItems != null) return mFuncItems;

        mFuncItems = new ArrayList<>();
        mFuncItems.add(new FuncBean(MODE_PIC_LEVEL, getString(R.string.level_text), R.drawable.tjtc));
        mFuncItems.add(new FuncBean(MODE_FILTER, getString(R.string.filter_text), R.drawable.alja));
        mFuncItems.add(new FuncBean(MODE_ROTATE, getString(R.string.rotate_text), R.drawable.xuanzhuan3));
        mFuncItems.add(new FuncBean(MODE_CROP, getString(R.string.clips_text), R.drawable.caijian3));
        mFuncItems.add(new FuncBean(MODE_COLOR_TUNE, getString(R.string.adjust_text), R.drawable.sediao));
        mFuncItems.add(new FuncBean(MODE_TEXT, getString(R.string.font_text), R.drawable.wenzi3));
        mFuncItems.add(new FuncBean(MODE_STICKERS, getString(R.string.sticker_text), R.drawable.tiezhi2));
        mFuncItems.add(new FuncBean(MODE_PAINT, getString(R.string.paint_text), R.drawable.bhgj));
        mFuncItems.add(new FuncBean(MODE_MOSAIC, getString(R.string.mosaic_text), R.drawable.msk));
        mFuncItems.add(new FuncBean(MODE_PIC_RESUME, getString(R.string.pic_resume_text), R.drawable.hzxf));
        return mFuncItems;
    }

    @Override
    public void initView() {
        // The extras are read first because the background decode needs mImgPath and its result
        // callback needs mEditType.
        Intent intent = getIntent();
        if (intent != null) {
            mImgPath = intent.getStringExtra("path");
            mEditType = (EditMode) intent.getSerializableExtra("type");
            if (mEditType == null) {
                mEditType = EditMode.MAIN;
            }
        }

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEv1Container);
        mImgView = mDataBinding.imageViewTouch;
        mStickerView = mDataBinding.stickerView;
        mCropView = mDataBinding.cropImgView;
        mRotateView = mDataBinding.rotateImgView;
        mTextStickerView = mDataBinding.txtStickerView;
        mPaintView = mDataBinding.customPaintView;
        mMosaicPaintView = mDataBinding.mosaicPaintView;
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The click does not save at once: save runs one second later via postDelayed on the
        // button.
        mDataBinding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.ivSave.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        save();
                    }
                }, 1000);
            }
        });

        // 异步在线程加载bitmap，防止卡顿感
        showDialog(getString(R.string.loading));
        // doBackground decodes on a worker thread, and accept receives the bitmap. accept sets
        // mRetBitmap directly rather than through changeMainBitmap, so the first image never
        // becomes an undo entry. It then opens the tool chosen by the launcher.
        RxUtil.Callback<Bitmap> mapCallback = new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The decode bounds are half the screen size in each direction. For example, a
                // 1080x2340 screen passes 540x1170 to ImageUtils.getBitmap.
                int w = DensityUtil.getWith(PicEditActivity.this) / 2;
                int h = DensityUtil.getHeight(PicEditActivity.this) / 2;
                Bitmap bitmap = ImageUtils.getBitmap(mImgPath, w, h);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bit) {
                // The loading dialog is dismissed with an 800 ms delay.
                dismissDialog(800L);
                mRetBitmap = bit;
                mDataBinding.imageViewTouch.setImageBitmap(mRetBitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                showFragmentByFunc(getFuncByType(mEditType));
            }
        };
        RxUtil.create(mapCallback);

        // The tool list scrolls horizontally, and its item clicks reach onItemClickCallback
        // through this activity as listener.
        mDataBinding.rvFunc.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mImgFuncAdapter = new ImgFuncAdapter();
        mDataBinding.rvFunc.setAdapter(mImgFuncAdapter);

        mImgFuncAdapter.setList(getFuncData());
        mImgFuncAdapter.setOnItemClickListener(this);
        // Cancel shares the back path. Inside a tool it calls that fragment's backToMain; with no
        // active mode it closes the activity.
        mDataBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickApply();
            }
        });

        // The redo/undo controller is given the container view and this activity as its
        // MainBitmapHost.
        mRedoUndoController = new RedoUndoController(this, mDataBinding.containerRedoUndo);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the active tool through its fragment's backToMain. Only MODE_NONE or
        // an unmatched code falls through to the default activity back handling.
        switch (mode) {
            case MODE_FILTER:
                mFilterListFragment.backToMain();
                break;
            case MODE_CROP:
                mCropFragment.backToMain();
                break;
            case MODE_STICKERS:
                mStickerFragment.backToMain();
                break;
            case MODE_TEXT:
                mAddTextFragment.backToMain();
                break;
            case MODE_ROTATE:
                mRotateFragment.backToMain();
                break;
            case MODE_PAINT:
                mPaintFragment.backToMain();
                break;
            case MODE_COLOR_TUNE:
                mColorTuneFragment.backToMain();
                break;
            case MODE_MOSAIC:
                mMosaicFragment.backToMain();
                break;
            case MODE_PIC_LEVEL:
                mPhotoLevelFragment.backToMain();
                break;
            case MODE_PIC_RESUME:
                mPhotoResumeFragment.backToMain();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_edit;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks from the tool list adapter are handled; the clicked FuncBean opens its tool.
        if (adapter instanceof ImgFuncAdapter) {
            FuncBean funcBean = mImgFuncAdapter.getItem(position);
            showFragmentByFunc(funcBean);
        }
    }

    /**
     * Restores the main layout by hiding the edit bar and showing the title bar and tool list, the
     * inverse of showEdit.
     */
    public void showFunc() {
        mDataBinding.llEdit.setVisibility(View.GONE);
        mDataBinding.rlTitleBar.setVisibility(View.VISIBLE);
        mDataBinding.llFunc.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the edit layout: the tool name becomes the title, and the title bar and tool
     * list are hidden behind the edit bar.
     */
    private void showEdit(String title) {
        mDataBinding.tvTitle.setText(title);
        mDataBinding.rlTitleBar.setVisibility(View.GONE);
        mDataBinding.llFunc.setVisibility(View.GONE);
        mDataBinding.llEdit.setVisibility(View.VISIBLE);
    }

    private void showFilterListFragment() {
        // Same pattern in each show method below. The first visit creates the fragment, and later
        // visits call onShow on the kept instance before it goes back into the container.
        if (mFilterListFragment == null) {
            mFilterListFragment = PhotoFilterFragment.newInstance();
        } else {
            mFilterListFragment.onShow();
        }
        showFragment(mFilterListFragment);
    }

    private void showCropFragment() {
        if (mCropFragment == null) {
            mCropFragment = PhotoCropFragment.newInstance();
        } else {
            mCropFragment.onShow();
        }
        showFragment(mCropFragment);
    }

    private void showRotateFragment() {
        if (mRotateFragment == null) {
            mRotateFragment = PhotoRotateFragment.newInstance();
        } else {
            mRotateFragment.onShow();
        }
        showFragment(mRotateFragment);
    }

    private void showAddTextFragment() {
        if (mAddTextFragment == null) {
            mAddTextFragment = PhotoTextFragment.newInstance();
        } else {
            mAddTextFragment.onShow();
        }
        showFragment(mAddTextFragment);
    }

    private void showStickerFragment() {
        if (mStickerFragment == null) {
            mStickerFragment = PhotoStickerFragment.newInstance();
        } else {
            mStickerFragment.onShow();
        }
        showFragment(mStickerFragment);
    }

    private void showPaintFragment() {
        if (mPaintFragment == null) {
            mPaintFragment = PhotoPaintFragment.newInstance();
        } else {
            mPaintFragment.onShow();
        }
        showFragment(mPaintFragment);
    }

    private void showMosaicFragment() {
        if (mMosaicFragment == null) {
            mMosaicFragment = PhotoMosaicFragment.newInstance();
        } else {
            mMosaicFragment.onShow();
        }
        showFragment(mMosaicFragment);
    }

    private void showColorTuneFragment() {
        if (mColorTuneFragment == null) {
            mColorTuneFragment = PhotoAdjustFragment.newInstance();
        } else {
            mColorTuneFragment.onShow();
        }
        showFragment(mColorTuneFragment);
    }

    private void showPhotoLevelFragment() {
        if (mPhotoLevelFragment == null) {
            mPhotoLevelFragment = PhotoLevelFragment.newInstance();
        } else {
            mPhotoLevelFragment.onShow();
        }
        showFragment(mPhotoLevelFragment);
    }

    private void showPhotoResumeFragment() {
        if (mPhotoResumeFragment == null) {
            mPhotoResumeFragment = PhotoResumeFragment.newInstance();
        } else {
            mPhotoResumeFragment.onShow();
        }
        showFragment(mPhotoResumeFragment);
    }

    /**
     * replace removes whichever tool fragment is in flFragmentContainer, so only one tool is
     * attached at a time. commit is asynchronous, so the target is not yet attached when this
     * returns.
     */
    private void showFragment(final BaseEditFragment target) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.flFragmentContainer, target);
        ft.commit();
    }

    /**
     * A null entry is ignored. Otherwise the edit layout is shown before dispatch, so a MODE_NONE
     * entry would show the edit bar with its name but put no fragment in the container.
     */
    private void showFragmentByFunc(FuncBean funcBean) {
        if (funcBean == null) return;
        showEdit(funcBean.getName());
        switch (funcBean.getFunc()) {
            case MODE_NONE:
                break;
            case MODE_STICKERS:
                showStickerFragment();
                break;
            case MODE_PAINT:
                showPaintFragment();
                break;
            case MODE_FILTER:
                showFilterListFragment();
                break;
            case MODE_CROP:
                showCropFragment();
                break;
            case MODE_ROTATE:
                showRotateFragment();
                break;
            case MODE_TEXT:
                showAddTextFragment();
                break;
            case MODE_COLOR_TUNE:
                showColorTuneFragment();
                break;
            case MODE_MOSAIC:
                showMosaicFragment();
                break;
            case MODE_PIC_LEVEL:
                showPhotoLevelFragment();
                break;
            case MODE_PIC_RESUME:
                showPhotoResumeFragment();
                break;
        }
    }

    /**
     * Shows the saving dialog and runs doSave in the background. When the result arrives, it
     * dismisses the dialog after 800 ms and runs SavePicTask on the UI thread only for a non-null
     * Uri.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.Callback<Uri> saveCb = new RxUtil.Callback<Uri>() {

            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(doSave());
            }

            @Override
            public void accept(Uri o) {
                dismissDialog(800L);
                if (o != null) {
                    runOnUiThread(new SavePicTask(PicEditActivity.this, o));
                }
            }
        };
        RxUtil.create(saveCb);
    }
}
