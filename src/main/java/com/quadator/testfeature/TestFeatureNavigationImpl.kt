/*
 * Opens the test feature's screens by launching activities. The detail and report routes delegate
 * to each activity's own start helper. The full-schedule route builds its Intent here, using
 * literal extra keys and a new-task flag.
 */
package com.quadator.testfeature

import android.content.Context
import android.content.Intent
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.test_report.TestReportActivity
import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity
import com.quadator.testfeature.util.TestSeriesDetailsPageType

class TestFeatureNavigationImpl : TestFeatureNavigation {

    override fun openTestSeriesDetail(
        context: Context,
        testSeriesUid: String,
        pageType: TestSeriesDetailsPageType,
        lastPrimarySourceSection: String?,
        showFullSchedule: Boolean,
    ) {
        TestSeriesDetailActivity.startActivity(
            context,
            testSeriesUid,
            pageType,
            lastPrimarySourceSection,
            showFullSchedule
        )
    }

    override fun openTestSeriesFullSchedule(
        context: Context,
        testSeriesUid: String,
        type: TestSeriesDetailsPageType,
        lastPrimarySourceSection: String?
    ) {
        Intent(context, TestSeriesDetailActivity::class.java).apply {
            // These literal keys have to match the keys TestSeriesDetailActivity reads, because
            // nothing here shares constants with it; the full-schedule flag is always true on this
            // route.
            putExtra("extra_test_series_uid", testSeriesUid)
            putExtra("test_series_detail_page_type", type)
            putExtra("test_series_show_full_schedule", true)
            // When the section is null the extra is left out rather than stored as null.
            lastPrimarySourceSection?.let {
                putExtra("last_primary_source_section", it)
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a non-Activity context such
            // as the application context; assigning flags replaces any flags already set on this
            // Intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            context.startActivity(
                it
            )
        }
    }

    override fun openTestReportScreen(
        context: Context,
        testUid: String,
        source: String?,
        fromDeepLink: Boolean,
    ) {
        TestReportActivity.start(context, testUid, source, fromDeepLink)
    }

}
