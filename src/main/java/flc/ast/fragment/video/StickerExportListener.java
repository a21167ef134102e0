/*
 * Reports the progress and outcome of a VideoHandle editor job that burns a sticker into the
 * video, to the screen reached through callback.owner. Progress updates the loading dialog.
 * Failure and success run on the UI thread. On success the sticker PNG is deleted and the new
 * output becomes the activity's main video.
 */
package flc.ast.fragment.video;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import com.blankj.utilcode.util.FileUtils;

public class StickerExportListener implements OnEditorListener {

    /**
     * Gives each event its owner screen, whose activity, dialog and navigation methods it calls.
     */
    public final StickerExportCallback callback;
    public final String stickerPath;
    public final String outputPath;

    public StickerExportListener(StickerExportCallback callback, String stickerPath, String outputPath) {
        this.callback = callback;
        this.stickerPath = stickerPath;
        this.outputPath = outputPath;
    }

    @Override
    public void onFailure() {
        // On failure the main path stays as it was, so the editor keeps showing the unedited
        // video.
        callback.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.video_sticker_fail);
                callback.owner.dismissDialog();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        // Progress is a fraction: 0.42 gives (int) 42.0 = 42, shown after the loading text as 42%.
        callback.owner.showDialog(callback.owner.getString(R.string.video_sticker_loading) + (int) (100 * progress) + "%");
    }

    @Override
    public void onSuccess() {
        callback.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The sticker PNG is removed, and outputPath becomes the main path before
                // backToMain runs.
                FileUtils.delete(stickerPath);
                callback.owner.dismissDialog();
                ToastUtils.showShort(R.string.video_sticker_success);
                callback.owner.mVideoEditActivity.changeMainPath(outputPath, true);
                callback.owner.backToMain();
            }
        });
    }
}
