// Working replacement (stubs/): the video-processing API's processor interface.
package com.stark.videoedit;

public interface FilterProcessor {
    /** Applies an ffmpeg video filter string to the video at path. */
    void process(String path, String filter, FilterCallback callback);
}
