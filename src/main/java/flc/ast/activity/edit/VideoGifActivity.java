/*
 * Converts the video that start() passes in into a GIF. A looping player previews it while two
 * tick seek bars pick a frame value and a speed value from string-array resources. Export pauses
 * the player, sizes the output from the playing video and hands path, size, frame value and speed
 * to the processor held by FilterHolder, showing percentage progress in a dialog. On success the
 * result is copied into the record folder and to public storage, a history-change broadcast is
 * sent and the screen closes. The processor's output file is deleted in onDestroy.
 */
package flc.ast.activity.edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.warkiz.widget.IndicatorSeekBar;

import flc.ast.BaseAc;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.databinding.ActivityVideoGifBinding;

import com.stark.videoedit.FilterCallback;
import com.stark.videoedit.FfmpegFilterProcessor;
import com.stark.videoedit.FilterHolder;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Registers itself as the player's callback receiver; only onPlayError does anything.
 */
public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> implements VideoAllCallBack {
    private StandardGSYVideoPlayer mVideoView;
    /**
     * Source video path read from the intent in initView.
     */
    private String mGifVideoPath;
    /**
     * Output of the last successful conversion, kept so onDestroy can delete it.
     */
    private String mResultPath;

    /**
     * Defaults that initView replaces with the seek bars' starting ticks; each seek then sets them
     * from the arrays.
     */
    private int mFrame = 5;
    private float mSpeed = 0.3f;

    /**
     * 导出视频
     */
    private void exportVideo() {
        // Large videos are halved in each dimension. The cutoff is 1920 × 270 = 518400 pixels, so
        // 1280×720 (921600) exports at 640×360, while 640×480 (307200) keeps its size. Integer
        // division drops odd remainders, e.g. 721 becomes 360.
        int videoWidth = mVideoView.getCurrentVideoWidth();
        int videoHeight = mVideoView.getCurrentVideoHeight();
        if (videoWidth * videoHeight > 1920 * 270) {
            videoWidth = videoWidth / 2;
            videoHeight = videoHeight / 2;
        }
        // The preview stops while the conversion runs and stays paused if it fails.
        mVideoView.onVideoPause();
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        ((FfmpegFilterProcessor) FilterHolder.processor).convertToGif(mGifVideoPath, videoWidth, videoHeight, mFrame, mSpeed, new FilterCallback() {
            @Override
            public void onProgress(int progress) {
                // Each progress report rewrites the same dialog with the new percentage.
                showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
            }

            @Override
            public void onSuccess(String dstPath) {
                dismissDialog();
                // Stored before the copies below, so onDestroy deletes the processor output only
                // after they are made.
                mResultPath = dstPath;

                // The record copy keeps the output's extension under a generated /myRecord path.
                String recordPath = FileUtil.generateFilePath("/myRecord", "." + FileUtils.getFileExtension(dstPath));
                FileUtils.copy(dstPath, recordPath);

                FileP2pUtil.copyPrivateVideoToPublic(mContext, dstPath);

                ToastUtils.showShort(R.string.save_success_check_history_tips);
                Intent intent = new Intent("javac.broadcast.history.data.change");
                sendBroadcast(intent);

                // Closes this screen and the album picker.
                onBackPressed();
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
            }

            @Override
            public void onFailure(String msg) {
                // Only the toast and the dialog change; mResultPath keeps any earlier result.
                ToastUtils.showShort(getString(R.string.ve_covert_gif_fail_tip));
                dismissDialog();
            }
        });
    }

    /**
     * Launches the screen with the video path under the "path" extra, which initView reads back.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoGifActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    /**
     * The label shows the raw string even when it is not an integer; a failed parse leaves mFrame
     * at its previous value.
     */
    private void updateFrame(String frame) {
        mDataBinding.tvFrame.setText(getString(R.string.ve_frame_format, frame));

        try {
            mFrame = Integer.parseInt(frame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An unparsable value leaves mSpeed as it was; no label is updated for speed.
     */
    private void updateSpeed(String speed) {
        try {
            mSpeed = Float.parseFloat(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mGifVideoPath = getIntent().getStringExtra("path");

        mVideoView = mDataBinding.videoPlayer;

        // The player is set up like the editor's: starts at 1 ms, back and fullscreen buttons
        // hidden, looping on.
        mDataBinding.videoPlayer.setUp(mGifVideoPath, true, "");
        mDataBinding.videoPlayer.setSeekOnStart(1L);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //这个隐藏掉
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // 循环播放
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        mDataBinding.videoPlayer.startPlayLogic();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEditVideoPreserve.setOnClickListener(this);

        final String[] frameIntervals = getResources().getStringArray(R.array.ve_extract_frame_interval);
        // One tick per array entry, so every tick index is a valid array index.
        mDataBinding.sbFrame.setTickCount(frameIntervals.length);
        // Maps the bar's starting progress to a tick index, truncating: progress 50 of max 100
        // with 5 ticks gives 0.5 × 4 = 2.
        int index = (int) (mDataBinding.sbFrame.getProgress() * 1.0f / mDataBinding.sbFrame.getMax() * (mDataBinding.sbFrame.getTickCount() - 1));
        updateFrame(frameIntervals[index]);

        mDataBinding.sbFrame.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // The tick the thumb is on is the index into the array.
                String frame = frameIntervals[seekParams.thumbPosition];
                updateFrame(frame);
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        final String[] speeds = getResources().getStringArray(R.array.ve_play_speed);
        mDataBinding.sbSpeed.setTickCount(speeds.length);
        // Same progress-to-tick mapping for the speed bar, reusing the index variable.
        index = (int) (mDataBinding.sbSpeed.getProgress() * 1.0f / mDataBinding.sbSpeed.getMax() * (mDataBinding.sbSpeed.getTickCount() - 1));
        updateSpeed(speeds[index]);

        mDataBinding.sbSpeed.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // As with the frame bar, the thumb's tick picks the array entry.
                String speed = speeds[seekParams.thumbPosition];
                updateSpeed(speed);
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The save button starts the GIF export.
        if (view.getId() == R.id.ivEditVideoPreserve) {
            exportVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the preview from 1 ms.
        mDataBinding.videoPlayer.setSeekOnStart(1L);
        mVideoView.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
        mVideoView.release();

        // The processor output is removed only if a conversion succeeded; the copies made in
        // onSuccess are not touched.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before the switch, including ids passed on to the base
        // class.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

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
        // A playback error only shows a toast, and the screen stays open.
        ToastUtils.showShort(getString(R.string.video_play_error));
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
