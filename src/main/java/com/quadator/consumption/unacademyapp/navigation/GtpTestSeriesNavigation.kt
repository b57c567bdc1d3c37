/*
 * Starts GtpTestSeriesActivity, nesting an optional caller bundle under a key read from string
 * resources.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.navigation.GtpTestSeriesNavigationInterface
import com.quadator.consumption.unacademyapp.R
import com.quadator.testfeature.ui.GtpTestSeriesActivity

class GtpTestSeriesNavigation : GtpTestSeriesNavigationInterface {

    override fun goToTestHomeScreen(context: Context?, bundle: Bundle?) {
        // A null context makes the call a silent no-op.
        context?.let {
            with(Intent(context, GtpTestSeriesActivity::class.java)) {
                bundle?.let { parentBundle ->
                    putExtra(
                        context.getString(R.string.test_feature_key_activity_bundle),
                        parentBundle
                    )
                }
                // Assigning flags replaces any earlier ones; NEW_TASK lets the launch work from a
                // context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
