package com.solranex.logging;

import android.os.Bundle;

import timber.log.Timber;

/**
 * Debug logging helpers over Timber. Each message names the class and method that logged it.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /** Logs that the calling method ran. */
    public static void logDefault() {
        Timber.d("%s", caller());
    }

    public static void logMessage(String message) {
        Timber.d("%s: %s", caller(), message);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable, "%s", caller());
    }

    /** Logs an event with its parameters, e.g. a link no app could open. */
    public static void logBundle(String event, String message, Bundle bundle) {
        StringBuilder params = new StringBuilder();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                params.append(' ').append(key).append('=').append(bundle.get(key));
            }
        }
        Timber.w("%s: %s:%s", event, message, params);
    }

    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // 0 is caller() itself, 1 the LogUtils method, 2 the code that logged.
        StackTraceElement element = stack.length > 2 ? stack[2] : stack[stack.length - 1];
        String className = element.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + element.getMethodName();
    }
}
