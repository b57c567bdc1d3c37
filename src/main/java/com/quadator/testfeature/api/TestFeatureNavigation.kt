/*
 * A contract other modules call to open test series and report screens without referring to the
 * activities; TestFeatureNavigationImpl implements it.
 */
package com.quadator.testfeature.api

import android.content.Context
import com.quadator.testfeature.util.TestSeriesDetailsPageType

interface TestFeatureNavigation {

    /**
     * Default arguments apply only to calls made through this interface type, because overriding
     * methods cannot declare their own.
     */
    fun openTestSeriesDetail(
        context: Context,
        testSeriesUid: String,
        pageType: TestSeriesDetailsPageType = TestSeriesDetailsPageType.TEST_SERIES_DETAILS_PAGE,
        lastPrimarySourceSection: String? = null,
        showFullSchedule: Boolean = false
    )

    fun openTestSeriesFullSchedule(
        context: Context,
        testSeriesUid: String,
        type: TestSeriesDetailsPageType,
        lastPrimarySourceSection: String?
    )

    fun openTestReportScreen(
        context: Context,
        testUid: String,
        source: String?,
        fromDeepLink: Boolean = false
    )
}
