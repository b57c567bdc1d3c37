/*
 * Implements the app-wide navigation contract by building explicit intents, with named extras, for
 * feature activities, and by passing URLs to the web navigation module. Both logout paths share
 * the single progress-dialog field: the dialog is shown before the network logout call and
 * dismissed in the callbacks. Any HTTP response leads to a local app logout, then the sign-up wall
 * in a new task, then a LogoutEvent on EventBus. Several viewer launchers retry with
 * FLAG_ACTIVITY_NEW_TASK when the first start throws. Open-house sessions start directly or only
 * after a confirmation sheet, depending on which session is already active.
 */
package com.quadator.app.navigation

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mibezo.api.OpenHouseSessionManagerApi
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.app.deeplink.DeepLinkActivity
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.basestylemodule.event.LogoutEvent
import com.quadator.consumption.basestylemodule.extensions.getUriWithLpss
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
import com.quadator.consumption.basestylemodule.openHouse.IUserModel
import com.quadator.consumption.basestylemodule.openHouse.OpenHouseExitConfirmBs
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.DocumentViewerActivity
import com.quadator.consumption.unacademyapp.FullScreenExoPlayerActivity
import com.quadator.consumption.unacademyapp.FullScreenImageActivity
import com.quadator.consumption.unacademyapp.ImageUploadActivity
import com.quadator.consumption.unacademyapp.PdfReaderActivity
import com.quadator.consumption.unacademyapp.PrivacyActivity
import com.quadator.consumption.unacademyapp.SignUpWallActivity
import com.quadator.consumption.unacademyapp.SupportActivity
import com.quadator.consumption.unacademyapp.TermsActivity
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.documentreader.ui.DocumentReaderActivity
import com.quadator.download.ui.DownloadActivity
import com.quadator.settings.editProfile.EditProfileActivity
import com.quadator.unacademyplayer.views.QuadatorPlayerActivity
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dependencies come in through the constructor. Of the injected ones, only competeNavigation,
 * webNavigation and openHouseSessionManager are used here; session start itself goes through the
 * OpenHouseSessionManager object.
 */
class AppNavigation(
    private val application: Application,
    private val appSharedPreference: AppSharedPreference,
    private val competeNavigation: CompeteNavigation,
    private val webNavigation: WebNavigation,
    private val openHouseSessionManager: OpenHouseSessionManagerApi,
    ) : AppNavigationInterface {

    /**
     * A single dialog slot is shared by every caller. showLoadingDialog dismisses a previous
     * dialog before replacing it.
     */
    private var loadingDialog : ProgressDialog ?= null

    /**
     * Activity-based logout. The server call runs first. onPreLoggedOut always gets true, and
     * onLoggedOut reports whether the local logout completed.
     */
    override fun logout(
        context: Activity,
        onPreLoggedOut: (Boolean) -> Unit,
        onLoggedOut: (Boolean) -> Unit,
        passwordLoginRedirectEmail: String?
    ) {
        // The loading dialog is held in one shared field. This observer also dismisses it when the
        // calling activity is destroyed. It is only registered when the context is a LifecycleOwner.
        val owner = context as? LifecycleOwner
        // A new observer is added on every call and removes itself in onDestroy, so repeated
        // logouts do not pile up observers after the activity dies.
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                dismissLoadingDialog()
                super.onDestroy(owner)
            }
        })
        // The dialog is shown before the request is enqueued, so it covers the whole round trip
        // until one of the callbacks dismisses it.
        showLoadingDialog("Logging out", context)
        val call = QuadatorModelManager.getInstance().apiService.logout()
        // Retrofit calls onResponse for any HTTP response, including error status codes, so the
        // local logout below runs whenever the server answers at all.
        call?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                onPreLoggedOut(true)
                // Everything inside this block runs only after the application-level logout
                // reports completion. That is why onLoggedOut(true) and the navigation wait for
                // it.
                QuadatorApplication.getInstance().logout {
                    onLoggedOut(true)
                    dismissLoadingDialog()
                    competeNavigation.logoutFromFirebase()
                    val intent = Intent(context, SignUpWallActivity::class.java)
                    intent.putExtra("remove_close", true)
                    intent.putExtra("logout", true)
                    intent.putExtra("password_login_redirect_email",passwordLoginRedirectEmail)
                    // CLEAR_TASK with NEW_TASK makes the sign-up wall the only activity in a fresh
                    // task, so the back button cannot return to screens from before logout.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    // The calling activity is finished explicitly as well, after the new task has
                    // been requested.
                    context.finish()
                    // Listeners on EventBus learn of the logout only after the navigation has been
                    // started.
                    EventBus.getDefault().post(LogoutEvent())
                }
            }
            // Only a transport failure lands here. onPreLoggedOut still gets true, and the dialog
            // is dismissed.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                onPreLoggedOut(true)
                onLoggedOut(false)
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Because of CLEAR_TASK with NEW_TASK, the support screen replaces the whole current task, and
     * the call works from a non-Activity context.
     */
    override fun goToSupportActivity(context: Context, canBeSkipped: Boolean, supportText: String) {
        val intent = Intent(context, SupportActivity::class.java)
        intent.putExtra("canBeSkipped", canBeSkipped)
        intent.putExtra("supportText", supportText)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The result comes back to the caller's onActivityResult with request code 11, and the caller
     * must check for that code. The email variant below uses 12.
     */
    override fun launchMobileVerificationActivity(activity: Activity, isForEdit: Boolean) {
        val intent = Intent(activity, EditProfileActivity::class.java)
        intent.putExtra("is_for_edit", isForEdit)
        intent.putExtra("verification_type", "phone")
        activity.startActivityForResult(intent, 11)
    }

    override fun launchEmailVerificationActivity(activity: Activity, isEditMode: Boolean) {
        val intent = Intent(activity, EditProfileActivity::class.java)
        intent.putExtra("is_edit_mode", isEditMode)
        intent.putExtra("verification_type", "email")
        activity.startActivityForResult(intent, 12)
    }

    override fun openSupportedAppForTheUrl(context: Context, url: String) {
        webNavigation.openUrlViaChooserDialog(context, url)
    }

    /**
     * The explicit DeepLinkActivity component, combined with ACTION_VIEW and the lpss-augmented
     * URI, routes internal links through the same handler as external deep links. The link_through
     * extra tells it the source.
     */
    override fun goToScreenWithURL(context: Context, data: ScreenNavData) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            getUriWithLpss(data.url.orEmpty(), data.lpss),
            context,
            DeepLinkActivity::class.java
        ).putExtra("link_through", "internal_deep_link")
        try {
            context.startActivity(intent)
        } catch (e : Exception) {
            // Starting an activity from a non-Activity context without NEW_TASK throws on Android,
            // so this retry covers that case. The assignment replaces all existing flags. A second
            // failure is not caught.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    /**
     * The distribution key travels under the lesson_id extra. NEW_TASK is always set, so any
     * Context works.
     */
    override fun gotoQuadatorPlayerActivity(context: Context, distributionKey : String) {
        try {
            val b = Bundle()
            b.putString("lesson_id", distributionKey)
            val intent = Intent(context, QuadatorPlayerActivity::class.java)
            intent.putExtras(b)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e : Exception) {
            // Failures are recorded to Crashlytics and swallowed, so the caller never sees whether
            // the player opened.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Each parameter is copied one-to-one into a named extra that PdfReaderActivity reads.
     * should_send_event is always false on this path.
     */
    override fun goToPdfViewer(
        context: Context,
        name: String,
        url: String,
        hasAnnotation: Boolean,
        enablePdfDownload: Boolean,
        disablePdfScreenshot: Boolean,
        reportError: Boolean,
        noteId: Long?,
        downloadBroadcastAction: String?,
        shouldTriggerD7: Boolean,
        isDirectDownloadWithAuth: Boolean
    ) {
        val intent = Intent(context, PdfReaderActivity::class.java)
        intent.putExtra("pdf_url", url)
        intent.putExtra("pdf_name", name)
        intent.putExtra("has_annotation", hasAnnotation)
        intent.putExtra("should_send_event", false)
        intent.putExtra("enable_pdf_download", enablePdfDownload)
        intent.putExtra("disable_pdf_screenshot", disablePdfScreenshot)
        intent.putExtra("note_id", noteId)
        intent.putExtra("report_error",reportError)
        intent.putExtra("download_broadcast_action", downloadBroadcastAction)
        intent.putExtra("should_trigger_d7", shouldTriggerD7)
        intent.putExtra("is_direct_download_with_auth", isDirectDownloadWithAuth)
        // Same start-then-retry-with-NEW_TASK pattern as goToScreenWithURL.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Opens EPUB content in DocumentReaderActivity. noteId is non-null here, unlike in the PDF
     * path.
     */
    override fun goToEpubViewer(
        context: Context,
        url: String,
        name: String,
        noteId : Long,
        notesConcept : String,
        isEpubScreenshotDisabled : Boolean
    ) {
        val intent = Intent(context, DocumentReaderActivity::class.java)
        intent.putExtra("epub_url", url)
        intent.putExtra("epub_name", name)
        intent.putExtra("note_id", noteId)
        intent.putExtra("notes_concept_name", notesConcept)
        intent.putExtra("epub_screenshot_disable", isEpubScreenshotDisabled)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Plain starts with no flags, so the context needs to be an Activity for these to succeed.
     */
    override fun goToPrivacyPolicyScreen(context: Context) {
        context.startActivity(Intent(context, PrivacyActivity::class.java))
    }

    override fun goToTermsConditionsScreen(context: Context) {
        context.startActivity(Intent(context, TermsActivity::class.java))
    }

    /**
     * Logout variant for callers that hold only a Context. Compared with logout it registers no
     * lifecycle observer, finishes no activity, skips the compete logout, and adds
     * web_socket_logout to the sign-up wall intent.
     */
    override fun logoutFromSocket(context: Context,
                                  onPreLoggedOut: (Boolean) -> Unit,
                                  onLoggedOut: (Boolean) -> Unit) {
        // With a non-Activity context, showing a dialog can fail. showLoadingDialog swallows that,
        // so the logout still proceeds without a visible dialog.
        showLoadingDialog("Logging out", context)
        val call = QuadatorModelManager.getInstance().apiService.logout()
        call?.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                onPreLoggedOut(true)
                QuadatorApplication.getInstance().logout {
                    onLoggedOut(true)
                    dismissLoadingDialog()
                    val intent = Intent(context, SignUpWallActivity::class.java)
                    intent.putExtra("remove_close", true)
                    intent.putExtra("logout", true)
                    intent.putExtra("web_socket_logout", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    // NEW_TASK in the flags above is what lets this start succeed from a
                    // non-Activity context.
                    context.startActivity(intent)
                    EventBus.getDefault().post(LogoutEvent())
                }
            }
            // A transport failure dismisses the loading dialog without logging out locally.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                onPreLoggedOut(true)
                onLoggedOut(false)
                dismissLoadingDialog()
            }
        })
    }

    /**
     * The caller picks the request code and must match it in its own onActivityResult.
     */
    override fun gotoProfileImageUploadActivity(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            Intent(activity, ImageUploadActivity::class.java),
            requestCode
        )
    }

    override fun gotoDownloadActivity(context: Context) {
        context.startActivity(Intent(context, DownloadActivity::class.java))
    }

    /**
     * The URL is wrapped in WebNavData with no other options, and WebNavigation decides how to
     * render it.
     */
    override fun goToWebView(context: Context, url: String) {
        webNavigation.openUrl(context,WebNavData(url))
    }

    /**
     * A session starts at once only when none is active or the active one is this lesson. For
     * example, if the current session is "A" and lesson.uid is "B", the exit-confirmation sheet is
     * shown and the start runs in its callback.
     */
    override fun checkAndStartOpenHouseSession(
        context: FragmentActivity,
        accessToken: String,
        lesson: IOpenHouseLessonData,
        user: IUserModel,
        apiHost: String
    ) {
        // currentSession() is read twice. Both reads compare against lesson.uid after a
        // null-or-empty check.
        if(OpenHouseSessionManager.currentSession().isNullOrEmpty() || OpenHouseSessionManager.currentSession() == lesson.uid){
            // The theme string is either "dark" or "light", chosen from the activity's current
            // dark-mode state when the call runs.
            OpenHouseSessionManager.startOrResumeOpenHouseSession(context,accessToken,mapLessonData(lesson),mapUserData(user), if (context.isDarkModeOn()) "dark" else "light",apiHost)
        }else{
            // The sheet gets the injected session API. The lambda repeats the start call, so it
            // starts the new session only if the sheet invokes it.
            OpenHouseExitConfirmBs.show(context.supportFragmentManager,openHouseSessionManager){
                OpenHouseSessionManager.startOrResumeOpenHouseSession(context,accessToken,mapLessonData(lesson),mapUserData(user), if (context.isDarkModeOn()) "dark" else "light",apiHost)
            }
        }

    }

    /**
     * All three uids are nullable and are passed through unchanged. gotoSummeryScreen=true sends
     * AskADoubtActivity to its summary screen, with feedback hidden.
     */
    override fun gotoClassSummaryActivity(context: Context, goalUid: String?, classUid: String?, courseUid: String?) {
        val intent = Intent(context, AskADoubtActivity::class.java)
        intent.putExtra("goal_uid", goalUid)
        intent.putExtra("classUid", classUid)
        intent.putExtra("courseUid", courseUid)
        intent.putExtra("gotoSummeryScreen", true)
        intent.putExtra("show_summary_feedback", false)
        context.startActivity(intent)
    }

    /**
     * The media URL and optional name go to a full-screen player. A null downloadBroadcastAction
     * is still put as an extra.
     */
    override fun goToExoPlayer(
        context: Context,
        mediaUrl: String,
        videoName: String?,
        downloadBroadcastAction: String?
    ) {
        val intent = Intent(context, FullScreenExoPlayerActivity::class.java)
        intent.putExtra("video_url", mediaUrl)
        intent.putExtra("video_name", videoName)
        intent.putExtra("download_broadcast_action", downloadBroadcastAction)
        context.startActivity(intent)
    }

    /**
     * These two links reuse goToWebView, so they open through WebNavigation with a fixed address.
     */
    override fun gotoReferralTerms(context: Context) {
        goToWebView(context, "https://learning-platform.example/referral-terms")
    }

    override fun gotoHowEmiWorksScreen(context: Context) {
        goToWebView(context, "https://learning-platform.example/helpcenter/category/81000187577/article/81000382678")
    }

    /**
     * Same extra layout as the player and document viewers: a URL, a display name and an optional
     * download broadcast action.
     */
    override fun openFullScreenImageActivity(
        context: Context,
        imageUrl: String,
        imageName: String,
        downloadBroadcastAction: String?
    ) {
        val intent = Intent(context, FullScreenImageActivity::class.java)
        intent.putExtra("image_url", imageUrl)
        intent.putExtra("image_name", imageName)
        intent.putExtra("download_broadcast_action", downloadBroadcastAction)
        context.startActivity(intent)
    }

    override fun goToDocumentViewer(context: Context, documentUrl: String, documentName: String, downloadBroadcastAction: String?) {
        val intent = Intent(context, DocumentViewerActivity::class.java)
        intent.putExtra("document_url", documentUrl)
        intent.putExtra("document_name", documentName)
        intent.putExtra("download_broadcast_action", downloadBroadcastAction)
        context.startActivity(intent)
    }

    /**
     * Restarts the app at its launcher activity in a fresh task. CLEAR_TASK with NEW_TASK drops
     * every existing activity in that task.
     */
    override fun goToLauncherIntent(context: Context) {
        try {
            // getLaunchIntentForPackage may return null. In that case nothing is started, and any
            // exception is ignored silently.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            launchIntent?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchIntent?.let { context.startActivity(it) }
        }catch (e : Exception) {

        }
    }

   /**
    * The text and dialog are handed to ApplicationHelper to display. Any exception during creation
    * or display is swallowed, which can leave a dialog stored in the field that is not showing.
    */
   public fun showLoadingDialog(text: String, context: Context) {
        try {
            // Clearing the previous dialog first keeps at most one dialog tied to the shared
            // field, so an older one is not orphaned on screen.
            dismissLoadingDialog()
            loadingDialog = ProgressDialog(context)
            loadingDialog?.let {
                ApplicationHelper.showLoadingDialog(
                    text,
                    it
                )
            }
        } catch (e: Exception) {
        }
    }

   /**
    * Dismisses only when the dialog is showing, so it is safe to call repeatedly. The field is not
    * cleared, and dismiss errors, such as a detached window, are swallowed.
    */
   public fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

}
