// Plain stand-in (stubs/): no ffmpeg; each operation copies the input to a new file next to it (a 1x1 GIF for convertToGif) on a background thread.
package com.stark.videoedit;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FfmpegFilterProcessor implements FilterProcessor {
    /** A valid 1x1 GIF89a image. */
    private static final byte[] GIF_1X1 = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            0, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0,
            0x02, 0x02, 0x44, 0x01, 0x00, 0x3B};

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void process(String path, String filter, FilterCallback callback) {
        run(path, "filter", null, callback);
    }

    public void convertToGif(String path, int width, int height, int frame, float speed, FilterCallback callback) {
        run(path, "gif", "gif", callback);
    }

    public void rotate(String path, int angle, boolean hFlip, FilterCallback callback) {
        run(path, "rotate", null, callback);
    }

    /** option: the caller passes 1; its meaning is not used by this stand-in. */
    public void changeSpeed(String path, float speed, int option, FilterCallback callback) {
        run(path, "speed", null, callback);
    }

    public void cutVideo(String path, long startMs, long endMs, FilterCallback callback) {
        if (startMs < 0 || endMs <= startMs) {
            fail(callback, "invalid range " + startMs + ".." + endMs);
            return;
        }
        run(path, "cut", null, callback);
    }

    private void run(final String path, final String tag, final String gifExt, final FilterCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File src = path == null ? null : new File(path);
                if (src == null || !src.isFile()) {
                    fail(callback, "input not found: " + path);
                    return;
                }
                try {
                    String name = src.getName();
                    int dot = name.lastIndexOf('.');
                    String base = dot > 0 ? name.substring(0, dot) : name;
                    String ext = gifExt != null ? gifExt : (dot > 0 ? name.substring(dot + 1) : "mp4");
                    File dir = src.getParentFile();
                    if (dir == null || !dir.canWrite()) dir = new File(System.getProperty("java.io.tmpdir"));
                    File out = File.createTempFile(base + "_" + tag + "_", "." + ext, dir);
                    try (OutputStream os = new FileOutputStream(out)) {
                        if (gifExt != null) {
                            os.write(GIF_1X1);
                        } else {
                            try (InputStream is = new FileInputStream(src)) {
                                byte[] buf = new byte[8192];
                                int n;
                                while ((n = is.read(buf)) != -1) os.write(buf, 0, n);
                            }
                        }
                    }
                    final String outPath = out.getAbsolutePath();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) return;
                            callback.onProgress(100);
                            callback.onSuccess(outPath);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, String.valueOf(e.getMessage()));
                }
            }
        }, "FfmpegFilterProcessor").start();
    }

    private void fail(final FilterCallback callback, final String msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onFailure(msg);
            }
        });
    }
}
