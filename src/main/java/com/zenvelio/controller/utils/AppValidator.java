/*
 * Normalises loosely formatted text before use: toStr maps null, empty and the literal word null
 * (in any case) to an empty string, and the numeric parsers and firstCap build on it, returning
 * zero or an empty string for such input.
 */
package com.zenvelio.controller.utils;

import android.text.TextUtils;

public class AppValidator {

    public static String toStr(final String str) {
        // Only leading whitespace is stripped: "  12 " becomes "12 ".
        if (TextUtils.isEmpty(str) || str.equalsIgnoreCase("null"))
            return "";
        else return str.replaceAll("^\\s+", "");
    }

    public static int toInt(final String str) {
        final String val = toStr(str);

        if (val.length() > 0) {
            // trim removes the trailing spaces toStr leaves behind; non-numeric text such as "12a"
            // still throws NumberFormatException.
            return Integer.valueOf(val.trim());
        } else return 0;
    }

    public static float toFloat(final String str) {
        final String val = toStr(str);

        if (val.length() > 0) {
            // Parses the original str; Float.valueOf ignores surrounding whitespace, so " 1.5 "
            // still gives 1.5.
            return Float.valueOf(str);
        } else return (float) 0.0;
    }

    public static Double toDouble(final String str) {
        final String val = toStr(str);

        if (val.length() > 0) {
            return Double.valueOf(str);
        } else return 0d;
    }

    public static Long toLong(final String str) {
        final String val = toStr(str);

        if (val.length() > 0) {
            return Long.valueOf(val.trim());
        } else return 0l;
    }

    public static String firstCap(String str) {
        if (TextUtils.isEmpty(str) || str.equalsIgnoreCase("null"))
            return "";
        else str = str.replaceAll("^\\s+", "");

        if (str.isEmpty())
            return str;
        // "  pizza" becomes "Pizza"; only the first character changes case.
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
}
