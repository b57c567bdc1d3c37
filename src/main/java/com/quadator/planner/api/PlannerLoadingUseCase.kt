/*
 * A suspending invoke that takes a Boolean, paired with a get that returns a Flow of Boolean
 * values.
 */
package com.quadator.planner.api

import kotlinx.coroutines.flow.Flow

interface PlannerLoadingUseCase {

    suspend operator fun invoke(value: Boolean)

    fun get(): Flow<Boolean>
}
