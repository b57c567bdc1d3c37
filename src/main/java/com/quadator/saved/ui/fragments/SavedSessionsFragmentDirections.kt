/*
 * Gives the saved-sessions screen an argument-free navigation action that opens the filter bottom
 * sheet.
 */
package com.quadator.saved.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.saved.R

class SavedSessionsFragmentDirections private constructor() {
    companion object {
        fun goToFilterBs(): NavDirections = ActionOnlyNavDirections(R.id.go_to_filter_bs)
    }
}
