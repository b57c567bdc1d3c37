/*
 * Implements the settings API navigation by starting EditProfileActivity from the given context
 * with FLAG_ACTIVITY_CLEAR_TOP. If that activity is already in the task, the activities above it
 * are closed.
 */
package com.quadator.settings.editProfile.navigation

import android.content.Context
import android.content.Intent
import com.quadator.settings.api.EditProfileNavigation
import com.quadator.settings.editProfile.EditProfileActivity

class EditProfileNavigationImpl : EditProfileNavigation {
    override fun goToEditProfileScreen(context: Context) {
        val intent = Intent(context, EditProfileActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}
