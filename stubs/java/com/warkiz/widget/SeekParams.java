// Working replacement (stubs/): the values IndicatorSeekBar reports on each progress change.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on (0 when the bar has fewer than two ticks). */
    public int thumbPosition;
    /** Text of that tick; this replacement shows no tick texts, so it stays null. */
    public String tickText;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
