// Working replacement (stubs/): today's step figures pushed by StepCounterService.
package com.stark.stepcounter.lib;

public class StepSportInfo {
    /** Steps counted today. */
    public int stepCount;
    /** Distance in km (0.7 m a step), two decimals. */
    public double distance;
    /** Energy in kcal (0.04 kcal a step), one decimal. */
    public double calorie;
    /** Seconds since today's first counted step. */
    public long duration;
}
