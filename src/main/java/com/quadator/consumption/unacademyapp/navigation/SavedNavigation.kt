/*
 * Starts SavedActivity on top of the caller's task, with no extras or flags.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.SavedNavigationInterface
import com.quadator.saved.ui.SavedActivity

class SavedNavigation : SavedNavigationInterface {
    override fun goToSavedScreen(context: Context) {
        context.startActivity(Intent(context, SavedActivity::class.java))
    }
}
