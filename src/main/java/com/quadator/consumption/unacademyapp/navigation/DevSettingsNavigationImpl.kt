/*
 * Allows developer settings only when BuildUtils.ALLOW_CHANGING_URL is set, and opens them by
 * starting the NothingEmpty activity for a result under the caller's request code.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.app.Activity
import android.content.Intent
import com.quadator.app.legacy.api.DevSettingsNavigation
import com.quadator.consumption.unacademyapp.NothingEmpty
import com.quadator.consumption.unacademyapp.utils.BuildUtils

class DevSettingsNavigationImpl : DevSettingsNavigation {
    override fun isDevSettingNavigationAllowed(): Boolean = BuildUtils.ALLOW_CHANGING_URL

    override fun goToDevSettingsScreen(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, NothingEmpty::class.java)
        activity.startActivityForResult(intent, requestCode)
    }
}
