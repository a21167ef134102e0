/*
 * Offers four rotate and flip presets in a four-column grid and previews the chosen one. A click
 * maps the position to an angle or a horizontal flip and passes the main video to
 * FilterHolder.processor, cast to FfmpegFilterProcessor, whose callback returns the output path.
 * That path is stored in mRotatePath and played in the host's player. applyRotateVideo commits it
 * as the main path when it is non-empty and new, and backToMain replays the main path and sets
 * MODE_NONE.
 */
package flc.ast.fragment.video;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import com.stark.videoedit.FilterCallback;
import com.stark.videoedit.FfmpegFilterProcessor;
import com.stark.videoedit.FilterHolder;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.adapter.VideoRotateAdapter;
import flc.ast.databinding.FragmentVideoRotateBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoRotateFragment extends BaseEditVideoFragment<FragmentVideoRotateBinding> {

    public static final int INDEX = 6;

    /**
     * Path of the latest rotated preview; empty means nothing to apply.
     */
    private String mRotatePath;

    private VideoRotateAdapter mVideoRotateAdapter;

    public static VideoRotateFragment newInstance() {
        return new VideoRotateFragment();
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mVideoRotateAdapter = new VideoRotateAdapter();
        mDataBinding.rvList.setAdapter(mVideoRotateAdapter);
        mVideoRotateAdapter.setOnItemClickListener(this);
        // The order of these four drawables must match the position cases in onItemClickCallback.
        mVideoRotateAdapter.setList(getImgData());
    }

    private List<Integer> getImgData() {
        List<Integer> data = new ArrayList<>();
        data.add(R.drawable.rotate_selector_1);
        data.add(R.drawable.rotate_selector_2);
        data.add(R.drawable.rotate_selector_3);
        data.add(R.drawable.rotate_selector_4);
        return data;
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_rotate;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter reads selectedPosition to draw the highlight, so it is set before the
        // refresh.
        mVideoRotateAdapter.selectedPosition = position;
        mVideoRotateAdapter.notifyDataSetChanged();

        int angle = 0;
        boolean hFlip = false;
        // Position 0 gives 90 degrees, 1 gives 270, 2 gives a horizontal flip with angle 0, and 3
        // gives 180. Any other position keeps angle 0 and no flip.
        switch (position) {
            case 0:
                angle = 90;
                break;
            case 1:
                angle = 270;
                break;
            case 2:
                hFlip = true;
                break;
            case 3:
                angle = 180;
                break;
        }
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        ((FfmpegFilterProcessor) FilterHolder.processor).rotate(mVideoEditActivity.getMainPath(), angle, hFlip, new FilterCallback() {
            @Override
            public void onSuccess(String target) {
                dismissDialog();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Only a success sets mRotatePath; after a failure it keeps its previous
                        // value.
                        mRotatePath = target;
                        mVideoEditActivity.mPlayVideo = mRotatePath;
                        mVideoEditActivity.mVideoView.setUp(mRotatePath, true, "");
                        mVideoEditActivity.mVideoView.setSeekOnStart(1);
                        mVideoEditActivity.mVideoView.startPlayLogic();
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                ToastUtils.showShort(R.string.ve_video_rotate_fail_tip);
            }

            @Override
            public void onProgress(int progress) {
                // progress arrives as a whole percentage and is formatted straight into the dialog
                // text.
                showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
            }
        });
    }

    public void applyRotateVideo() {
        // A commit happens only for a finished preview that differs from the current main path.
        if (!TextUtils.isEmpty(mRotatePath) && !mRotatePath.equals(mVideoEditActivity.getMainPath())) {
            mVideoEditActivity.changeMainPath(mRotatePath, true);
            ToastUtils.showShort(R.string.video_rotate_success_tips);
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // An uncommitted preview path is cleared before the player goes back to the main video.
        if (!TextUtils.isEmpty(mRotatePath) && !mRotatePath.equals(mVideoEditActivity.getMainPath())) {
            mRotatePath = "";
        }
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void onShow() {
        // Each time the panel opens, the preview path is cleared and the host's mode is set to
        // MODE_ROTATE.
        mRotatePath = "";
        mVideoEditActivity.mode = VideoEditActivity.MODE_ROTATE;
    }
}
