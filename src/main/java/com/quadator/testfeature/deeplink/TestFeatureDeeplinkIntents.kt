/*
 * Builds launch intents for the feature's deep links. Three intents open TestSeriesDetailActivity
 * with a page type, and one of them also adds a full-schedule flag. The fourth opens
 * TestSeriesActivity with a screen name stored under a string-resource key. Every intent sets
 * coming_from_deeplink.
 */
package com.quadator.testfeature.deeplink

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.testfeature.R
import com.quadator.testfeature.ui.TestSeriesActivity
import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity
import com.quadator.testfeature.util.TestSeriesDetailsPageType

object TestFeatureDeeplinkIntents {

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideTestSeriesDetailsLaunchIntent(context: Context): Intent {
        return Intent(context, TestSeriesDetailActivity::class.java).apply {
            putExtra("coming_from_deeplink", true)
            putExtra("test_series_detail_page_type", TestSeriesDetailsPageType.TEST_SERIES_DETAILS_PAGE)
            // flags is assigned, not or-ed, so this replaces any earlier flags.
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideTestSeriesDetailsStoreLaunchIntent(context: Context) : Intent {
        return Intent(context, TestSeriesDetailActivity::class.java).apply {
            putExtra("coming_from_deeplink", true)
            putExtra("test_series_detail_page_type", TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideTestSeriesDetailsStoreFullScheduleLaunchIntent(context: Context) : Intent {
        return Intent(context, TestSeriesDetailActivity::class.java).apply {
            putExtra("coming_from_deeplink", true)
            putExtra("test_series_detail_page_type", TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE)
            // Only this variant sets test_series_show_full_schedule. The other two detail intents
            // leave it absent.
            putExtra("test_series_show_full_schedule", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideTestDetailsLaunchIntent(context: Context): Intent {
        return Intent(context, TestSeriesActivity::class.java).apply {
            putExtra("coming_from_deeplink", true)
            // The key comes from a string resource rather than a literal, so it is resolved
            // through context before use.
            putExtra(context.getString(R.string.test_feature_key_open_screen), "Test Details")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }


}
