/*
 * A suspending invoke that takes a Boolean, paired with a get that returns a Boolean flow.
 */
package com.quadator.planner.api

import kotlinx.coroutines.flow.Flow

interface PlannerGotoTodayUseCase {

    suspend operator fun invoke(value: Boolean)

    fun get(): Flow<Boolean>
}
