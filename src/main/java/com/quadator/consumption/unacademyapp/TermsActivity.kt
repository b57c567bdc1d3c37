/*
 * Web view screen for the terms and conditions page. It loads the page with header=false and the
 * in-app query flags, and takes its title from a string resource.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.web.api.WebNavData
import com.quadator.web.ui.WebViewActivity

@WebDeepLink
class TermsActivity : WebViewActivity() {
    override fun populateNavData(): WebNavData {
        return WebNavData(
            "https://learning-portal.example/terms?header=false&in_app=true&inside_app=true",
            getString(R.string.title_terms_and_conditions_screen)
        )
    }
}
