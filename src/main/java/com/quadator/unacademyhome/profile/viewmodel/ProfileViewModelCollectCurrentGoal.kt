/*
 * Passes each current goal the repository emits to the view model.
 */
package com.quadator.unacademyhome.profile.viewmodel

import kotlinx.coroutines.flow.collect

suspend fun ProfileViewModel.collectCurrentGoal() {
    commonRepository.getCurrentGoalFlow().collect {
        this.setCurrentGoal(it)
    }
}
