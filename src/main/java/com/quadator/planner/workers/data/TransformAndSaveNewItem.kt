/*
 * Singleton UpdateCheckResult case that, unlike TransformAndSaveExisting, carries no item.
 */
package com.quadator.planner.workers.data

object TransformAndSaveNewItem:UpdateCheckResult()
