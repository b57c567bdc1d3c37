/*
 * Builds the intents for this feature's deep links, marked WebDeepLink. Each function opens
 * PracticeActivity with a "screen_name" extra that names the first screen to show.
 */
package com.quadator.practice.deeplink

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.practice.ui.PracticeActivity

object PracticeFeatureDeeplinkIntent {

    @Keep
    @WebDeepLink
    @JvmStatic
    fun providePracticeHomeNavigation(context: Context): Intent =
        Intent(context, PracticeActivity::class.java)
            .putExtra("screen_name", "Practice Home")

    /**
     * This opens the same activity as the home link. The two links differ only in the screen_name
     * value.
     */
    @Keep
    @WebDeepLink
    @JvmStatic
    fun gotoCustomPractice(context: Context): Intent =
        Intent(context, PracticeActivity::class.java)
            .putExtra("screen_name", "Subject Selection Screen")
}
