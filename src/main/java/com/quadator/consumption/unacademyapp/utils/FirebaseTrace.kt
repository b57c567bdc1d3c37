/*
 * Wraps a nullable Firebase Performance Trace as a TraceInstance subtype.
 */
package com.quadator.consumption.unacademyapp.utils

import com.google.firebase.perf.metrics.Trace

public data class FirebaseTrace(public val trace: Trace?) : TraceInstance()
