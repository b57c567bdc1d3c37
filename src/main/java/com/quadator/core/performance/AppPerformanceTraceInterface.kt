/*
 * Contract for named performance traces: start a trace, add to its metrics, then stop or remove it
 * by the same name. T types the metadata a stop may carry, and overrides inherit the declared
 * defaults, such as isStringAttribute = true.
 */
package com.quadator.core.performance

interface AppPerformanceTraceInterface<T> {
    fun startTrace(traceName: String)
    fun stopTrace(traceName: String, status: String? = null, traceMetadata: T? = null)
    fun incrementMetric(traceName: String, metricName: String, incrementBy: Long)
    fun removeTrace(traceName: String)

    fun startTraceWithAdditionalParams(
        traceName: String,
        isStringAttribute: Boolean = true,
        longAttributesMap: Map<String, Long>? = null,
        stringAttributesMap: Map<String, String>? = null
    )

    fun stopTraceWithAdditionalParams(
        traceName: String,
        isStringAttribute: Boolean = true,
        longAttributesMap: Map<String, Long>? = null,
        stringAttributesMap: Map<String, String>? = null
    )
}
