/*
 * Declares the app-wide navigation and account actions that this module reaches through
 * NavigationInterface.appNavigation, and leaves how each screen opens to the implementation. Most
 * methods take a Context plus identifiers and return nothing. logout and logoutFromSocket instead
 * report their outcome through two callbacks, each of which receives a Boolean.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
import com.quadator.consumption.basestylemodule.openHouse.IUserModel

interface AppNavigationInterface {

    fun goToPrivacyPolicyScreen(context: Context)

    fun goToScreenWithURL(context: Context, navData: ScreenNavData)

    fun goToSupportActivity(context: Context, showBackButtonText: Boolean, referralId: String)

    fun goToTermsConditionsScreen(context: Context)

    fun goToWebView(context: Context, urlWithToken: String)

    fun gotoHowEmiWorksScreen(context: Context)

    /**
     * Every identifier is nullable, so an implementation must cope with any of them being absent.
     */
    fun gotoClassSummaryActivity(context: Context, uid: String?, classId: String?, type: String?)

    fun goToLauncherIntent(context: Context)

    /**
     * Default arguments here, such as source = null, are fixed by the interface: Kotlin forbids
     * overriding methods from redeclaring them, so every caller gets these values.
     */
    fun logout(
        activity: Activity,
        onLogoutSuccess: (isSuccess: Boolean) -> Unit,
        onFailure: (isSuccess: Boolean) -> Unit,
        source: String? = null
    )
    fun logoutFromSocket(
        context: Context,
        onLogoutSuccess: (isSuccess: Boolean) -> Unit,
        onFailure: (isSuccess: Boolean) -> Unit
    )

    /**
     * Needs a FragmentActivity rather than a plain Context, together with the lesson and user
     * models.
     */
    fun checkAndStartOpenHouseSession(
        fragmentActivity: FragmentActivity,
        openHouseSessionUid: String,
        openHouseLessonData: IOpenHouseLessonData,
        userModel: IUserModel,
        openHouseType: String
    )

    /**
     * Only the first four arguments are required; the seven flags and ids after them fall back to
     * the defaults shown when omitted.
     */
    fun goToPdfViewer(
        context: Context,
        pdfUrlFromWebviewInterface: String,
        title: String,
        isForWebAssignment: Boolean,
        isFromInbox: Boolean = true,
        isToolbarRequired: Boolean = false,
        isOwner: Boolean = false,
        assignmentId: Long? = null,
        activityId: String? = null,
        isLocalPath: Boolean = false,
        isClassActivity: Boolean = false,
    )

    fun goToEpubViewer(
        context: Context,
        filePath: String,
        authorName: String,
        epubId: Long,
        activityId: String,
        isToolbarRequired: Boolean = true,
    )

    /**
     * chapterId may be null, and batchId may be left out.
     */
    fun goToExoPlayer(context: Context, videoPlaybackUrl: String, chapterId: String?, batchId: String? = null)

    fun openSupportedAppForTheUrl(context: Context, urlToOpen: String)

    fun openFullScreenImageActivity(context: Context, activityImageThumbnail: String, activityImageUrl: String, contentDescription: String?)

    fun gotoDownloadActivity(context: Context)

    fun gotoReferralTerms(context: Context)

    fun gotoQuadatorPlayerActivity(context: Context, lessonUid: String)

    fun launchEmailVerificationActivity(activity: Activity, fromSignupFlow: Boolean = false)

    fun launchMobileVerificationActivity(activity: Activity, fromAppMobile: Boolean)

    /**
     * isFromOnboarding is an Int, not a Boolean, so callers pass a number.
     */
    fun gotoProfileImageUploadActivity(activity: Activity, isFromOnboarding: Int)

    fun goToDocumentViewer(context: Context, documentUri: String, filePickerSource: String, documentName: String?)
}
