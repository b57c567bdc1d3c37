/*
 * Declares navigation into the home area and related screens; the get...Intent methods return an
 * Intent instead of nothing, leaving the caller to use it.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

interface HomeNavigationInterface {

    /**
     * Every flag defaults to false and initialTab to null, so gotoHome(activity) is the plain
     * case.
     */
    fun gotoHome(
        activity: Activity,
        clearTask: Boolean = false,
        openHome: Boolean = false,
        shouldReload: Boolean = false,
        initialTab: String? = null
    )

    /**
     * Takes the same flags as gotoHome plus queryParam, but none has a default, so all six
     * arguments must be passed.
     */
    fun switchHomeTab(activity: Activity, clearTask: Boolean, openHome: Boolean, shouldReload: Boolean, initialTab: String?, queryParam: String?)

    fun getHomeIntent(context: Context): Intent

    fun getBatchesDetailsIntent(context: Context, batchId: String, isLiveAndOnline: Boolean): Intent

    fun gotoScholarshipTest(context: Context, studentTestUid: String?)

    fun gotoScholarshipTestScreen(context: Context, deeplinkPathName: String, from: String)

    fun openSelfStudyForFeatureActivationD7(context: Context, batchUid: String?)

    fun getTrendingEducatorIntent(context: Context, educatorUid: String): Intent

    fun goToLmFreeSessionActivity(
        context: Context,
        isFromDeepLink: Boolean,
        lmFreeSessionActivityData: Parcelable,
    )

    fun getPostLmpFeedIntent(context: Context, eduId: String, from: String) : Intent
}
