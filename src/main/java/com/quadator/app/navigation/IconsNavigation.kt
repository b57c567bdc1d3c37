package com.quadator.app.navigation

import android.app.Activity
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface
import com.quadator.icons.home.IconsHomeActivity

class IconsNavigation: IconsNavigationInterface {
    override fun gotoIcons(context: Activity, clearTop: Boolean) {
        context.startActivity(Intent(context, IconsHomeActivity::class.java).apply {
            // With clearTop set, CLEAR_TASK plus NEW_TASK empties the existing task before
            // IconsHomeActivity starts as its root, rather than clearing only the activities above
            // it. When clearTop is false, no flags are set.
            if (clearTop)
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
