package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class QuoteUtils {
    @NonNull
    public static String quote(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length() - 1;
        return (length >= 0 && (str.charAt(0) != '\"' || str.charAt(length) != '\"')) ? "\"" + str + "\"" : str;
    }
}
