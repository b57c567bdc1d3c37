/*
 * Each of the three factories builds an Intent for LMActivity with exactly one boolean extra set
 * to true. That extra key is the only thing that tells the three intents apart.
 */
package com.quadator.livementorship.deeplink

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.livementorship.ui.LMActivity

object LMPDeeplinkIntents {
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideLMActivityIntent(context: Context): Intent {
        return Intent(context, LMActivity::class.java).putExtra("is_lm_home_deeplink", true)
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideScheduleWelcomeSessionIntent(context: Context): Intent {
        return Intent(context, LMActivity::class.java).putExtra(
            "is_reschedule_welcome_session",
            true
        )
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideSelectTopicScreen(context: Context): Intent {
        return Intent(context, LMActivity::class.java).apply {
            // apply returns the same Intent, so the result matches the chained putExtra form used
            // above.
            putExtra("is_topic_selection_and_booking", true)
        }
    }
}
