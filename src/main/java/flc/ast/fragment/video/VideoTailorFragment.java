/*
 * Trims the current video. The track view's clip sliders report a start and end, which are stored
 * in two fields, and applyTailorVideo passes them to the FFmpeg processor's cutVideo on the main
 * path. On success the trimmed file becomes the activity's main path, the track view reloads with
 * the new duration, the stored range resets to zero, and the player returns to the main screen.
 * Both initView and onShow put the track view into clip mode spanning the full duration.
 */
package flc.ast.fragment.video;

import android.graphics.Color;
import android.view.Gravity;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.databinding.FragmentVideoTailorBinding;

import stark.common.basic.utils.MediaUtil;

import com.stark.videoedit.FilterCallback;
import com.stark.videoedit.FfmpegFilterProcessor;
import com.stark.videoedit.FilterHolder;

public class VideoTailorFragment extends BaseEditVideoFragment<FragmentVideoTailorBinding> implements ClipVideoListener {

    public static final int INDEX = 0;

    /**
     * Holds the range in the track view's progress units. Both values are zero after initView or a
     * successful cut, until a slider moves.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    public void applyTailorVideo() {
        // Only a range of exactly 0 and 0 is rejected. A start of 0 with an end of 5000 still
        // proceeds to the cut.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.video_tailor_tips);
            return;
        }
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_tailor_loading) + "0%");
        ((FfmpegFilterProcessor) FilterHolder.processor).cutVideo(
                mVideoEditActivity.getMainPath(),
                tailorStartTime, tailorEndTime, new FilterCallback() {
                    @Override
                    public void onFailure(String err) {
                        // The stored range is left unchanged on failure, so applying again retries
                        // the same cut.
                        dismissDialog();
                        ToastUtils utils = new ToastUtils();
                        utils.setGravity(Gravity.CENTER, 0, 0);
                        utils.show(R.string.video_tailor_fail);
                    }

                    @Override
                    public void onProgress(int i) {
                        // Each progress call shows the dialog again with the new percentage, so an
                        // input of 42 gives the loading text followed by "42%".
                        showDialog(getString(R.string.video_tailor_loading) + i + "%");
                    }

                    @Override
                    public void onSuccess(String newPath) {
                        ToastUtils.showShort(R.string.video_tailor_success);
                        // Resetting means a second apply without moving a slider shows the tip
                        // instead of cutting the new, shorter file with the old range.
                        tailorStartTime = 0;
                        tailorEndTime = 0;
                        dismissDialog();
                        // The main path changes first, so the track view reload and backToMain
                        // both read the trimmed file.
                        mVideoEditActivity.changeMainPath(newPath, true);
                        mDataBinding.trackView.setVideoData(mVideoEditActivity.getMainPath(),
                                MediaUtil.getDuration(mVideoEditActivity.getMainPath()), true,
                                0, MediaUtil.getDuration(mVideoEditActivity.getMainPath()), 1);
                        backToMain();
                    }
                });
    }

    public static VideoTailorFragment newInstance() {
        return new VideoTailorFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_tailor;
    }

    @Override
    public void onShow() {
        // The track view is reloaded on each show so it spans the current main path's full
        // duration.
        mVideoEditActivity.mode = VideoEditActivity.MODE_TAILOR;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.setVideoData(mVideoEditActivity.getMainPath(),
                MediaUtil.getDuration(mVideoEditActivity.getMainPath()), true,
                0, MediaUtil.getDuration(mVideoEditActivity.getMainPath()), 1);
    }

    @Override
    public void backToMain() {
        // Restarts the player on the current main path from position 1 and leaves tailor mode.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // Zeroing the range here makes applyTailorVideo refuse until a slider is dragged.
        tailorStartTime = 0;
        tailorEndTime = 0;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.setVideoData(mVideoEditActivity.getMainPath(),
                MediaUtil.getDuration(mVideoEditActivity.getMainPath()), true,
                0, MediaUtil.getDuration(mVideoEditActivity.getMainPath()), 1);
        //设置裁剪拖动框的颜色
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#FF168EFD"));
        // Registers this fragment so slider drags update the stored range.
        mDataBinding.trackView.setClipVideoListener(this);
    }

    @Override
    public void initData() {
        // onShow repeats the track view setup that initView already performed.
        onShow();
    }

    @Override
    public void clipLeftSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                     long fixedProgress) {
        // Both clip sliders store the whole range they report, so whichever slider moved last sets
        // both the start and the end.
        tailorStartTime = startProgress;
        tailorEndTime = endProgress;
    }

    @Override
    public void clipRightSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                      long fixedProgress) {
        tailorStartTime = startProgress;
        tailorEndTime = endProgress;
    }

    /**
     * The crop and split callbacks have empty bodies, because only clip mode is ever set on the
     * track view.
     */
    @Override
    public void cropFirstLeftSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                          long fixedProgress) {
    }

    @Override
    public void cropFirstRightSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                           long fixedProgress) {
    }

    @Override
    public void splitFirstSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                       long fixedProgress) {
    }

    @Override
    public void cropSecondRightSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                            long fixedProgress) {
    }

    @Override
    public void cropSecondLeftSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                           long fixedProgress) {
    }

    @Override
    public void splitSecondSliderChange(long clipProgress, long startProgress, long endProgress, long duration,
                                        long fixedProgress) {
    }
}
