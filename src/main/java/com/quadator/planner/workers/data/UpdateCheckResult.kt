/*
 * Sealed root, so when-expressions over it can be exhaustive without an else branch.
 */
package com.quadator.planner.workers.data

sealed class UpdateCheckResult
