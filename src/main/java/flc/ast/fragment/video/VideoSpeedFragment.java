/*
 * Lets the user pick a playback speed on a seekbar and writes a speed-changed copy of the main
 * video. Dragging converts the slider's 0 to 100 progress into a speed from 0.25 to 4.0, kept in
 * mCurSpeed. applySpeedVideo pauses playback and sends the main path to
 * FfmpegFilterProcessor.changeSpeed. On success the output becomes the main path at once and
 * backToMain replays it, so there is no separate preview step.
 */
package flc.ast.fragment.video;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import com.stark.videoedit.FilterCallback;
import com.stark.videoedit.FfmpegFilterProcessor;
import com.stark.videoedit.FilterHolder;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.databinding.FragmentVideoSpeedBinding;
import flc.ast.view.BubbleSeekBar;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * 选择功能后的调速
 */
public class VideoSpeedFragment extends BaseEditVideoFragment<FragmentVideoSpeedBinding> {

    public static final int INDEX = 3;

    /**
     * The progress scale of the seekbar, used when converting a position into a speed.
     */
    private static final int MAX_PROGRESS = 100;

    /**
     * Starts at 1 and changes only when the user drags the seekbar.
     */
    private float mCurSpeed = 1;

    public static VideoSpeedFragment newInstance() {
        return new VideoSpeedFragment();
    }

    public void applySpeedVideo() {
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_speed_loading) + "0%");
        ((FfmpegFilterProcessor) FilterHolder.processor).changeSpeed(mVideoEditActivity.getMainPath(), mCurSpeed, 1, new FilterCallback() {
            @Override
            public void onSuccess(String target) {
                // Success commits the result straight away and leaves the panel.
                dismissDialog();
                ToastUtils.showShort(R.string.video_speed_success);
                mVideoEditActivity.changeMainPath(target, true);
                backToMain();
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                // On failure a centered toast is shown and the panel stays open.
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(R.string.video_speed_fail);
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_speed_loading) + progress + "%");
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.seekBar.setProgress(21.0F);
        mDataBinding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only drags by the user update mCurSpeed, so the setProgress call above does not
                // change it. The bar's curSpeed field is kept equal to the chosen speed.
                if (fromUser) {
                    // Maps progress on the MAX_PROGRESS scale into the range 0.25 to 4.0.
                    mCurSpeed = ProgressConvertUtil.progress2value(progress, 0.25F, 4.0F, MAX_PROGRESS);
                    mDataBinding.seekBar.curSpeed = mCurSpeed;
                }
            }
        });
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_speed;
    }

    @Override
    public void backToMain() {
        // The player is reloaded from the main path, which is the new file after a successful
        // apply.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void onShow() {
        // Setting MODE_SPEED each time the panel opens tells the host which panel is active.
        mVideoEditActivity.mode = VideoEditActivity.MODE_SPEED;
    }
}
