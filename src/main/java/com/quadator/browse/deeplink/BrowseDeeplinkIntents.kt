/*
 * Builds the Intents that open BrowseActivity for web deep links. Each one picks a start screen
 * through the start_screen extra and may add one more filter extra.
 */
package com.quadator.browse.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.browse.ui.BrowseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink

object BrowseDeeplinkIntents {
    @WebDeepLink
    @Keep
    @JvmStatic
    fun provideBatchNavigation(context: Context): Intent {
        val intent = Intent(context, BrowseActivity::class.java)
        intent.putExtra("start_screen", "BROWSE_BATCHES_LIST")
        return intent
    }

    @WebDeepLink
    @Keep
    @JvmStatic
    fun provideEducatorNavigation(context: Context): Intent {
        val intent = Intent(context, BrowseActivity::class.java)
        intent.putExtra("start_screen", "BROWSE_EDUCATORS_LIST")
        // Passes the topic_group block type along with the educators screen.
        intent.putExtra("block_type", "topic_group")
        return intent
    }

    @WebDeepLink
    @Keep
    @JvmStatic
    fun provideUpcomingCourseNavigation(context: Context): Intent {
        val intent = Intent(context, BrowseActivity::class.java)
        intent.putExtra("start_screen", "BROWSE_COURSES_LIST")
        intent.putExtra("type", "upcoming")
        return intent
    }
}
