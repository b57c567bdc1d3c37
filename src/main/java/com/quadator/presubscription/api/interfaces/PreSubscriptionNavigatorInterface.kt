/*
 * Declares navigation calls that open pre-subscription screens from a Context, plus one that
 * returns the home Fragment instead. Many calls also take isFromHome or fromPage. isFromHome is
 * required everywhere it appears except gotoPlanSelectionScreen, where it defaults to false.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

import androidx.fragment.app.Fragment

import com.quadator.presubscription.api.data.PaidTrialResponse

interface PreSubscriptionNavigatorInterface {
    fun gotoWelcomeActivity(context: Context, isFromHome: Boolean)
    fun gotoFreeTrialWelcomeActivity(context: Context, isFromHome: Boolean)
    fun openYoutubeVideoScreen(context: Context, youtubeId: String)
    /**
     * paidTrialData is nullable, so this call can be made without any trial data.
     */
    fun gotoPaidTrialWelcomeActivity(context: Context, paidTrialData: PaidTrialResponse?)
    fun goToFreeTrialExpiryInfoActivity(context: Context, fromPage: String, days: Int)
    fun gotoGenericBanner(context: Context, url: String)
    /**
     * Returns a Fragment rather than opening a screen, so the caller has to place it in its own
     * layout.
     */
    fun getPreSubscriptionHomeFragment(): Fragment
    fun goToSubscriptionOffersActivity(context: Context, fromPage: String)
    /**
     * fromPage defaults to null when left out.
     */
    fun gotoPlanSelectionScreen(context: Context, goalId: String, isFromHome: Boolean = false, fromPage: String? = null)

    fun gotoBatchesHomeFeedSeeAllScreen(context: Context, sectionType: String, goalId: String, isFromHome: Boolean)
    fun gotoBatchUpdatesScreen(context: Context, courseId: String, goalId: String, isFromHome: Boolean)
    /**
     * isLive is required, while entityId may be null.
     */
    fun goToLiveClass(context: Context, goalId: String, isLive: Boolean, entityId: String?)
    fun goToTestInstructionScreen(context: Context, testId: String)
    /**
     * Differs from gotoPlusCourseLandingScreen only by the extra entityType argument.
     */
    fun gotoPlusCourseLandingScreenAlias(context: Context, courseId: String, goalId: String, entityType: String, isFromHome: Boolean)
    fun gotoPlusCourseLandingScreen(context: Context, courseId: String, goalId: String, isFromHome: Boolean)
    fun gotoPlusEducatorProfileScreen(context: Context, educatorId: String, isFromHome: Boolean)
    /**
     * source and isTrialUser are both required and non-null.
     */
    fun gotoTalkToUA(context: Context, source: String, isTrialUser: Boolean)
}
