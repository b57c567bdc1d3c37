/*
 * Opens GtpTestSeriesActivity from the intent it builds itself; a null context makes the call do
 * nothing.
 */
package com.quadator.app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.navigation.GtpTestSeriesNavigationInterface
import com.quadator.testfeature.ui.GtpTestSeriesActivity

class GtpTestSeriesNavigation : GtpTestSeriesNavigationInterface {
    override fun goToTestHomeScreen(context: Context?, bundle: Bundle?) {
        // Assigning flags replaces any flags createIntent set with FLAG_ACTIVITY_NEW_TASK alone,
        // which also lets a non-Activity context start the screen.
        context?.startActivity(GtpTestSeriesActivity.createIntent(context, bundle).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }
}
