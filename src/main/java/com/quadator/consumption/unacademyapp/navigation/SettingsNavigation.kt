/*
 * Starts the settings screen, or the profile-edit screen with the CLEAR_TOP flag so that only one
 * copy stays on the back stack.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.SettingsNavigationInterface
import com.quadator.unacademyhome.editProfile.EditProfileActivity
import com.quadator.unacademyhome.settings.activity.SettingsActivity

class SettingsNavigation : SettingsNavigationInterface {
    override fun goToSettingsScreen(context: Context) {
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    override fun gotoProfileScreen(context: Context) {
        val intent = Intent(context, EditProfileActivity::class.java)
        // Assigning flags replaces any earlier ones; under the default launch mode, an existing
        // EditProfileActivity and everything above it are finished and a fresh instance is
        // created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}
