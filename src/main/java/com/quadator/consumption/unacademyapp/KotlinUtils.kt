/*
 * Wraps a Firebase Performance Trace in a FirebaseTrace and returns it as a one-element
 * TraceInstance list.
 */
package com.quadator.consumption.unacademyapp

import com.google.firebase.perf.metrics.Trace
import com.quadator.consumption.unacademyapp.utils.FirebaseTrace
import com.quadator.consumption.unacademyapp.utils.TraceInstance

fun Trace.getTraceInstanceList(): List<TraceInstance> = listOf<TraceInstance>(FirebaseTrace(this))
