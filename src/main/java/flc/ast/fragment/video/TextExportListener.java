/*
 * Follows the text export job. It turns progress into a percentage in the fragment's dialog. On
 * the UI thread, a failure deletes the unfinished output and shows a toast. A success makes the
 * output the activity's main video and returns the fragment to the editor's main state.
 */
package flc.ast.fragment.video;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import com.blankj.utilcode.util.FileUtils;

public class TextExportListener implements OnEditorListener {
    public final TextExportCallback callback;
    public final String outputPath;

    public TextExportListener(TextExportCallback textExportCallback, String outputPath) {
        callback = textExportCallback;
        this.outputPath = outputPath;
    }

    @Override
    public void onFailure() {
        callback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(R.string.video_text_fail);
                // Deleting outputPath on failure keeps a partly written mp4 from being left on
                // disk.
                FileUtils.delete(outputPath);
                callback.fragment.dismissDialog();
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        // A fraction of 0.75 becomes (int) 75.0 = 75, shown as the loading text plus 75%.
        callback.fragment.showDialog(callback.fragment.getString(R.string.video_text_loading) + (int) (100 * progress) + "%");
    }

    @Override
    public void onSuccess() {
        callback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.fragment.dismissDialog();

                ToastUtils.showShort(R.string.video_text_success);
                // This must come before backToMain, which reloads the player from getMainPath().
                // In the other order, the old video would play.
                callback.fragment.mVideoEditActivity.changeMainPath(outputPath, true);
                callback.fragment.backToMain();
            }
        });
    }
}
