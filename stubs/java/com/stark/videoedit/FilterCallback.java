// Working replacement (stubs/): result callback of the video-processing API (called on the main looper).
package com.stark.videoedit;

public interface FilterCallback {
    void onSuccess(String outPath);

    void onFailure(String msg);

    /** percent, 0..100. */
    void onProgress(int percent);
}
