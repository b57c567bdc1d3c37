/*
 * Lists the navigation actions out of the saved home screen. Each method wraps one action id in
 * argument-free NavDirections that a NavController can follow. The private constructor leaves only
 * the companion functions usable.
 */
package com.quadator.saved.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.saved.R

class SavedHomeFragmentDirections private constructor() {

  public companion object {
    public fun goToNotebook(): NavDirections = ActionOnlyNavDirections(R.id.go_to_notebook)

    public fun goToNotes(): NavDirections = ActionOnlyNavDirections(R.id.go_to_notes)

    public fun goToSessions(): NavDirections = ActionOnlyNavDirections(R.id.go_to_sessions)

    public fun goToTests(): NavDirections = ActionOnlyNavDirections(R.id.go_to_tests)

    public fun goToQuestions(): NavDirections = ActionOnlyNavDirections(R.id.go_to_questions)
  }
}
