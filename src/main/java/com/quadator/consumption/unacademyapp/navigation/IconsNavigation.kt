/*
 * Opens IconsHomeActivity, optionally as the only activity of a new task.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.app.Activity
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface
import com.quadator.icons.home.IconsHomeActivity

class IconsNavigation : IconsNavigationInterface {
    override fun gotoIcons(context: Activity, clearBackStack: Boolean) {
        val intent = Intent(context, IconsHomeActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK; when clearBackStack is false, the
        // caller stays below the new screen.
        if (clearBackStack) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
