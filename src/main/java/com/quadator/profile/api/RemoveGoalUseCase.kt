/*
 * Declares a suspend call that takes a goal id and returns a Boolean.
 */
package com.quadator.profile.api

interface RemoveGoalUseCase {
    suspend operator fun invoke(goalId: String):Boolean
}
