/*
 * Keeps named Firebase Performance traces live in a map between start and stop calls, so callers
 * refer to traces only by name. Starting a trace creates and starts a Firebase trace, optionally
 * records current memory as a metric, and adds numeric properties as metrics and string tags as
 * attributes; stopping records the same kinds of data again, stops the trace and drops it from the
 * map. Calls that name a trace that isn't live, such as incrementing or stopping an unknown name,
 * do nothing.
 */
package com.quadator.consumption.unacademyapp.performance

import android.os.Build
import android.os.Debug

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.quadator.core.performance.AppPerformanceTraceInterface
import com.quadator.core.util.orZero

class AppPerformanceTraceImpl : AppPerformanceTraceInterface<Long> {
    companion object {
        private const val INITIAL_MEMORY_USAGE = "Initial Memory Usage"
        private const val FINAL_MEMORY_USAGE = "Final Memory Usage"
    }

    /**
     * Holds only traces that have been started and not yet stopped or removed, keyed by trace
     * name.
     */
    private val tracesLive: MutableMap<String, Trace> = mutableMapOf()

    override fun startTrace(name: String) = startTraceWithAdditionalParams(name)

    override fun incrementMetric(name: String, metricName: String, by: Long) {
        tracesLive[name]?.incrementMetric(metricName, by)
    }

    /**
     * A null or empty property name sends no properties; otherwise one metric is added, e.g.
     * stopTrace("load", "items", null) puts "items" with value.orZero().
     */
    override fun stopTrace(name: String, property: String?, value: Long?) =
        stopTraceWithAdditionalParams(name, properties = property.takeIf { !it.isNullOrEmpty() }?.let {
            mapOf(it to value.orZero())
        })

    override fun removeTrace(name: String) {
        tracesLive.remove(name)
    }

    override fun startTraceWithAdditionalParams(
        traceName: String,
        showMemoryUsage: Boolean,
        properties: Map<String, Long>?,
        tags: Map<String, String>?
    ) {
        // A repeated start under the same name replaces the earlier entry; the earlier trace is
        // only dropped from the map here, not stopped.
        removeTrace(traceName)
        tracesLive[traceName] = startNewTrace(traceName).also { trace ->
            trace.insertMemoryUsageWithTagIfRequired(showMemoryUsage, INITIAL_MEMORY_USAGE)
            trace.insertProperties(properties, tags)
        }
    }

    override fun stopTraceWithAdditionalParams(
        traceName: String,
        showMemoryUsage: Boolean,
        properties: Map<String, Long>?,
        tags: Map<String, String>?
    ) {
        tracesLive[traceName]?.also { trace ->
            trace.insertMemoryUsageWithTagIfRequired(showMemoryUsage, FINAL_MEMORY_USAGE)
            trace.insertProperties(properties, tags)
            trace.stop()
            // Removal comes after stop, so later calls with this name become no-ops.
            removeTrace(traceName)
        }
    }

    fun Trace.insertMemoryUsageWithTagIfRequired(add: Boolean, tag: String) {
        // Below API level 23 the usage is null and no memory metric is written.
        if (add) getMemoryUsageOfAppInBytes()?.also {
            putMetric(tag, it)
        }
    }

    fun Trace.insertProperties(properties: Map<String, Long>?, tags: Map<String, String>?) {
        properties?.forEach { (key, value) ->
            putMetric(key, value)
        }
        tags?.forEach { (key, value) ->
            putAttribute(key, value)
        }
    }

    fun startNewTrace(name: String) = createNewTrace(name).also { trace ->
        trace.start()
    }

    fun createNewTrace(name: String) = Firebase.performance.newTrace(name)

    /*
        Sum of the memory stats reported in KB, converted to bytes.
     */
    fun getMemoryUsageOfAppInBytes(): Long? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Example: stats "1000" and "500" give 1500 * 1024 = 1,536,000 bytes; a value that isn't
        // an integer string makes toInt throw.
        getMemoryInfo().values.sumOf { it.toInt() }.toLong() * 1024
    } else {
        null
    }

    /*
        Memory stats without the total PSS and total swap entries.
     */
    fun getMemoryInfo() = Debug.MemoryInfo().also {
        Debug.getMemoryInfo(it)
    }.memoryStats.toMutableMap().also {
        // Dropping the two totals leaves only the per-category entries in the sum.
        it.remove("summary.total-pss")
        it.remove("summary.total-swap")
    }
}
