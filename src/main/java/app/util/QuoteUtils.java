/*
 * Wraps a string in double quotes unless it already starts and ends with one. For example, abc
 * becomes "abc", while "abc" and a lone " come back unchanged, and empty input gives an empty
 * string.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class QuoteUtils {
    @NonNull
    public static String quote(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int lastIndex = str.length() - 1;
        return (lastIndex >= 0 && (str.charAt(0) != '\"' || str.charAt(lastIndex) != '\"')) ? "\"" + str + "\"" : str;
    }
}
