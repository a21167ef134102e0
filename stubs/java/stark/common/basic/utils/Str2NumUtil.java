// Working replacement (stubs/): lenient string-to-number parsing.
package stark.common.basic.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** The first number written in str, e.g. "12.7 GB" gives "12.7"; "" when there is none. */
    public static String getNumber(String str) {
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(str);
        return matcher.find() ? matcher.group() : "";
    }
}
