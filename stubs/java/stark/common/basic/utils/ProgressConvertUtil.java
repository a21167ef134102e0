// Working replacement (stubs/): maps a seek bar's progress onto a value range.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** progress 0..maxProgress as a value from min to max (linear). */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
