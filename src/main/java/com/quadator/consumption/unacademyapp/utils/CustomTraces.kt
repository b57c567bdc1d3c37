/*
 * Holds at most one running Firebase Performance trace for each of three TraceTypes, as
 * process-wide state. setAndStartTrace stores and starts a trace taken from the FirebaseTrace
 * instances, and addProperties puts attributes on the stored trace. stopAndClearTrace stops the
 * trace and forgets it. Calls for a type only take effect after its start and before its stop.
 */
package com.quadator.consumption.unacademyapp.utils

import com.google.firebase.perf.metrics.Trace
import com.quadator.consumption.basestylemodule.utils.TraceType

@Suppress("unused")
object CustomTraces {
    private var plannerVisibleTrace: Trace? = null
    private var plannerSyncComplete: Trace? = null
    private var preSubVisible: Trace? = null

    fun setAndStartTrace(traceInstance: List<TraceInstance>, traceType: TraceType) {
        // Each FirebaseTrace in the list is stored and started in turn, so when there are several,
        // the field ends up holding the last one. Other TraceInstance kinds and other TraceTypes
        // are ignored.
        for (instance in traceInstance) {
            when {
                traceType == TraceType.PLANNER_VISIBLE -> {
                    if (instance is FirebaseTrace) {
                        plannerVisibleTrace = instance.trace
                        plannerVisibleTrace?.start()
                    }
                }
                traceType == TraceType.PLANNER_SYNC -> {
                    if (instance is FirebaseTrace) {
                        plannerSyncComplete = instance.trace
                        plannerSyncComplete?.start()
                    }
                }
                traceType == TraceType.PRE_SUB_VISIBLE -> {
                    if (instance is FirebaseTrace) {
                        preSubVisible = instance.trace
                        preSubVisible?.start()
                    }
                }
            }
        }
    }

    /**
     * Setting the field to null after stop makes a repeated stop, or a later addProperties, do
     * nothing.
     */
    fun stopAndClearTrace(traceType: TraceType) {
        when (traceType) {
            TraceType.PLANNER_VISIBLE -> {
                plannerVisibleTrace?.stop()
                plannerVisibleTrace = null
            }
            TraceType.PLANNER_SYNC -> {
                plannerSyncComplete?.stop()
                plannerSyncComplete = null
            }
            TraceType.PRE_SUB_VISIBLE -> {
                preSubVisible?.stop()
                preSubVisible = null
            }
            else -> {}
        }
    }

    /**
     * Attributes reach only a trace that is currently stored; before start or after stop they are
     * dropped.
     */
    fun addProperties(traceType: TraceType, properties: HashMap<String, String?>) {
        when (traceType) {
            TraceType.PLANNER_VISIBLE -> {
                for (property in properties) {
                    plannerVisibleTrace?.putAttribute(property.key, property.value)
                }
            }
            TraceType.PLANNER_SYNC -> {
                for (property in properties) {
                    plannerSyncComplete?.putAttribute(property.key, property.value)
                }
            }
            TraceType.PRE_SUB_VISIBLE -> {
                for (property in properties) {
                    preSubVisible?.putAttribute(property.key, property.value)
                }
            }
            else -> {}
        }
    }
}
