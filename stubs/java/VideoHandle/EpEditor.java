// Plain stand-in (stubs/): no ffmpeg; exec/music copy the input video to the output on a background thread and report on the main looper.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Overlays are not burned in: the output is a copy of the input video. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        copy(video.getVideoPath(), null, option.outPath, listener);
    }

    /** Audio is not mixed in: the output is a copy of the input video (both inputs must exist). */
    public static void music(String videoIn, String audioIn, String output, float videoVolume, float audioVolume,
                             OnEditorListener listener) {
        copy(videoIn, audioIn == null ? "" : audioIn, output, listener);
    }

    private static void copy(final String in, final String extraIn, final String out, final OnEditorListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = in != null && new File(in).isFile() && (extraIn == null || new File(extraIn).isFile())
                        && out != null && copyFile(new File(in), new File(out));
                final boolean success = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (success) {
                            listener.onProgress(1f);
                            listener.onSuccess();
                        } else {
                            listener.onFailure();
                        }
                    }
                });
            }
        }, "EpEditor").start();
    }

    private static boolean copyFile(File src, File dst) {
        File parent = dst.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) os.write(buf, 0, n);
            return true;
        } catch (Exception e) {
            dst.delete();
            return false;
        }
    }
}
