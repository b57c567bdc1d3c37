/*
 * Singleton UpdateCheckResult case; as an object, every reference is identical.
 */
package com.quadator.planner.workers.data

object Ignore:UpdateCheckResult()
