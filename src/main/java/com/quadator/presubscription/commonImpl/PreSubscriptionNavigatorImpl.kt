/*
 * Turns pre-subscription navigation requests into screen launches. Most methods forward to one of
 * the sub-navigators on the injected NavigationInterface: reactNativeNavigation,
 * testSeriesNavigation or appNavigation. The others build an Intent or call a companion
 * startActivity helper on a presubscription activity. getPreSubscriptionHomeFragment returns a
 * fragment instead of navigating. The class keeps no state besides the navigator, so its methods
 * can be called in any order.
 */
package com.quadator.presubscription.commonImpl

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.presubscription.ui.FreeTrialExpWelcomeActivity
import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity
import com.quadator.presubscription.ui.PaidTrialWelcomeActivity
import com.quadator.presubscription.ui.PreSubscriptionHomeFragment
import com.quadator.presubscription.ui.SubscriptionOffersActivity
import com.quadator.presubscription.ui.WelcomeHomeActivity

class PreSubscriptionNavigatorImpl(
    private val navigator: NavigationInterface,
) : PreSubscriptionNavigatorInterface {
    override fun gotoPlusCourseLandingScreen(
        context: Context,
        slug: String,
        uid: String,
        isEnabled: Boolean,
    ) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreen(context, slug, uid, isEnabled)
    }

    override fun gotoPlusEducatorProfileScreen(
        context: Context,
        username: String,
        isEnabled: Boolean,
    ) {
        navigator.reactNativeNavigation.goToPlusEducatorProfile(context, username, isEnabled)
    }

    override fun goToLiveClass(
        context: Context,
        uid: String,
        isEnabled: Boolean,
        source: String?,
    ) {
        // Only uid, isEnabled and source come from the caller, in the positions shown. The
        // remaining positional arguments are fixed to null, false and null on every call, so a
        // change to the callee's parameter order would shift these values silently.
        navigator.reactNativeNavigation.goToClassRedirectionScreen(
            context, uid, null, isEnabled,
            false, null, source
        )
    }

    override fun gotoBatchUpdatesScreen(
        context: Context,
        uid: String,
        slug: String,
        isEnabled: Boolean
    ) {
        navigator.reactNativeNavigation.gotoBatchUpdatesScreen(context, uid, slug, isEnabled)
    }

    override fun gotoTalkToUA(
        context: Context,
        goalUid: String,
        isEnabled: Boolean
    ) {
        navigator.reactNativeNavigation.goToTalkToUA(context, goalUid, isEnabled)
    }

    override fun gotoPlusCourseLandingScreenAlias(
        context: Context,
        slug: String,
        uid: String,
        lessonUid: String,
        isEnabled: Boolean
    ) {
        navigator.reactNativeNavigation.goToPlusCourseLandingScreenAlias(
            context,
            slug,
            uid,
            lessonUid,
            isEnabled
        )
    }

    override fun goToTestInstructionScreen(
        context: Context,
        quizUid: String,
    ) {
        // This call goes through testSeriesNavigation rather than reactNativeNavigation. It
        // forwards only the quizUid, and unlike its neighbours it takes no isEnabled flag.
        navigator.testSeriesNavigation.goToTestDetailScreen(
            context,
            quizUid
        )
    }

    override fun gotoPlanSelectionScreen(
        context: Context,
        uid: String,
        isEnabled: Boolean,
        source: String?
    ) {
        navigator.reactNativeNavigation.goToPlanSelectionScreen(context, uid, isEnabled, source)
    }

    override fun goToSubscriptionOffersActivity(
        context: Context,
        goalUid: String,
    ) {
        // The "goal_uid" key is a plain string. It has to match the key the receiving activity
        // reads back, and a mismatch surfaces only at runtime.
        val intent = Intent(context, SubscriptionOffersActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        context.startActivity(intent)
    }

    override fun gotoBatchesHomeFeedSeeAllScreen(
        context: Context,
        slug: String,
        goalUid: String,
        isEnabled: Boolean
    ) {
        navigator.reactNativeNavigation.goToBatchesHomeFeedSeeAllScreen(
            context,
            slug,
            goalUid,
            isEnabled
        )
    }

    override fun goToFreeTrialExpiryInfoActivity(
        context: Context,
        goalUid: String,
        position: Int,
    ) {
        // Building the intent is left to the activity's own companion helper, so its extra keys
        // live in one place. The same pattern is used by the welcome, free-trial and paid-trial
        // methods below.
        FreeTrialExpiryInfoActivity.startActivity(context, goalUid, position)
    }

    override fun gotoWelcomeActivity(context: Context, isEnabled: Boolean) {
        WelcomeHomeActivity.startActivity(context, isEnabled)
    }

    override fun getPreSubscriptionHomeFragment(): Fragment {
        // A new fragment instance is created on each call; the caller is responsible for attaching
        // and reusing it.
        return PreSubscriptionHomeFragment.newInstance()
    }

    override fun gotoFreeTrialWelcomeActivity(context: Context, isEnabled: Boolean) {
        FreeTrialExpWelcomeActivity.startActivity(context, isEnabled)
    }

    override fun gotoPaidTrialWelcomeActivity(context: Context, response: PaidTrialResponse?) {
        // The response is nullable and passed through as is, so PaidTrialWelcomeActivity receives
        // null when the caller has no trial data.
        PaidTrialWelcomeActivity.startActivity(context, response)
    }

    override fun openYoutubeVideoScreen(context: Context, videoUrl: String) {
        // Only the URL varies. Direct playback, portrait mode and finishing at the end of the
        // video are fixed to true for every caller.
        val intent = Intent(context, YoutubePlayerActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("play_directly", true)
        intent.putExtra("portrait_mode", true)
        intent.putExtra("finish_on_end", true)
        context.startActivity(intent)
    }

    override fun gotoGenericBanner(
        context: Context,
        url: String
    ) {
        // The raw URL is wrapped in ScreenNavData, and appNavigation decides which screen it
        // opens.
        navigator.appNavigation.goToScreenWithURL(context, ScreenNavData(url))
    }

}
