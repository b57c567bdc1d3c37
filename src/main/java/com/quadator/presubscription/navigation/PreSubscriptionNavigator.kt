/*
 * Opens the screens reached from the pre-subscription flow, always using the Context given to the
 * constructor except in goToPostPositiveFeedbackActivity. Most methods pass their arguments
 * unchanged to the React Native routes of the shared NavigationInterface. Others go to its app or
 * home navigation, to the special class, pay-in-cash and feedback screens, or start the YouTube
 * player directly. Several methods open the same screen with a fixed slug or source, so they
 * differ only in the arguments they pass.
 */
package com.quadator.presubscription.navigation

import android.content.Context
import android.content.Intent
import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.payincash_api.PICNavigation
import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity
import com.quadator.specialclass.navigation.SpecialClassNavigation

class PreSubscriptionNavigator(
    private val context: Context,
    private val navigator: NavigationInterface,
    private val specialClassNavigation: SpecialClassNavigation,
    private val checkoutNavigation: CheckoutNavigation,
    private var picNavigation : PICNavigation,
) {
    /**
     * By default, language selection is not requested and the source is null; callers pass a
     * source only to tell entry points apart.
     */
    fun gotoPlanSelectionScreen(uid: String, isLanguageSelectionRequired: Boolean = false, source: String? = null) {
        navigator.reactNativeNavigation.goToPlanSelectionScreen(context, uid, isLanguageSelectionRequired, source)
    }

    fun goToPlanSelectionOffers(primaryGoalUid: String, type: String, primarySubscriptionUid: String, addOnSubscriptionUid: String, source: String?) {
        navigator.reactNativeNavigation.goToPlanSelectionOffers(context, primaryGoalUid, type, primarySubscriptionUid, addOnSubscriptionUid, source)
    }

    fun gotoPlusCourseLandingScreen(slug: String, uid: String, isLanguageSelectionRequired: Boolean = false) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(context, slug, uid, isLanguageSelectionRequired)
    }

    fun gotoTestScreen() {
        navigator.reactNativeNavigation.goToTestsScreen(context)
    }

    fun gotoBookClassDetailScreen(slug: String, uid: String, liveClassUid: String?) {
        navigator.reactNativeNavigation.gotoBookClassDetailScreen(context, slug, uid, liveClassUid)
    }

    fun gotoBookClassLandingScreen(slug: String, uid: String) {
        navigator.reactNativeNavigation.gotoBookClassLandingScreen(context, slug, uid)
    }

    /**
     * This opens the plus course landing screen with the fixed slug "Legends". The route is called
     * without the language selection flag, so it uses that route's own default.
     */
    fun gotoLegendsBanner(uid: String) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(
            context,
            "Legends",
            uid)
    }

    /**
     * The fixed "combat" string goes before the goal id, in the place where other routes take a
     * slug.
     */
    fun gotoCombatBanner(goalId: String) {
        navigator.reactNativeNavigation.goToCombatBannerDetailsScreen(context, "combat", goalId)
    }

    fun gotoGenericBanner(url: String) {
        // The URL is opened through the app's generic URL routing, tagged with the source
        // "banner".
        navigator.appNavigation.goToScreenWithURL(context, ScreenNavData(url, "banner"))
    }

    fun gotoPicStatusScreen(goalUid: String, redirectionUid: String) {
        picNavigation.gotoPayInCashHomeActivity(context, goalUid, redirectionUid)
    }

    /**
     * Test series and lessons both open the plus course landing screen, told apart only by the
     * slug and uid passed in.
     */
    fun gotoTestSeriesScreen(slug: String, uid: String) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(
            context,
            slug, uid
        )
    }

    fun gotoLessonScreen(slug: String, uid: String) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(
            context,
            slug, uid
        )
    }

    /**
     * isVoucherRequired is a nullable String, not a Boolean, and is passed through unchanged.
     */
    fun gotoSubscriptionPricingScreenWithReferral(goalUid: String, referralCode: String, isLanguageSelectionRequired: Boolean, isVoucherRequired: String?) {

            navigator.reactNativeNavigation.goToSubscriptionPricingScreenWithReferral(
                context,
                goalUid,
                referralCode,
                isLanguageSelectionRequired, isVoucherRequired
            )
    }

    fun gotoTalkToUA(goalUid: String, isLanguageSelectionRequired: Boolean = false) {
        navigator.reactNativeNavigation.goToTalkToUA(context, goalUid, isLanguageSelectionRequired)
    }

    fun gotoSpecialClassScreen(goalUid: String) {
        specialClassNavigation.goToSpecialClassScreen(context, goalUid)
    }

    // The payment of a pending subscription is completed on the goal's plan selection screen.
    fun gotoPaymentScreen(goalUid: String) {
        gotoPlanSelectionScreen(goalUid)
    }

    // The next part of a part payment is paid on the goal's pricing screen, opened on the plan
    // (subscription) that the parts belong to.
    fun gotoPartPaymentLandingScreen(goalUid: String, subscriptionUid: String?) {
        // A null subscriptionUid is handed to the pricing route unchanged.
        navigator.reactNativeNavigation.goToSubscriptionPricingScreen(context, goalUid, subscriptionUid)
    }

    fun gotoPartPaymentRefundScreen(slug: String, goalUid: String) {
        navigator.reactNativeNavigation.goToPartPaymentRefundScreen(context, slug, goalUid)
    }

    fun gotoScholarshipTestScreen(classPref: String, quizId: String) {
        // This is the only route taken from home navigation; scholarship results go through React
        // Native.
        navigator.homeNavigation.gotoScholarshipTestScreen(context, classPref, quizId)
    }

    fun gotoScholarshipResultScreen(goalId: String, sessionId: String, quizId: String) {
        navigator.reactNativeNavigation.gotoScholarshipResultScreen(context, goalId, sessionId, quizId)
    }

    fun openYoutubeVideoScreen(videoUrl: String) {
        // The extras start playback at once in portrait and close the player when the video ends,
        // unlike the testimonial card, which sends only video_url.
        context.startActivity(Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("play_directly", true)
            putExtra("portrait_mode", true)
            putExtra("finish_on_end", true)
        })
    }

    fun gotoPlusEducatorProfileScreen(username: String, isLanguageSelectionRequired: Boolean = false) {
        navigator.reactNativeNavigation.goToPlusEducatorProfile(context, username, isLanguageSelectionRequired)
    }

    fun gotoLiveQuizScreen(slug: String, goalUid: String) {
        navigator.reactNativeNavigation.goToLiveQuizScreen(context, slug, goalUid)
    }

    /**
     * This uses the Context passed as the argument, not the navigator's own, so the caller decides
     * which context starts the activity.
     */
    fun goToPostPositiveFeedbackActivity(context: Context) {
        PostPositiveFeedbackActivity.startActivity(context)
    }

}
