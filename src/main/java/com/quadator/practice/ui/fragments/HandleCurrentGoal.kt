/*
 * Hands the controller the view model's private user plus the given goal.
 */
package com.quadator.practice.ui.fragments

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

suspend fun PracticeHomeFragment.handleCurrentGoal(it: CurrentGoal) {
    controller.privateUser = viewModel.privateUser
    controller.currentGoal = it
}
