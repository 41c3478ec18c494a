// Stand-in for the host framework's string helper.
package com.elrotec.framework.utils;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
