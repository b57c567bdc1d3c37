/*
 * Marker result value, a singleton case of the sealed UpdateCheckResult.
 */
package com.quadator.planner.workers.data

object DirectSave:UpdateCheckResult()
