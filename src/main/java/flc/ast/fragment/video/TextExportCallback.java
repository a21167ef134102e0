package flc.ast.fragment.video;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import utils.BitmapLoader;
import utils.FileUtils;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class TextExportCallback implements RxUtil.Callback<Boolean> {

    public final VideoTextFragment fragment;
    public String imagePath;

    public TextExportCallback(VideoTextFragment target) {
        fragment = target;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = BitmapLoader.createBitmap(fragment.mTextStickerView);
        imagePath = FileUtil.generateFilePath("/image", ".png");
        File file = FileUtils.getFileByPath(imagePath);
        boolean isSuccess = false;
        if (BitmapLoader.isEmptyBitmap(bitmap)) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else if (FileUtils.createOrExistsFile(file)) {
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so the quality value has no effect.
                isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        // Close errors are only printed. The result still comes from compress.
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
        }
        emitter.onNext(isSuccess);
    }

    @Override
    public void accept(Boolean isSuccess) {
        // The snapshot is drawn at 0,0 and scaled to the video size captured in onShow, so it
        // covers the whole frame.
        EpDraw epDraw = new EpDraw(imagePath, 0, 0, fragment.videoWidth, fragment.videoHeight, false);
        epDraw.setRotate(0);
        String outputPath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        EpVideo epVideo = new EpVideo(fragment.mVideoEditActivity.getMainPath());
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new TextExportListener(this, outputPath));
    }
}
