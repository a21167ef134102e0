/*
 * Lets the user pick from a fixed grid of twelve sticker drawables, places each pick on the
 * activity's shared StickerView over the video, and starts the export through
 * StickerExportCallback. onShow sizes the overlay to the video view and puts the activity in
 * sticker mode. backToMain reloads the main path into the player and hides the overlay. The fields
 * without access modifiers are read and written by StickerExportCallback during export.
 */
package flc.ast.fragment.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.imgedit.view.StickerItem;
import com.stark.imgedit.view.StickerView;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.adapter.PicStickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.FragmentVideoStickerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class VideoStickerFragment extends BaseEditVideoFragment<FragmentVideoStickerBinding> {

    public static final int INDEX = 4;
    StickerView mStickerView;
    private PicStickerAdapter mVideoStickerAdapter;
    private List<StickerBean> mStickerBeanList;

    /**
     * Set by StickerExportCallback to the last sticker in the overlay's bank, and rotateAngle
     * copies that sticker's angle.
     */
    StickerItem item;
    /**
     * Stays null until a grid item is clicked, and applyStickerVideo treats null or 0 as nothing
     * chosen. Only the latest clicked resource id is kept.
     */
    Integer selectStickerIcon;
    /**
     * Filled in onShow from the player's current video size, and used by ViewUtil.getRealRect to
     * map view coordinates to video pixels.
     */
    int videoWidth;
    int videoHeight;
    float rotateAngle;
    /**
     * Kept as a field so the next onShow can remove it before registering a new one.
     */
    private View.OnLayoutChangeListener mLayoutListener;

    /**
     * resId must resolve to a BitmapDrawable, or the cast throws ClassCastException. Each call
     * writes a new full-quality PNG into the app's files directory, named by the current time in
     * milliseconds. Write errors are only printed, and the path is returned either way.
     */
    final String getDrawableUrl(Context ctx, @DrawableRes int resId) {
        Bitmap originalBitmap = ((BitmapDrawable) ctx.getResources().getDrawable(resId)).getBitmap();
        String saveUrl = ctx.getFilesDir() + File.separator + System.currentTimeMillis() + ".png";
        try {
            FileOutputStream out = new FileOutputStream(saveUrl);
            originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveUrl;
    }

    /**
     * The insertion order is the grid order, so a click position indexes this list directly. The
     * list is never cleared, so a second call would append duplicates.
     */
    private void getStickerData() {
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_1));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_2));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_3));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_4));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_5));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_6));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_7));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_8));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_9));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_10));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_11));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_12));
        mVideoStickerAdapter.setList(mStickerBeanList);
    }

    public static VideoStickerFragment newInstance() {
        return new VideoStickerFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_sticker;
    }

    @Override
    public void onShow() {
        mStickerView.setVisibility(View.VISIBLE);
        videoHeight = mVideoEditActivity.mVideoView.getCurrentVideoHeight();
        videoWidth = mVideoEditActivity.mVideoView.getCurrentVideoWidth();
        // The listener of an earlier show is replaced, so only one keeps the overlay sized.
        mVideoEditActivity.mVideoView.removeOnLayoutChangeListener(mLayoutListener);
        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Copies the video view's laid-out width and height onto the overlay so sticker
                // coordinates share the video view's frame. The overlay's layout params must be
                // RelativeLayout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStickerView.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mStickerView.setLayoutParams(params);
            }
        };
        mVideoEditActivity.mVideoView.addOnLayoutChangeListener(mLayoutListener);
        mVideoEditActivity.mode = VideoEditActivity.MODE_STICKER;
    }

    public void applyStickerVideo() {
        // Refuses to export until a sticker has been picked, showing a tip instead.
        if (selectStickerIcon == null || selectStickerIcon == 0) {
            ToastUtils.showShort(R.string.add_sticker_tips);
            return;
        }
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        // The dialog starts at 0%, and the export work continues asynchronously inside
        // StickerExportCallback.
        showDialog(getString(R.string.video_sticker_loading) + "0%");
        RxUtil.create(new StickerExportCallback(this));
    }

    @Override
    public void backToMain() {
        // Reloads whatever the activity's main path now is, then starts playback from position 1.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mStickerView.setVisibility(View.GONE);
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // The StickerView belongs to the activity, so this fragment only toggles its visibility
        // and adds bitmaps to it.
        mStickerView = mVideoEditActivity.mStickerView;
        mStickerBeanList = new ArrayList<>();
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 6));
        mVideoStickerAdapter = new PicStickerAdapter();
        mDataBinding.rvSticker.setAdapter(mVideoStickerAdapter);
        mVideoStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the grid before onShow reads the video size and attaches the layout listener.
        getStickerData();
        onShow();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Every click adds another bitmap and overwrites selectStickerIcon. For example, clicking
        // sticker_3 and then sticker_5 leaves two stickers on the overlay, while the export draws
        // the sticker_5 image.
        selectStickerIcon = mVideoStickerAdapter.getItem(position).getStickerIcon();
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), selectStickerIcon);
        mStickerView.addBitmap(stickerBitmap);
    }
}
