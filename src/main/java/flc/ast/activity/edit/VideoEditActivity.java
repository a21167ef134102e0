/*
 * Hosts a video editor: a looping player shows the video whose path start() passes in, a
 * seven-column grid offers editing functions, and picking one swaps the grid for an edit bar and
 * loads the matching fragment into the container. Fragments are created lazily, kept in fields and
 * reused. The public mode value decides which fragment receives apply and back actions. The
 * working video path is shared through changeMainPath and getMainPath, and the player reloads
 * whenever it changes. Saving copies the current file into the record folder and to public
 * storage, broadcasts a history change and closes the screen.
 */
package flc.ast.activity.edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.BaseAc;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.adapter.VideoFuncAdapter;
import flc.ast.bean.VideoFuncBean;
import flc.ast.databinding.ActivityVideoEditBinding;
import flc.ast.fragment.video.BaseEditVideoFragment;
import flc.ast.fragment.video.VideoFilterFragment;
import flc.ast.fragment.video.VideoMusicFragment;
import flc.ast.fragment.video.VideoRotateFragment;
import flc.ast.fragment.video.VideoSpeedFragment;
import flc.ast.fragment.video.VideoStickerFragment;
import flc.ast.fragment.video.VideoTailorFragment;
import flc.ast.fragment.video.VideoTextFragment;

import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * Registers itself as the player's callback receiver; of those callbacks only onPlayError does
 * anything.
 */
public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements View.OnClickListener, VideoAllCallBack {

    /**
     * 裁剪
     */
    private VideoTailorFragment mVideoTailorFragment;
    /**
     * 滤镜
     */
    private VideoFilterFragment mVideoFilterFragment;
    /**
     * 添加音乐
     */
    private VideoMusicFragment mVideoMusicFragment;
    /**
     * 调整速度
     */
    private VideoSpeedFragment mVideoSpeedFragment;
    /**
     * 添加贴纸
     */
    private VideoStickerFragment mVideoStickerFragment;
    /**
     * 添加文字
     */
    private VideoTextFragment mVideoTextFragment;
    /**
     * 视频旋转
     */
    private VideoRotateFragment mVideoRotateFragment;

    private VideoFuncAdapter mVideoFuncAdapter;
    /**
     * Built once by getFuncData and then returned as the same list on every later call.
     */
    private List<VideoFuncBean> mFuncItems;

    /**
     * 当前编辑中的视频地址
     */
    private String mEditVideoPath;
    public String mPlayVideo = "";
    /**
     * 视频播放
     */
    public StandardGSYVideoPlayer mVideoView;
    /**
     * Public so other code can reach the sticker overlays taken from the binding in initView,
     * along with the player held in mVideoView.
     */
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;

    /**
     * Mode codes for the apply and back switches; MODE_NONE means no edit is in progress, so back
     * leaves the screen. Each is one higher than the matching function code in getFuncData, e.g.
     * crop is function 0 but MODE_TAILOR is 1.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_TAILOR = 1;
    public static final int MODE_FILTER = 2;
    public static final int MODE_MUSIC = 3;
    public static final int MODE_SPEED = 4;
    public static final int MODE_STICKER = 5;
    public static final int MODE_TEXT = 6;
    public static final int MODE_ROTATE = 7;
    /**
     * 当前编辑模式
     */
    public int mode = MODE_NONE;

    /**
     * Sends the apply action to the fragment for the current mode; in MODE_NONE, or with an
     * unknown code, nothing happens. The fragment for that mode must already have been created by
     * its show method, since the fields are filled lazily. Nothing in this class moves mode away
     * from MODE_NONE, so whatever sets the public field decides which fragment is reached.
     */
    private void clickApply() {
        switch (mode) {
            case MODE_TAILOR:
                // 裁剪应用
                mVideoTailorFragment.applyTailorVideo();
                break;
            case MODE_FILTER:
                mVideoFilterFragment.applyFilterVideo();
                break;
            case MODE_MUSIC:
                mVideoMusicFragment.applyMusicVideo();
                break;
            case MODE_SPEED:
                mVideoSpeedFragment.applySpeedVideo();
                break;
            case MODE_STICKER:
                mVideoStickerFragment.applyStickerVideo();
                break;
            case MODE_TEXT:
                mVideoTextFragment.applyTextVideo();
                break;
            case MODE_ROTATE:
                mVideoRotateFragment.applyRotateVideo();
                break;
        }
    }

    /**
     * Each item pairs a function code, which showFragmentByFunc reads, with its label and icon.
     * The order here is the order shown in the grid, not the code order: music (code 2) comes
     * first and crop (code 0) is fifth.
     */
    private List<VideoFuncBean> getFuncData() {
        if (mFuncItems != null) {
            return mFuncItems;
        }
        mFuncItems = new ArrayList<>();
        mFuncItems.add(new VideoFuncBean(2, getString(R.string.music_name), R.drawable.sppy));
        mFuncItems.add(new VideoFuncBean(1, getString(R.string.filter_name), R.drawable.alja));
        mFuncItems.add(new VideoFuncBean(6, getString(R.string.rotate_name), R.drawable.spxz));
        mFuncItems.add(new VideoFuncBean(3, getString(R.string.speed_name), R.drawable.spbs));
        mFuncItems.add(new VideoFuncBean(0, getString(R.string.crop_name), R.drawable.spcj));
        mFuncItems.add(new VideoFuncBean(4, getString(R.string.sticker_name), R.drawable.atiezhi));
        mFuncItems.add(new VideoFuncBean(5, getString(R.string.text_name), R.drawable.spwz));
        return mFuncItems;
    }

    /**
     * Launches the editor with the video path under the "path" extra, which initView reads back.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoEditActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    /**
     * Copies the current working file, which is the latest path set through changeMainPath, to a
     * generated /myRecord path that keeps its extension, then copies it to public storage. After a
     * toast and a history-change broadcast, onBackPressed runs; it closes the screen only when
     * mode has no fragment case. The album picker activity is finished as well.
     */
    private void saveEditVideo() {
        String recordPath = FileUtil.generateFilePath("/myRecord", "." + FileUtils.getFileExtension(mEditVideoPath));
        FileUtils.copy(mEditVideoPath, recordPath);

        FileP2pUtil.copyPrivateVideoToPublic(mContext, mEditVideoPath);

        ToastUtils.showShort(R.string.save_success_check_history_tips);
        Intent intent = new Intent("javac.broadcast.history.data.change");
        sendBroadcast(intent);

        onBackPressed();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
    }

    /**
     * Enters the edit layout: the chosen function's name becomes the title, the title bar and
     * function grid are hidden, and the edit bar is shown. showFunc reverses all three changes.
     */
    private void showEdit(String name) {
        mDataBinding.titleText.setText(name);
        mDataBinding.titleBarLayout.setVisibility(View.GONE);
        mDataBinding.funcLayout.setVisibility(View.GONE);
        mDataBinding.editLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public, so code outside this class can bring back the function grid and title bar.
     */
    public void showFunc() {
        mDataBinding.editLayout.setVisibility(View.GONE);
        mDataBinding.titleBarLayout.setVisibility(View.VISIBLE);
        mDataBinding.funcLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On first use the fragment is created and shown without onShow. Later calls reuse the kept
     * instance and call onShow before putting it back in the container. The music, rotate, speed,
     * sticker, tailor and text show methods below follow the same pattern.
     */
    private void showFilterFragment() {
        if (mVideoFilterFragment == null) {
            mVideoFilterFragment = VideoFilterFragment.newInstance();
        } else {
            mVideoFilterFragment.onShow();
        }
        showFragment(mVideoFilterFragment);
    }

    /**
     * Replaces whatever fragment is in the container, and commit schedules the change instead of
     * running it at once. The replaced fragment stays in its field, so it can be reused later.
     */
    private void showFragment(BaseEditVideoFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.flFragmentContainer, fragment);
        ft.commit();
    }

    /**
     * Null items are ignored. The edit layout is shown before the code is checked, so a code
     * outside 0 to 6 leaves the edit bar up with the container unchanged. Example: the first grid
     * item carries code 2 and opens the music fragment.
     */
    private void showFragmentByFunc(VideoFuncBean funcBean) {
        if (funcBean == null) {
            return;
        }
        showEdit(funcBean.getName());
        switch (funcBean.getFunc()) {
            case 0:
                showTailorFragment();
                break;
            case 1:
                showFilterFragment();
                break;
            case 2:
                showMusicFragment();
                break;
            case 3:
                showSpeedFragment();
                break;
            case 4:
                showStickerFragment();
                break;
            case 5:
                showTextFragment();
                break;
            case 6:
                showRotateFragment();
                break;
        }
    }

    private void showMusicFragment() {
        if (mVideoMusicFragment == null) {
            mVideoMusicFragment = VideoMusicFragment.newInstance();
        } else {
            mVideoMusicFragment.onShow();
        }
        showFragment(mVideoMusicFragment);
    }

    private void showRotateFragment() {
        if (mVideoRotateFragment == null) {
            mVideoRotateFragment = VideoRotateFragment.newInstance();
        } else {
            mVideoRotateFragment.onShow();
        }
        showFragment(mVideoRotateFragment);
    }

    private void showSpeedFragment() {
        if (mVideoSpeedFragment == null) {
            mVideoSpeedFragment = VideoSpeedFragment.newInstance();
        } else {
            mVideoSpeedFragment.onShow();
        }
        showFragment(mVideoSpeedFragment);
    }

    private void showStickerFragment() {
        if (mVideoStickerFragment == null) {
            mVideoStickerFragment = VideoStickerFragment.newInstance();
        } else {
            mVideoStickerFragment.onShow();
        }
        showFragment(mVideoStickerFragment);
    }

    private void showTailorFragment() {
        if (mVideoTailorFragment == null) {
            mVideoTailorFragment = VideoTailorFragment.newInstance();
        } else {
            mVideoTailorFragment.onShow();
        }
        showFragment(mVideoTailorFragment);
    }

    private void showTextFragment() {
        if (mVideoTextFragment == null) {
            mVideoTextFragment = VideoTextFragment.newInstance();
        } else {
            mVideoTextFragment.onShow();
        }
        showFragment(mVideoTextFragment);
    }

    /**
     * An empty path is ignored, and a path equal to the current one changes nothing. Any other
     * path is stored and the player is set up on it, then restarted from 1 ms.
     */
    public void changeMainPath(String videoPath, boolean changeGsy) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (!mEditVideoPath.equals(videoPath)) {
            mEditVideoPath = videoPath;
            mVideoView.setUp(videoPath, true, "");
            mVideoView.setSeekOnStart(1L);
            mVideoView.startPlayLogic();
        }
    }

    /**
     * Starts as the intent's path and then follows changeMainPath.
     */
    public String getMainPath() {
        return mEditVideoPath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        // Reads the path that start() put in; it becomes the first working video.
        mEditVideoPath = getIntent().getStringExtra("path");

        mVideoView = mDataBinding.videoPlayer;
        mStickerView = mDataBinding.stickerView;
        mTextStickerView = mDataBinding.textStickerView;

        // The player is set up on that path to start at 1 ms, with its back and fullscreen buttons
        // hidden, looping on, and this activity as its callback.
        mDataBinding.videoPlayer.setUp(mEditVideoPath, true, "");
        mDataBinding.videoPlayer.setSeekOnStart(1L);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //这个隐藏掉
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // 循环播放
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        mDataBinding.videoPlayer.startPlayLogic();

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.preserveImage.setOnClickListener(this);
        mDataBinding.applyImage.setOnClickListener(this);
        mDataBinding.cancelImage.setOnClickListener(this);

        // Seven columns match the seven function items, so they all sit in one row.
        mDataBinding.funcRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        mVideoFuncAdapter = new VideoFuncAdapter();
        mDataBinding.funcRecyclerView.setAdapter(mVideoFuncAdapter);
        // Fills the grid from the cached function list.
        mVideoFuncAdapter.setList(getFuncData());
        mVideoFuncAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Only the save button leads to saveEditVideo here; cancel, back and apply are handled in
        // onClick.
        if (view.getId() == R.id.ivEditVideoPreserve) {
            saveEditVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts playback from 1 ms instead of from where onPause stopped.
        mDataBinding.videoPlayer.setSeekOnStart(1L);
        mVideoView.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the player is in a playing state.
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the appTmpVideo folder under the app's external-first files directory, then
        // pauses and releases the player.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/appTmpVideo");
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
        mVideoView.release();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the function for the tapped position.
        showFragmentByFunc(mVideoFuncAdapter.getItem(position));
    }

    /**
     * Back from an edit mode goes to that fragment's backToMain. Only MODE_NONE or an unknown code
     * falls through to the normal back action, which closes the screen.
     */
    @Override
    public void onBackPressed() {
        switch (mode) { // 如果处在编辑状态，点击返回键为退出编辑模式
            case MODE_TAILOR:
                mVideoTailorFragment.backToMain();
                break;
            case MODE_FILTER:
                mVideoFilterFragment.backToMain();
                break;
            case MODE_MUSIC:
                mVideoMusicFragment.backToMain();
                break;
            case MODE_SPEED:
                mVideoSpeedFragment.backToMain();
                break;
            case MODE_STICKER:
                mVideoStickerFragment.backToMain();
                break;
            case MODE_TEXT:
                mVideoTextFragment.backToMain();
                break;
            case MODE_ROTATE:
                mVideoRotateFragment.backToMain();
                break;
            default:
                super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel follows the same mode-aware path as the system back key.
            case R.id.ivCancel:
                onBackPressed();
                break;
            // This back button calls finish directly and skips the mode check in onBackPressed.
            case R.id.tvEditVideoBack:
                finish();
                break;
            // Apply is routed by the current mode in clickApply.
            case R.id.ivApply:
                clickApply();
                break;
            // Other ids go to the base class handler.
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The remaining player callbacks are empty; only onPlayError reacts.
     */
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // On a playback error it shows a toast and goes back. In an edit mode this only leaves
        // that edit; in MODE_NONE it closes the screen.
        ToastUtils.showShort(getString(R.string.video_play_error));
        onBackPressed();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }
}
