/*
 * Builds the NavDirections for the three edit screens reached from the edit-profile home. Each
 * carries only its action id and no arguments.
 */
package com.quadator.unacademyhome.editProfile.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.unacademyhome.R

class EditProfileHomeFragmentDirections private constructor() {
  companion object {
    fun goToEditBio(): NavDirections = ActionOnlyNavDirections(R.id.go_to_edit_bio)

    fun goToEditUsername(): NavDirections = ActionOnlyNavDirections(R.id.go_to_edit_username)

    fun goToEditName(): NavDirections = ActionOnlyNavDirections(R.id.go_to_edit_name)
  }
}
