/*
 * Compile-time switches that other code reads to turn logging, error reporting, test ids, URL
 * changing and production-server use on or off. As static final boolean constants they are inlined
 * into callers, so changing one requires recompiling those callers.
 */
package com.quadator.consumption.unacademyapp.utils;

public class BuildUtils {

    public static final boolean SEND_TO_UA = true;

    public static final boolean PRINT_LOGS = false;

    public static final boolean ALLOW_CHANGING_URL = true;
    public static final boolean ALLOW_INSTRUMENTATION_TEST_IDS = false;


    public static final boolean LOG_PLAYER_DEBUG_EVENTS = false;
    public static final boolean IS_JSON_TREE_VISIBLE = false;

    public static final boolean SEND_ERRORS_TO_CRASHLYTICS = true;
    public static final boolean SEND_LOGS_TO_CRASHLYTICS = true;
    public static final boolean THROW_ERRORS = false;

    public static final boolean USE_HTTP_LOGGING = false;
    public static final boolean USE_PRODUCTION_SERVER = true;

    private static final String TAG = "BuildUtils";
}
