/*
 * Tells whether the previous planner version is enabled, reading the current constant info from
 * the common repository.
 */
package com.quadator.planner.usecase

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.planner.api.PlannerVersionUseCase

class PlannerVersionUseCaseImpl(private val commonRepository: CommonRepository) :
    PlannerVersionUseCase {

    override fun invoke(): Boolean {
        val constantInfo = commonRepository.constantInfo.value
        // While constant info is null, this returns false.
        return constantInfo?.enablePreviousVersionPlanner ?: false
    }
}
