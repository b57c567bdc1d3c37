/*
 * One suspending call that checks, and may generate, a recommendation for a uid.
 */
package com.quadator.planner.api

interface FreeLearnerRecommendationGenerator {
    suspend fun checkAndGenerateRecommendation(uid: String)
}
