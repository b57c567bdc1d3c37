/*
 * Wraps the injected NavigationInterface so pre-subscription screens can open destinations by
 * passing only identifiers. Each method makes exactly one navigator call and passes the stored
 * Context along with its own arguments. Nearly all calls go through reactNativeNavigation;
 * gotoGenericBanner is the only one that uses appNavigation. Some methods add fixed values:
 * gotoLegendsBanner passes "Legends" as the slug, gotoCombatBanner passes "combat", and
 * goToLiveClass passes null. The class holds no state beyond its two constructor values.
 */
package com.quadator.unacademyhome.presubscription.navigation

import android.content.Context

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import javax.inject.Inject

/**
 * The stored Context is the first argument of every navigator call, so the injected Context is the
 * one used for every screen this class opens.
 */
class PreSubscriptionNavigator @Inject constructor(
    private val context: Context,
    private val navigator: NavigationInterface
) {
    /**
     * shouldReinitReact defaults to false, so callers that leave it out pass false through.
     */
    fun gotoPlanSelectionScreen(uid: String, shouldReinitReact: Boolean = false) {
        navigator.reactNativeNavigation.goToPlanSelectionScreen(context, uid, shouldReinitReact)
    }

    /**
     * The four strings are passed in the order uid, type, primaryUid, addOnUid. All of them are
     * String, so swapping two at a call site still compiles but sends the wrong values.
     */
    fun goToPlanSelectionOffers(
        uid: String,
        type: String,
        primaryUid: String,
        addOnUid: String
    ) {
        navigator.reactNativeNavigation.goToPlanSelectionOffers(
            context,
            uid,
            type,
            primaryUid,
            addOnUid
        )
    }

    fun gotoPlusEducatorProfileScreen(username: String, shouldReinitReact: Boolean = false) {
        navigator.reactNativeNavigation.goToPlusEducatorProfile(context, username, shouldReinitReact)
    }

    fun gotoLiveQuizScreen(slug: String, goalUid: String) {
        navigator.reactNativeNavigation.goToLiveQuizScreen(context, slug, goalUid)
    }

    fun gotoChatBotScreen(slug: String, goalUid: String) {
        navigator.reactNativeNavigation.goToChatBotScreen(context, slug, goalUid)
    }

    fun gotoTalkToUA(goalUid: String, shouldReinitReact: Boolean = false) {
        navigator.reactNativeNavigation.goToTalkToUA(context, goalUid, shouldReinitReact)
    }

    /**
     * This differs from gotoPlusCourseLandingScreen only by the extra lessonUid and by calling the
     * Alias variant on the navigator.
     */
    fun gotoPlusCourseLandingScreenAlias(
        slug: String,
        uid: String,
        lessonUid: String,
        shouldReinitReact: Boolean = false
    ) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreenAlias(
            context,
            slug,
            uid,
            lessonUid,
            shouldReinitReact
        )
    }

    fun gotoPlusCourseLandingScreen(slug: String, uid: String, shouldReinitReact: Boolean = false) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(
            context,
            slug,
            uid,
            shouldReinitReact
        )
    }

    fun gotoSpecialClassScreen(goalUid: String) {
        navigator.reactNativeNavigation.goToSpecialClassScreen(context, goalUid)
    }

    fun gotoPlusGoalEducatorsList(goalUid: String) {
        navigator.reactNativeNavigation.goToPlusGoalEducatorsList(context, goalUid)
    }

    fun gotoTestScreen() {
        navigator.reactNativeNavigation.goToTestsScreen(context)
    }

    fun gotoPlusGoalGenericCoursesScreen(goalUid: String, type: String) {
        navigator.reactNativeNavigation.goToPlusGoalGenericCoursesScreen(context, goalUid, type)
    }

    /**
     * isBundle and clashGoalUid are passed on unchanged; nothing is checked here.
     */
    fun gotoCashPaymentStatusScreen(uid: String, isBundle: Boolean, clashGoalUid: String) {
        navigator.reactNativeNavigation.goToCashPaymentStatusScreen(
            context,
            uid,
            isBundle,
            clashGoalUid
        )
    }

    fun gotoBatchesHomeFeedSeeAllScreen(
        slug: String,
        goalUid: String,
        shouldReinitReact: Boolean = false
    ) {
        navigator.reactNativeNavigation.goToBatchesHomeFeedSeeAllScreen(
            context,
            slug,
            goalUid,
            shouldReinitReact
        )
    }

    fun gotoPartPaymentRefundScreen(slug: String, goalUid: String) {
        navigator.reactNativeNavigation.goToPartPaymentRefundScreen(context, slug, goalUid)
    }

    fun gotoSearchScreen(searchContext: String) {
        navigator.reactNativeNavigation.gotoSearchScreen(context, searchContext)
    }

    fun gotoBookClassLandingScreen(slug: String, uid: String) {
        navigator.reactNativeNavigation.gotoBookClassLandingScreen(context, slug, uid)
    }

    /**
     * courseUid is the only nullable parameter in this class and is passed on as it is, null
     * included.
     */
    fun gotoBookClassDetailScreen(slug: String, uid: String, courseUid: String?) {
        navigator.reactNativeNavigation.gotoBookClassDetailScreen(context, slug, uid, courseUid)
    }

    /**
     * The url is handed to goToScreenWithURL without any parsing or checking here.
     */
    fun gotoGenericBanner(url: String) {
        navigator.appNavigation.goToScreenWithURL(context, url)
    }

    fun gotoLegendsBanner(uid: String) {
        // No shouldReinitReact value is passed here, unlike in gotoPlusCourseLandingScreen, which
        // always passes its flag.
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(context, "Legends", uid)
    }

    fun gotoCombatBanner(goalId: String) {
        navigator.reactNativeNavigation.goToCombatBannerDetailsScreen(context, "combat", goalId)
    }

    fun gotoTestSeriesScreen(slug: String, uid: String) {
        // gotoTestSeriesScreen and gotoLessonScreen make the same call, so both open the course
        // landing screen for the given slug and uid.
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(context, slug, uid)
    }
    fun gotoLessonScreen(slug: String, uid: String) {
          navigator.reactNativeNavigation.goToPlusCourseLandingScreen(context, slug, uid)
    }

    /**
     * From this method on, shouldReinitReact has no default, so every caller must pass it.
     */
    fun goToTestInstructionScreen(quizUid: String, shouldReinitReact: Boolean) {
        navigator.reactNativeNavigation.goToTestInstructionScreen(context, quizUid, shouldReinitReact)
    }

    fun goToLiveClass(uid: String, shouldReinitReact: Boolean) {
        // The third argument is fixed to null, so only the class uid and the flag are supplied.
        navigator.reactNativeNavigation.goToClassRedirectionScreen(context, uid, null, shouldReinitReact)
    }

    fun gotoBatchUpdatesScreen(uid: String, slug: String, shouldReinitReact: Boolean) {
        navigator.reactNativeNavigation.gotoBatchUpdatesScreen(context, uid, slug, shouldReinitReact)
    }

    fun gotoPlanSelectionRedirectionScreen(goalUid: String, referralCode: String, creditsApplied: Boolean, shouldReinitReact: Boolean, shouldUpdateState: Boolean) {
        // All six arguments are passed in declaration order; the three Booleans sit next to each
        // other and are easy to mix up at call sites.
        navigator.reactNativeNavigation.gotoPlanSelectionRedirectionScreen(context, goalUid, referralCode, creditsApplied, shouldReinitReact, shouldUpdateState)
    }
}
