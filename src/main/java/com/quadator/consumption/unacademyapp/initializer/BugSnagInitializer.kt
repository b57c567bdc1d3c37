/*
 * Starts Bugsnag crash reporting through androidx.startup and registers a callback that runs on
 * each captured event before it is sent. The callback adds device memory figures and tags the
 * event with a "pod" name resolved from its stack trace. It also drops native-link errors that
 * mention libbugsnag. getPodName turns stack frames into a pod by matching known external
 * libraries or the first com.quadator class against podPackageMapping.
 */
package com.quadator.consumption.unacademyapp.initializer

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.ErrorType
import com.quadator.consumption.unacademyapp.utils.externalLibraries
import com.quadator.consumption.unacademyapp.utils.podPackageMapping

class BugSnagInitializer : Initializer<Unit> {

    companion object {
        private const val UNKNOWN_POD = "unknown-android"
        private const val CLX_POD = "clx-android"
        /**
         * Caps how many stack frames getPodName scans before it stops looking.
         */
        private const val LIMIT = 200
        private const val QUADATOR_PREFIX = "com.quadator"
    }

    override fun create(context: Context) {
        // Bugsnag is configured and started only when the given context is the Application. Any
        // other context leaves reporting off.
        if (context is Application) {
            val config = Configuration.load(context)
            config.addOnError { event ->
                val memoryInfo = ActivityManager.MemoryInfo()
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(memoryInfo)
                // Integer division cuts bytes down to whole megabytes before the conversion, so
                // 1,610,612,999 bytes gives 1536.0.
                val availableMemoryInMb = (memoryInfo.availMem / 1048576L).toDouble()
                val availableMemoryInPercentage =
                    (memoryInfo.availMem.toDouble() / memoryInfo.totalMem) * 100
                event.addMetadata(
                    "memory",
                    "avialable_memory",
                    availableMemoryInMb,
                )
                event.addMetadata(
                    "memory",
                    "percent_available_memory",
                    availableMemoryInPercentage,
                )
                val error = event.errors[0]
                try {
                    event.addMetadata(
                        "pod",
                        "name",
                        if (error.type == ErrorType.REACTNATIVEJS) {
                            CLX_POD
                        } else {
                            val exceptionFirstLevelStackTrace: MutableList<StackTraceElement>? =
                                event.originalError?.stackTrace?.toMutableList()
                            val exceptionSecondLevelStackTrace: MutableList<StackTraceElement>? =
                                event.originalError?.cause?.stackTrace?.toMutableList()
                            // The cause's frames are placed ahead of the top-level frames, so
                            // getPodName checks where the failure began first. When only one trace
                            // exists, it is used alone.
                            if (exceptionFirstLevelStackTrace != null && exceptionSecondLevelStackTrace != null) {
                                exceptionSecondLevelStackTrace.addAll(
                                    exceptionFirstLevelStackTrace,
                                )
                                getPodName(exceptionSecondLevelStackTrace)
                            } else
                                if (exceptionFirstLevelStackTrace != null) {
                                    getPodName(exceptionFirstLevelStackTrace)
                                } else if (exceptionSecondLevelStackTrace != null) {
                                    getPodName(exceptionSecondLevelStackTrace)
                                } else {
                                    UNKNOWN_POD
                                }
                        },
                    )
                } catch (e: Exception) {
                    event.addMetadata("pod", "name", UNKNOWN_POD)
                }
                // Returning false from the callback discards the event. Only UnsatisfiedLinkError
                // reports whose message contains libbugsnag are dropped, and a null message keeps
                // the event.
                return@addOnError !(
                    error.errorClass == "java.lang.UnsatisfiedLinkError" &&
                        error.errorMessage?.contains("libbugsnag") == true
                )
            }
            Bugsnag.start(context, config)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Frames are checked in order, at most LIMIT of them. A class containing an external library
     * name returns that library's mapped pod, or the unknown pod, at once. The first com.quadator
     * class stops the scan and is resolved by the loop below. If neither appears,
     * stackTraceElement stays empty and the result is the unknown pod.
     */
    fun getPodName(exceptionStackTrace: MutableList<StackTraceElement>): String {
        var stackTraceElement = ""
        var count = 0
        for (element in exceptionStackTrace) {
            if (count == LIMIT) {
                break
            }
            externalLibraries.find { library ->
                element.className.contains(library)
            }?.let {
                return podPackageMapping[it] ?: UNKNOWN_POD
            }
            if (element.className.contains(QUADATOR_PREFIX)) {
                stackTraceElement = element.className
                break
            }
            count++
        }
        // Trailing segments are stripped until a mapping hits. For example,
        // "com.quadator.a.b.Foo" tries itself, then "com.quadator.a.b", then "com.quadator.a",
        // and stops at the bare prefix.
        while (
            stackTraceElement.startsWith(QUADATOR_PREFIX) &&
            stackTraceElement != QUADATOR_PREFIX
        ) {
            podPackageMapping[stackTraceElement]?.let {
                return it
            }
            stackTraceElement = stackTraceElement.substringBeforeLast(".")
        }
        return UNKNOWN_POD
    }
}
