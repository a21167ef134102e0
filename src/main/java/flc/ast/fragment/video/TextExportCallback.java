/*
 * Exports the text overlay in two steps through RxUtil. doBackground renders the fragment's text
 * sticker view to a PNG and emits whether saving worked. accept then draws that PNG over the
 * current main video with EpEditor, writing a new mp4. The TextExportListener passed to exec gets
 * this object, so it can reach the fragment when the job reports back.
 */
package flc.ast.fragment.video;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class TextExportCallback implements RxUtil.Callback<Boolean> {

    public final VideoTextFragment fragment;
    /**
     * Set in doBackground and read in accept, so accept depends on running after doBackground on
     * the same instance.
     */
    public String imagePath;

    public TextExportCallback(VideoTextFragment target) {
        fragment = target;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(fragment.mTextStickerView);
        imagePath = FileUtil.generateFilePath("/image", ".png");
        boolean isSuccess = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);
        // One boolean is emitted, so accept runs once per export.
        emitter.onNext(isSuccess);
    }

    @Override
    public void accept(Boolean isSuccess) {
        // A snapshot that could not be written fails the export before any overlay job starts.
        if (!isSuccess) {
            ToastUtils.showShort(R.string.video_text_fail);
            fragment.dismissDialog();
            return;
        }
        // The PNG is placed at the origin with the width and height that onShow read from the
        // player. For a 1080x1920 video, the draw is 1080 by 1920.
        EpDraw epDraw = new EpDraw(imagePath, 0, 0, fragment.videoWidth, fragment.videoHeight, false);
        epDraw.setRotate(0);
        // A freshly generated path keeps the job from writing over the main file it reads.
        String outputPath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        EpVideo epVideo = new EpVideo(fragment.mVideoEditActivity.getMainPath());
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new TextExportListener(this, outputPath));
    }
}
