/*
 * Both calls are synchronous: get returns a nullable PlannerInfo and invoke accepts one, possibly
 * null.
 */
package com.quadator.planner.api

import com.quadator.planner.api.data.local.PlannerInfo

interface PlannerInfoUseCase {

    fun get(): PlannerInfo?
    operator fun invoke(plannerInfo: PlannerInfo?)
}
