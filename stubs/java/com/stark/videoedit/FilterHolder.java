// Working replacement (stubs/): holds the processor the app uses.
package com.stark.videoedit;

public class FilterHolder {
    public static FilterProcessor processor = new FfmpegFilterProcessor();
}
