/*
 * A web view screen that supplies a fixed privacy policy address and a localized toolbar title.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.web.api.WebNavData
import com.quadator.web.ui.WebViewActivity

class PrivacyActivity : WebViewActivity() {

    override fun populateNavData(): WebNavData {
        val toolbarTitle = getString(R.string.title_privacy_policy_screen)
        val url = "https://learning-platform.example/privacy?header=false&in_app=true&inside_app=true"
        // The URL comes first and the title second in WebNavData.
        return WebNavData(url, toolbarTitle)
    }
}
