/*
 * Bottom bar display states: submit, navigation, completion, or new next and previous button
 * statuses.
 */
package com.quadator.practice.ui.states.bottomnav

import com.quadator.practice.utils.NavigationButtonState

sealed class BottomNavState {

    object ShowAnswerSubmitButton : BottomNavState()

    object ShowBottomNavButtons : BottomNavState()

    object ShowCompletePracticeButton : BottomNavState()

    /**
     * Both fields are var, so instances stay mutable.
     */
    data class ChangeButtonStatus(var nextButtonStatus: NavigationButtonState,
                                  var prevButtonStatus: NavigationButtonState):BottomNavState()

}
