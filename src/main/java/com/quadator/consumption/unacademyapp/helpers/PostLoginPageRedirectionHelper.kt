/*
 * After login, sends the user to a pending deferred page deeplink, trying the Google source first
 * and the AppsFlyer source second. Both paths read the shared pending deeplink from miscHelper,
 * clear it, redirect, then close the activity's task affinity stack. The result tells the caller
 * whether a redirect took place.
 */
package com.quadator.consumption.unacademyapp.helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.unacademyapp.utils.AppsFlyerPageDeeplinkManager
import com.quadator.consumption.unacademyapp.utils.GoogleDDLManager
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface

class PostLoginPageRedirectionHelper (
    private val miscHelper: MiscHelperInterface,
    private val googleDDLManager: GoogleDDLManager,
    private val appsFlyerPageDeeplinkManager: AppsFlyerPageDeeplinkManager,
    private val crashlytics: FirebaseCrashlyticsInterface
) {
    /**
     * Because || short-circuits, the AppsFlyer check runs only when the Google check returns
     * false, so at most one redirect happens.
     */
    fun checkForPageDeeplinkAndRedirect(user: PrivateUser?, activity: AppCompatActivity): Boolean {
        return checkForGooglePageDeepLinkAndRedirect(
            user,
            activity
        ) || checkForApssFlyerPageDeepLinkAndRedirect(activity)
    }

    /**
     * Checks if there is any pending google deeplink and redirects on successful login
     */
    private fun checkForGooglePageDeepLinkAndRedirect(
        user: PrivateUser?,
        activity: AppCompatActivity
    ): Boolean {
        // shouldRedirect is computed before logging so that the report records the decision even
        // when no redirect follows.
        val shouldRedirect = googleDDLManager.shouldRedirectToGoalMarketingPage()
        val pageDeeplinkDataSource = miscHelper.peekPageDeeplink().source
        // A Crashlytics report is recorded whenever the pending deeplink's source is GOOGLE,
        // whether or not a redirect follows.
        if (pageDeeplinkDataSource == PageDeeplinkDataSource.GOOGLE) {
            crashlytics.logException(
                Exception(
                    "Google DDL shouldRedirect with deeplink - "
                            + miscHelper.peekPageDeeplink().link.sanitized() +
                            " for user " + user?.uid.sanitized() + " - $shouldRedirect"
                )
            )
        }
        return if (shouldRedirect) {
            // The link is read before clearPageDeeplink, since clearing removes the pending
            // deeplink that peek returns; a null link becomes an empty string.
            val deeplink = miscHelper.peekPageDeeplink().link ?: ""
            miscHelper.clearPageDeeplink()
            miscHelper.redirectAfterDDL(deeplink, activity.intent, activity)
            // The activity is finished together with the activities below it in its task after the
            // redirect has been started, so the redirect is not left behind the login flow.
            ActivityCompat.finishAffinity(activity)
            true
        } else false
    }

    private fun checkForApssFlyerPageDeepLinkAndRedirect(activity: AppCompatActivity): Boolean {
        return if (appsFlyerPageDeeplinkManager.shouldRedirectToGoalMarketingPage()) {
            val deeplinkData = miscHelper.peekPageDeeplink()
            // The AppsFlyer manager turns the stored link into the deeplink to open, and that is
            // done before the stored deeplink is cleared.
            val deeplink = appsFlyerPageDeeplinkManager.getAppsFlyerPageDeeplink(deeplinkData.link)
            miscHelper.clearPageDeeplink()
            miscHelper.redirectAfterDDL(deeplink, activity.intent, activity)
            ActivityCompat.finishAffinity(activity)
            true
        } else {
            false
        }
    }
}
