// Stand-in for the host framework's logger: writes to the console (standard error).
package com.elrotec.framework.plugable;

public class Logger {

    public static void d(String tag, String message) {
        log("D", tag, message);
    }

    public static void i(String tag, String message) {
        log("I", tag, message);
    }

    public static void w(String tag, String message) {
        log("W", tag, message);
    }

    private static void log(String level, String tag, String message) {
        System.err.println(level + "/" + tag + ": " + message);
    }
}
