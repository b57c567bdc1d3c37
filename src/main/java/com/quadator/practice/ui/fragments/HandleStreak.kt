/*
 * Assigns the given streak response to the controller's streak data.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.StreakResponse

suspend fun PracticeHomeFragment.handleStreak(it: StreakResponse) {
    controller.streakData = it
}
