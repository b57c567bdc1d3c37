/*
 * Routes debug and error reports to logcat, Firebase Crashlytics or the app's Ua event log,
 * choosing by BuildUtils flags read on each call. Error paths either throw or end in exactly one
 * Ua event. Every Ua event is built by the four-argument uaLog, which returns a UaBuilder so
 * callers can chain a flush or a WebEngage send onto that same event.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quadator.auth.login.util.DeviceIdFactory;
import com.quadator.consumption.unacademyapp.models.UaEvent;

import java.util.HashMap;
import java.util.Map;

public class LogWrapper {

    public static void d(String tag, String message) {
        if (BuildUtils.SEND_LOGS_TO_CRASHLYTICS) {
            sendLog("debug", tag, message, null);
        }else if (BuildUtils.PRINT_LOGS) {
            Log.d(tag, message);
        }
    }

    /**
     * THROW_ERRORS crashes before anything is logged. The trailing uaLog is skipped when
     * Crashlytics is on because sendLog already records the Ua event, so either way one event
     * results.
     */
    public static void e(String tag, String message) {
        if (BuildUtils.THROW_ERRORS) {
            throw new RuntimeException(tag + message);
        } else if (BuildUtils.SEND_ERRORS_TO_CRASHLYTICS) {
            sendLog("error", tag, message, null);
        }else if (BuildUtils.PRINT_LOGS) {
            Log.e(tag, message);
        }
        if (!BuildUtils.SEND_ERRORS_TO_CRASHLYTICS) {
            uaLog(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable tr) {
        if (BuildUtils.THROW_ERRORS) {
            throw new RuntimeException(tag + message, tr);
        } else if (BuildUtils.SEND_ERRORS_TO_CRASHLYTICS) {
            sendLog("error", tag, message, tr);
        }else if (BuildUtils.PRINT_LOGS) {
            Log.e(tag, message, tr);
        }
        if (!BuildUtils.SEND_ERRORS_TO_CRASHLYTICS) {
            uaLog(tag, message, tr);
        }
    }

    public static void fatalError(Throwable throwable) {
        // Built on every call but thrown only under THROW_ERRORS; it adds the current call site's
        // stack above the original cause.
        RuntimeException runtimeException = new RuntimeException("creating trace", throwable);
        if (BuildUtils.THROW_ERRORS) {
            throw runtimeException;
        } else if (BuildUtils.SEND_ERRORS_TO_CRASHLYTICS) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }else if (BuildUtils.PRINT_LOGS) {
            throwable.printStackTrace();
        }
        uaLog("Fatal Exception", "", throwable);
    }

    /**
     * With tr, msg grows to include the stack trace, so Crashlytics gets one line such as "error
     * Net timeout" followed by the trace lines. The Ua event gets tag as its event name and this
     * longer msg as its category.
     */
    public static void sendLog(String type, String tag, String msg, Throwable tr) {
        if (tr != null){
            msg += "\n" + Log.getStackTraceString(tr);
        }
        FirebaseCrashlytics.getInstance().log(type + " " + tag + " " + msg);
        uaLog(tag, msg, tr);
    }

    private LogWrapper() {

    }

    public static UaBuilder uaLog(String event, String category) {
        return uaLog(event, category, null, null);
    }

    public static UaBuilder uaLog(String event, String category, Throwable tr) {
        return uaLog(event, category, tr, null);
    }

    public static UaBuilder uaLog(String event, String category, HashMap<String, Object> params) {
        return uaLog(event, category, null, params);
    }

    public static UaBuilder uaLog(String event, Map params) {
        return uaLog(event, null, null, params);
    }

    /**
     * Uses an empty trace string when tr is null and adds params only if given. Failures while
     * building or sending are printed and swallowed, and a builder is still returned.
     */
    public static UaBuilder uaLog(String event, String category, Throwable tr, Map params) {
        try {
            String stackTraceString = "";
            if (tr != null) {
                stackTraceString = Log.getStackTraceString(tr);
            }
            UaEvent uaEvent = new UaEvent(event, category, stackTraceString);
            if (params != null) {
                uaEvent.addProperties(params);
            }
            Ua.getInstance().sendLog(uaEvent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return new UaBuilder(Ua.getInstance(), event, tr, params, category);
    }

    /**
     * Writes into params in place, so the map must be mutable. Environment and device id go under
     * two key spellings each and overwrite caller values; Learner Username is added only for a
     * signed-in private user and never replaces one the caller set.
     */
    public static void addDetailsToMap(Map params) {
        String deviceId = DeviceIdFactory.INSTANCE.getDeviceId();
        boolean isProductionInstance = BuildUtils.USE_PRODUCTION_SERVER;
        params.put("env", isProductionInstance ? "production" : "dev");
        params.put("device_id", deviceId);
        params.put("Platform", "Android app");
        params.put("Environment", isProductionInstance ? "Production" : "Development");
        params.put("Device Id", deviceId);
        if (AuthUtil.getInstance() != null && AuthUtil.getInstance().getPrivateUser() != null) {
            if (!params.containsKey("Learner Username")) {
                params.put("Learner Username", AuthUtil.getInstance().getPrivateUser().getUsername());
            }
        }
    }

    /**
     * The constructor receives the event name as tag and the category as msg.
     */
    public static class UaBuilder {

        public String tag, msg;
        public Throwable tr;
        public Map map;
        public Ua ua;

        public UaBuilder(Ua ua, String tag, Throwable tr, Map map, String msg) {
            this.tag = tag;
            this.tr = tr;
            this.map = map;
            this.msg = msg;
            this.ua = ua;
        }

        public UaBuilder sendLog() {
            ua.sendLog();
            return this;
        }

        public UaBuilder sendToAnalytics() {
            sendToAnalytics(tag);
            return this;
        }

        public UaBuilder sendToAnalytics(String eventName) {
            return this;
        }

        /**
         * Copies map first so addDetailsToMap leaves the logged map untouched; map must be
         * non-null for putAll.
         */
        public UaBuilder sendToWebEngage(String eventName) {
            Map<String, Object> params = new HashMap<>();
            params.putAll(this.map);
            LogWrapper.addDetailsToMap(params);
            QuadatorApplication.getInstance().getWebEngageHelper().sendEvent(eventName, this.msg, params);
            return this;
        }
    }
}
