/*
 * Lets the user pick one of nine bundled audio tracks and mixes it into the editor's current main
 * video to build a preview. A click copies the chosen raw resource to a temporary file, and
 * EpEditor.music writes a new temporary mp4 whose path is kept in mMusicPath, with progress shown
 * in a dialog; on success the host's player switches to that preview. applyMusicVideo commits
 * mMusicPath as the new main path only when it is non-empty and differs from the current one, and
 * backToMain replays the main path and returns the host to MODE_NONE. onShow resets the selection
 * and mMusicPath each time the panel opens.
 */
package flc.ast.fragment.video;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.activity.edit.VideoEditActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.databinding.FragmentVideoMusicBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;

public class VideoMusicFragment extends BaseEditVideoFragment<FragmentVideoMusicBinding> {

    public static final int INDEX = 2;

    /**
     * Output path of the latest mix; empty means there is nothing to apply. It is set when mixing
     * starts, and cleared on failure and in onShow.
     */
    private String mMusicPath;

    private MusicAdapter mMusicAdapter;

    /**
     * Filled once by getMusicData; the adapter shows these same beans, so selection flags set on
     * adapter items live here.
     */
    private List<MusicBean> mMusicBeanList;

    // 上次选择的音频item位置(用于取消选择)
    private int tmpPos;

    // 原本是否有背景音
    private boolean mClickClose = true;

    // 声音比重
    private float voiceCount = 0;

    public static VideoMusicFragment newInstance() {
        return new VideoMusicFragment();
    }

    @Override
    public void initView() {
        // The list and adapter are created here, before initData runs getMusicData, which depends
        // on mMusicAdapter already existing.
        mMusicBeanList = new ArrayList<>();
        mMusicPath = "";
        tmpPos = 0;
        mDataBinding.rvVideoMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvVideoMusic.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getMusicData();
        // Runs after the list is filled, so onShow's getItem(tmpPos) finds an item.
        onShow();
    }

    private void getMusicData() {
        // The music_name array needs at least nine entries, one per track added below.
        String[] musicName = getResources().getStringArray(R.array.music_name);
        mMusicBeanList.add(new MusicBean(R.raw.music1, musicName[0], R.drawable.ayy1, false));
        mMusicBeanList.add(new MusicBean(R.raw.music2, musicName[1], R.drawable.ayy2, false));
        mMusicBeanList.add(new MusicBean(R.raw.music3, musicName[2], R.drawable.ayy3, false));
        mMusicBeanList.add(new MusicBean(R.raw.music4, musicName[3], R.drawable.ayy4, false));
        mMusicBeanList.add(new MusicBean(R.raw.music5, musicName[4], R.drawable.ayy5, false));
        mMusicBeanList.add(new MusicBean(R.raw.music6, musicName[5], R.drawable.aayy6, false));
        mMusicBeanList.add(new MusicBean(R.raw.music7, musicName[6], R.drawable.aayy7, false));
        mMusicBeanList.add(new MusicBean(R.raw.music8, musicName[7], R.drawable.aayy8, false));
        mMusicBeanList.add(new MusicBean(R.raw.music9, musicName[8], R.drawable.aayy9, false));
        mMusicAdapter.setList(mMusicBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_music;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous item is deselected before the new one is selected. Example: with tmpPos 1,
        // clicking item 3 clears item 1, marks item 3 and stores 3. Because tmpPos starts at 0,
        // the first click just clears item 0.
        mMusicAdapter.getItem(tmpPos).setSelected(false);
        mMusicAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mMusicAdapter.notifyDataSetChanged();
        // Playback is paused so the old video does not keep playing while the mix is built.
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_music_loading) + "0%");
        int musicRes = mMusicAdapter.getItem(position).getMusicUrl();
        // The raw track has to be written to a real file because EpEditor takes file paths, not
        // resource ids.
        String localMusicPath = saveToSDCard(musicRes);
        mMusicPath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");

        // With mClickClose at its initial true, the original soundtrack keeps weight 1; otherwise
        // it is muted with weight 0.
        if (mClickClose) {
            voiceCount = 1;
        } else {
            voiceCount = 0;
        }
        // Arguments are the main video, the copied track, the output file, the original-audio
        // weight and the added-music weight of 1.5.
        EpEditor.music(mVideoEditActivity.getMainPath(), localMusicPath, mMusicPath, voiceCount, 1.5f, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // UI work in the editor callbacks is posted to the main thread with runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // The temporary audio copy is deleted once the mix has been written.
                        FileUtils.delete(localMusicPath);
                        // mPlayVideo and the player both point at the preview, while the main path
                        // stays unchanged until applyMusicVideo.
                        mVideoEditActivity.mPlayVideo = mMusicPath;
                        mVideoEditActivity.mVideoView.setUp(mMusicPath, true, "");
                        mVideoEditActivity.mVideoView.setSeekOnStart(1);
                        mVideoEditActivity.mVideoView.startPlayLogic();
                    }
                });
            }

            @Override
            public void onFailure() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // No preview file was made, so there is nothing for apply to commit.
                        mMusicPath = "";
                        ToastUtils.showShort(R.string.video_music_fail);
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // progress is a fraction; for example 0.456 becomes Math.round(45.6) = 46, shown
                // as "46%".
                showDialog(getString(R.string.video_music_loading) + Math.round(progress * 100) + "%");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped instead of reaching the base
        // handler.
        if (!FastClickUtil.isFastClick()) {
            super.onClick(v);
        }
    }

    /**
     * 声音载入
     *
     * @param raw res path
     * @return sd卡文件path
     */
    private String saveToSDCard(int raw) {
        // The copy is given a generated path under /appTmpVideo with an .mp4 extension.
        String path = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        try (InputStream inputStream = getResources().openRawResource(raw); FileOutputStream fileOutputStream = new FileOutputStream(path)) {
            // The whole resource is collected in memory, ten bytes per read, and then written to
            // the file in one call.
            byte[] buffer = new byte[10];
            int count;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while ((count = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return path;
        } catch (IOException e) {
            // On any IOException the method returns null instead of a path.
            e.printStackTrace();
            return null;
        }
    }

    public void applyMusicVideo() {
        // Committing requires a finished preview; a path equal to the main path means nothing new
        // would be applied.
        if (!TextUtils.isEmpty(mMusicPath) && !mMusicPath.equals(mVideoEditActivity.getMainPath())) {
            mVideoEditActivity.changeMainPath(mMusicPath, true);
            ToastUtils.showShort(R.string.video_music_success);
        }
        backToMain();
    }

    @Override
    public void backToMain() {
        // An uncommitted preview path is dropped; a path already committed as the main path is
        // left as it is.
        if (!TextUtils.isEmpty(mMusicPath) && !mMusicPath.equals(mVideoEditActivity.getMainPath())) {
            mMusicPath = "";
        }
        // The player is pointed back at the main path so a preview that was not applied stops
        // showing.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.setSeekOnStart(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = VideoEditActivity.MODE_NONE;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void onShow() {
        // 初始化数据信息
        if (mMusicAdapter != null) {
            mMusicAdapter.getItem(tmpPos).setSelected(false);
            tmpPos = 0;
            mMusicAdapter.notifyDataSetChanged();
        }
        mMusicPath = "";
        mVideoEditActivity.mode = VideoEditActivity.MODE_MUSIC;
    }
}
