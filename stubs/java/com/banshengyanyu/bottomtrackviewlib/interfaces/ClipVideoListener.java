// Working replacement (stubs/): the track view's slider listener; all times in ms.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void clipLeftSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void clipRightSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void cropFirstLeftSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void cropFirstRightSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void splitFirstSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void cropSecondRightSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void cropSecondLeftSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);

    void splitSecondSliderChange(long clipProgress, long startProgress, long endProgress, long duration, long fixedProgress);
}
