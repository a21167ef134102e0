// Working replacement (stubs/): lenient string-to-number parsing.
package stark.common.basic.utils;

public class Str2NumUtil {

    /** The float in str (surrounding blanks ignored), or def when str is null or not a number. */
    public static float parse(String str, float def) {
        if (str == null) return def;
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
