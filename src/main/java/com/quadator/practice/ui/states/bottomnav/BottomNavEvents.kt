/*
 * Events from the bottom bar: submit visibility, submit clicks, and next or previous question.
 */
package com.quadator.practice.ui.states.bottomnav

sealed class BottomNavEvents {
    data class SubmitButtonVisibilityChange(val isVisible: Boolean) : BottomNavEvents()

    object GotoNextQuestion : BottomNavEvents()

    object GotoPreviousQuestion : BottomNavEvents()

    object SubmitAnswerButtonCLicked : BottomNavEvents()
}
