/*
 * Two static factories build explicit intents that open the Compete screens from a plain Context.
 * Both are tagged WebDeepLink, and Keep stops code shrinking from removing them.
 */
package com.quadator.compete.deeplink

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.compete.CompeteActivity
import com.quadator.compete.CompeteLandingPageActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink

object CompeteDeeplinkIntents {

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideCompeteLaunchIntent(context: Context): Intent {
        return Intent(context, CompeteActivity::class.java).apply {
            this.putExtra("screen_name", "Compete - Splash screen")
            // NEW_TASK is needed to start an activity from a non-Activity Context. Assigning flags
            // replaces any flags set earlier, rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideCompeteLandingPageIntent(context: Context): Intent {
        return Intent(context, CompeteLandingPageActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
