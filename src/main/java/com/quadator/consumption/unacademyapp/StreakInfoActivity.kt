/*
 * Web view screen that loads the streak explanation page with its header hidden and takes its
 * title from a string resource.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.web.api.WebNavData
import com.quadator.web.ui.WebViewActivity

class StreakInfoActivity : WebViewActivity() {
    override fun populateNavData(): WebNavData {
        return WebNavData(
            "https://learning-portal.example/streak/explained?header=false",
            getString(R.string.title_streak_info_screen)
        )
    }
}
