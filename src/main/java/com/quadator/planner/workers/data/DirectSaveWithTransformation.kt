/*
 * Stateless singleton case of UpdateCheckResult that carries no item data.
 */
package com.quadator.planner.workers.data

object DirectSaveWithTransformation:UpdateCheckResult()
