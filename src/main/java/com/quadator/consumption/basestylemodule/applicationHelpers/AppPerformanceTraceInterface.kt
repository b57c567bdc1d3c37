package com.quadator.consumption.basestylemodule.applicationHelpers

/**
 * T is the type of the optional value attached when a trace stops; traces are keyed by name.
 */
interface AppPerformanceTraceInterface<T> {

    /**
     * Use to start custom trace
     */
    fun startTrace(name: String)

    /**
     * Use to finishing and adding specific metrics to custom trace
     */
    fun stopTrace(name: String, subCategory: String? = null, customValue: T? = null)

    /**
     * Use to add extra values to already occurring trace metrics count
     */
    fun incrementMetric(name: String, metricName: String, incrementBy: Long)

    /**
     * Use to safely remove trace
     */
    fun removeTrace(name: String)
}
