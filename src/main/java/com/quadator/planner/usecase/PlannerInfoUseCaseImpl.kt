/*
 * Holds one PlannerInfo in memory; invoke overwrites it, even with null, and get returns the
 * latest value, which is null until first set.
 */
package com.quadator.planner.usecase

import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.data.local.PlannerInfo

class PlannerInfoUseCaseImpl : PlannerInfoUseCase {

    private var plannerInfo: PlannerInfo? = null

    override fun invoke(plannerInfo: PlannerInfo?) {
        this.plannerInfo = plannerInfo
    }

    override fun get(): PlannerInfo? {
        return plannerInfo
    }
}
