/*
 * A suspending invoke that takes a Date, paired with a get that returns a Flow of dates.
 */
package com.quadator.planner.api

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface PlannerChangeDateUseCase {

    suspend operator fun invoke(date: Date)

    fun get(): Flow<Date>
}
