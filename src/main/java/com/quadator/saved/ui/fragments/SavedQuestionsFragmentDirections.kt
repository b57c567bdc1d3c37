/*
 * Offers the single argument-free navigation action from the saved questions list to the details
 * screen.
 */
package com.quadator.saved.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.saved.R

class SavedQuestionsFragmentDirections private constructor() {

  public companion object {
    public fun goToDetails(): NavDirections = ActionOnlyNavDirections(R.id.go_to_details)
  }
}
