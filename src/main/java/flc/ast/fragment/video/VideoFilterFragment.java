/*
 * Offers a row of FFmpeg filter presets for the video being edited in VideoEditActivity. Tapping a
 * preset runs FfmpegFilterProcessor on the activity's main path and previews the output. The
 * output path is held in mFilterPath until applyFilterVideo commits it through changeMainPath.
 * backToMain reloads the main video, sets the mode to MODE_NONE and shows the function panel.
 * onShow clears the highlight and any pending output each time the page is shown, and it also sets
 * the activity mode to MODE_FILTER.
 */
package flc.ast.fragment.video;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import com.stark.videoedit.FilterCallback;
import com.stark.videoedit.FfmpegFilterProcessor;
import com.stark.videoedit.FilterHolder;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.VideoFilterBean;
import flc.ast.databinding.FragmentVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterFragment extends BaseEditVideoFragment<FragmentVideoFilterBinding> {
    public static final int INDEX = 1;
    private VideoFilterAdapter mVideoFilterAdapter;
    private List<VideoFilterBean> mVideoFilterBeanList;
    /**
     * Index of the highlighted preset; it is cleared at this index before the highlight moves.
     */
    private int tmpPos;
    /**
     * Output of the latest successful filter run, or empty when nothing is pending.
     */
    private String mFilterPath;

    public static VideoFilterFragment newInstance() {
        return new VideoFilterFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_filter;
    }

    @Override
    public void onShow() {
        if (mVideoFilterAdapter != null) {
            // Unmarks the previously highlighted preset and resets the index to 0; item 0 itself
            // is not marked here.
            mVideoFilterAdapter.getItem(tmpPos).setSelected(false);
            tmpPos = 0;
            mVideoFilterAdapter.notifyDataSetChanged();
        }
        // Any pending output is dropped whenever the page is shown, so a result from an earlier
        // visit cannot be applied.
        mFilterPath = "";
        mVideoEditActivity.mode = VideoEditActivity.MODE_FILTER;
    }

    @Override
    public void initView() {
        mVideoFilterBeanList = new ArrayList<>();
        tmpPos = 0;
        mFilterPath = "";
        mDataBinding.rvPicFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVideoFilterAdapter = new VideoFilterAdapter();
        mDataBinding.rvPicFilter.setAdapter(mVideoFilterAdapter);
        mVideoFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Order matters: onShow calls getItem(tmpPos), which needs the list that getFilterData
        // fills.
        getFilterData();
        onShow();
    }

    private void getFilterData() {
        // Each bean pairs an FFmpeg filter expression with a label from the video_filter string
        // array and a preview drawable. The first bean has an empty expression and is handled at
        // position 0 without running the processor.
        String[] filters = getResources().getStringArray(R.array.video_filter);
        mVideoFilterBeanList.add(new VideoFilterBean("", filters[0], R.drawable.f4));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv='u=128:v=128'", filters[1], R.drawable.f1));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv='y=2*val'", filters[3], R.drawable.f3));
        mVideoFilterBeanList.add(new VideoFilterBean("gblur=sigma=2:steps=1:planes=1:sigmaV=1", filters[4], R.drawable.f4));
        mVideoFilterBeanList.add(new VideoFilterBean("unsharp", filters[5], R.drawable.f5));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv=y=gammaval(0.5)", filters[6], R.drawable.f6));
        mVideoFilterBeanList.add(new VideoFilterBean("lutyuv=y='bitand(val, 128+64+32)'", filters[7], R.drawable.f7));
        mVideoFilterAdapter.setList(mVideoFilterBeanList);
    }


    public void applyFilterVideo() {
        // Commits only a real change: an empty path means no filter finished since the page was
        // shown or position 0 was picked, and a path equal to the main one needs no change.
        // backToMain runs in every case.
        if (!TextUtils.isEmpty(mFilterPath) && !mFilterPath.equals(mVideoEditActivity.getMainPath())) {
            mVideoEditActivity.changeMainPath(mFilterPath, true);
            ToastUtils.showShort(R.string.video_fliter_success);
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // Pending output is discarded only when it differs from the main path.
        if (!TextUtils.isEmpty(mFilterPath) && !mFilterPath.equals(mVideoEditActivity.getMainPath())) {
            mFilterPath = "";
        }

        // Restarts playback of the current main path, so the player shows the committed video
        // rather than a filtered preview.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1L);
        mVideoEditActivity.mVideoView.startPlayLogic();

        // Leaves filter mode and shows the function panel again.
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The highlight moves by unmarking the old index and marking the tapped one, and then one
        // redraw follows.
        mVideoFilterAdapter.getItem(tmpPos).setSelected(false);
        mVideoFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mVideoFilterAdapter.notifyDataSetChanged();

        // Choosing the first item replays the main video directly and drops any uncommitted
        // filtered path, so applying then commits nothing.
        if (position == 0) {
            // Picking position 0 clears any uncommitted output and replays the main video, so a
            // later apply commits nothing.
            mFilterPath = "";
            mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
            mVideoEditActivity.mVideoView.startPlayLogic();
            mVideoEditActivity.mVideoView.setSeekOnStart(1L);
            return;
        }

        // The preview is paused while the filter runs.
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }

        // The filter always runs on the main path, not on an earlier filtered output, so a second
        // choice replaces the first instead of stacking on it. The dialog shows the loading text
        // plus a percentage, starting at 0%, and onProgress rewrites it; a progress of 45 ends the
        // text with 45%.
        showDialog(getString(R.string.video_filter_loading)+"0%");
        ((FfmpegFilterProcessor) FilterHolder.processor).process(mVideoEditActivity.getMainPath(), mVideoFilterAdapter.getItem(position).getFilter(), new FilterCallback() {
            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                // mPlayVideo gets the previous value of mFilterPath before it is overwritten, so
                // it holds the earlier output, or an empty string after the first run since the
                // page was shown.
                mVideoEditActivity.mPlayVideo = mFilterPath;
                mFilterPath = videoPath;
                // The new output is only previewed here; it becomes the main video through
                // applyFilterVideo.
                mVideoEditActivity.mVideoView.setUp(mFilterPath, true, "");
                mVideoEditActivity.mVideoView.setSeekOnStart(1L);
                mVideoEditActivity.mVideoView.startPlayLogic();
            }

            @Override
            public void onFailure(String err) {
                dismissDialog();
                // On failure a centred toast is shown and mFilterPath keeps its earlier value,
                // even though the tapped preset stays highlighted.
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(R.string.video_filter_fail);
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_filter_loading)+progress+"%");
            }
        });
    }
}
