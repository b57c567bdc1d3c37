/*
 * Two-step sealed marker for loading progress; both steps are singleton objects.
 */
package com.quadator.educatorprofile.v2.states

sealed class LoadingState {
    object Loading : LoadingState()
    object Loaded : LoadingState()
}
