/*
 * Shows the sign-up wall landing screen and sends the user on to a login flow. In onCreate it
 * loads the background image off the main thread and reads the launch extras. It then checks, in
 * order, for missing native libraries, a parallel-usage logout and a password-login email. Either
 * dialog sets needToShowAnyDialog, which stops the automatic redirect at the end of onCreate,
 * while the email path finishes the activity before observers are set. Routing, whether from the
 * button or automatic, picks global login when the geolocation country is known and not IN, and
 * otherwise picks legacy login, which finishes this screen. A tap sequence on the container,
 * enabled by a build flag, opens NothingEmpty, and when that returns a player download update is
 * started.
 */
package com.quadator.consumption.unacademyapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.usecase.IsTrueCallerLoading
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.unacademyapp.events.ExperimentLoginSignupEvents
import com.quadator.consumption.unacademyapp.events.UnsatisfiedLinkErrorEvents
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper
import com.quadator.consumption.unacademyapp.utils.BuildUtils
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.views.EditTextBottomSheet
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.coroutine.util.collectOnStarted
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@WebDeepLink
class SignUpWallActivity : MainBaseActivity() {

    /**
     * Request code that pairs the startActivityForResult call in the tap sequence with the check
     * in onActivityResult, so both places must use this same value.
     */
    private val nothingEmptyActivityRequestCode = 100
    /**
     * Read from the "deferred_url" extra in onCreate and passed unchanged into both global and
     * legacy login navigation; it stays null when the extra is absent.
     */
    private var deferredUrl: String? = null
    /**
     * Read from the "web_socket_logout" extra with a default of false; when true,
     * showLoggedOutDialogIfNeeded shows the logged-out sheet.
     */
    private var isLoggedOutDueToParallelUsage: Boolean = false
    /**
     * Set to true by either dialog method so that checkAndRedirectToLoginScreen leaves the user on
     * this screen to see the dialog instead of navigating away; nothing here resets it to false.
     */
    private var needToShowAnyDialog = false

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface
    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var playerDownloadHelper: PlayerDownloadHelper

    @Inject
    lateinit var unsatisfiedLinkErrorEvents: UnsatisfiedLinkErrorEvents
    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    /**
     * Looks the view up on every access rather than caching it, so it only resolves after
     * setContentView in onCreate.
     */
    val button: UnButtonNew get() = findViewById(R.id.phone_input_bs_view)
    @Inject
    lateinit var isTrueCallerLoading: IsTrueCallerLoading

    @Inject
    lateinit var commonRepository: CommonRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QuadatorApplication.getInstance().appComponent.inject(this)
        actionBar?.hide()
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        setContentView(R.layout.activity_sign_up_wall)

        // The outer launch already uses the IO dispatcher, and submit().get() blocks that IO
        // thread until Glide finishes. The drawable is then assigned on Main because views may
        // only be touched there. Any failure is only logged to both reporters, and the background
        // stays unset.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val background =
                    withContext(Dispatchers.IO) { Glide.with(this@SignUpWallActivity).load(R.drawable.img_landing).submit().get() }
                withContext(Dispatchers.Main) {
                    findViewById<ImageView>(R.id.background).background = background
                }
            } catch (e: Exception) {
                bugSnagInterface.logErrorException(e)
                crashlyticsInterface.logException(e)
            }
        }

        deferredUrl = intent.getStringExtra("deferred_url")
        isLoggedOutDueToParallelUsage = intent.getBooleanExtra("web_socket_logout", false)
        // Manual tap path: records the login-started event, then routes the same way as
        // checkAndRedirectToLoginScreen but without the needToShowAnyDialog guard.
        button.setOnClickListener {
            sendLoginStartedEvent()
            if (canShowGlobalLogin()) authNavigation.gotoGlobalLogin(
                this,
                false,
                null,
                deferredUrl
            )
            else openLoginScreen()

        }
        // Requests geolocation so canShowGlobalLogin can get a country code; that method reads
        // only the flow's current value, so routing depends on whether a value is already there
        // when it runs.
        commonRepository.fetchGeolocation()

        setupURLChangeClick()

        // Both dialog checks must run before checkAndRedirectToLoginScreen, because they set
        // needToShowAnyDialog, which that method reads.
        showErrorDialogIfNeeded()
        showLoggedOutDialogIfNeeded()
        // When the email extra is present, this opens password login and calls finish(). The
        // later calls are then skipped.
        checkAndRedirectToPasswordLogin()
        if (isFinishing) return
        initObservers()
        checkAndRedirectToLoginScreen()
    }

    fun initObservers() {
        // Mirrors the loading state from IsTrueCallerLoading onto the login button's loading
        // indicator; collectOnStarted ties the collection to lifecycleScope.
        isTrueCallerLoading.get().collectOnStarted(lifecycleScope) {
            button.setLoading(it)
        }
    }

    fun checkAndRedirectToLoginScreen() {
        // Example: with web_socket_logout true, needToShowAnyDialog is true and this returns at
        // once; without any dialog, the user is sent to login while onCreate is still running.
        if (needToShowAnyDialog) return
        sendLoginStartedEvent()
        if (canShowGlobalLogin()) authNavigation.gotoGlobalLogin(
            this,
            false,
            null,
            deferredUrl
        )
        else openLoginScreen()
    }

    fun showErrorDialogIfNeeded() {
        // Runs only when the application reports its native libraries absent: it reports the
        // missing list, hides the login button so no login can start, and shows a sheet asking for
        // a mobile number.
        if (!QuadatorApplication.getInstance().isNativeLibraryPresent) {
            needToShowAnyDialog = true
            val missingNativeLibraries = QuadatorApplication.getInstance().missingNativeLibraries
            unsatisfiedLinkErrorEvents.sendUnsatisfiedLinkErrorEvent(missingNativeLibraries!!)
            bugSnagInterface.logErrorException(Exception("UnsatisfiedLinkError: $missingNativeLibraries"))
            crashlyticsInterface.logException(Exception("UnsatisfiedLinkError: $missingNativeLibraries"))

            // Read once here so both button handlers log the same installer info.
            val installerInfo = CommonUtils.getInstallerInfo(this)

            button.hide()

            val editTextBottomSheet = EditTextBottomSheet.make(
                EditTextBottomSheet.Data(
                    getString(com.quadator.consumption.unacademyapp.R.string.installation_issue),
                    getString(com.quadator.consumption.unacademyapp.R.string.please_enter_your_mobile_number),
                    ImageSource.Lottie.LottieRawRes(
                        lottieRes = com.quadator.consumption.unacademyapp.R.raw.lottie_something_went_wrong,
                        fallbackRes = com.quadator.consumption.unacademyapp.R.drawable.ic_something_went_wrong,
                        repeatCount = -1,
                        repeatMode = 1
                    ),
                    UnComboButtonData.Double(
                        UnButtonData(getString(R.string.leave), UnButtonNew.ButtonType.DANGER),
                        UnButtonData(getString(R.string.submit), UnButtonNew.ButtonType.PRIMARY)
                    )
                )
            )
            // Not cancelable, so the user has to choose either Leave (start button) or Submit (end
            // button).
            editTextBottomSheet.isCancelable = false
            // Leave logs the not-submitted event with the installer info and finishes this
            // activity.
            editTextBottomSheet.setStartButtonClickListener {
                unsatisfiedLinkErrorEvents.sendUserInfoNotSubmittedEvent(installerInfo)
                bugSnagInterface.logErrorException(Exception("UnsatisfiedLinkError: $missingNativeLibraries. User cancelled the bottomsheet. Installer Info: $installerInfo "))
                crashlyticsInterface.logException(Exception("UnsatisfiedLinkError: $missingNativeLibraries. User cancelled the bottomsheet. Installer Info: $installerInfo "))
                finish()
            }
            editTextBottomSheet.setEndButtonClickListener {
                // Submit first opens the reinstall sheet, then reads the entered mobile number and
                // reports it together with the installer info.
                showInfoBottomSheet()
                val mobileNo = editTextBottomSheet.getMobileNumberInputText()
                unsatisfiedLinkErrorEvents.sendUserInfoSubmittedEvent(
                    mobileNo,
                    installerInfo
                )
                bugSnagInterface.logErrorException(Exception("UnsatisfiedLinkError: $missingNativeLibraries. User submitted the mobile number. Mobile number: $mobileNo Installer Info: $installerInfo "))
                crashlyticsInterface.logException(Exception("UnsatisfiedLinkError: $missingNativeLibraries. User submitted the mobile number. Mobile number: $mobileNo Installer Info: $installerInfo "))
            }
            editTextBottomSheet.show(supportFragmentManager, "InfoBottomSheetFragment")
        }
    }

    fun showInfoBottomSheet() {
        val infoBottomSheetFragment = InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                getString(com.quadator.consumption.unacademyapp.R.string.thank_you_for_your_patience),
                getString(com.quadator.consumption.unacademyapp.R.string.reinstall_the_app),
                ImageSource.DrawableSource(com.quadator.consumption.unacademyapp.R.drawable.ic_spot_bs_app_update_promptpt),
                UnComboButtonData.Single(UnButtonData(getString(R.string.okay), UnButtonNew.ButtonType.PRIMARY)),
            )
        )
        // Not cancelable, so the Okay button is the only way out of this sheet.
        infoBottomSheetFragment.isCancelable = false
        infoBottomSheetFragment.setStartButtonClickListener {
            // Opens the store page for this app's package name, found through the sheet's
            // activity; if that activity is null the store step is skipped, but finish() still
            // runs.
            infoBottomSheetFragment.activity?.application?.packageName?.let { packageName ->
                infoBottomSheetFragment.activity?.let { CommonUtils.openPlayStore(it, packageName) }
            }
            finish()
        }
        infoBottomSheetFragment.show(supportFragmentManager, "InfoBottomSheetFragment")
    }

    fun showLoggedOutDialogIfNeeded() {
        // Setting the flag here keeps the user on this screen behind the sheet instead of being
        // redirected to login during onCreate.
        if (isLoggedOutDueToParallelUsage) {
            needToShowAnyDialog = true
            val title = getString(R.string.dialog_title_logged_out)
            val message = getString(R.string.dialog_desc_logged_out)

            val fragment = InfoBottomSheetFragment.make(
                InfoBottomSheetFragment.Data(
                    title,
                    message,
                    ImageSource.Lottie.LottieRawRes(
                        lottieRes = R.raw.lottie_something_went_wrong,
                        fallbackRes = R.drawable.ic_something_went_wrong,
                        repeatCount = -1,
                        repeatMode = 1
                    ),
                    UnComboButtonData.Single(
                        UnButtonData(getString(R.string.got_it), UnButtonNew.ButtonType.PRIMARY)
                    ),
                )
            )
            fragment.show(supportFragmentManager, "InfoBottomSheetFragment")
        }
    }

    /**
     * Does not call super, so back never finishes this activity; it starts the home screen in a
     * new task and leaves this screen in place.
     */
    override fun onBackPressed() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    override fun getScreenNameForActivity(): String {
        // Fixed screen name handed to the base activity.
        return "App Open"
    }

    fun openLoginScreen() {
        // Legacy login is started and this activity is finished, so going back from login does not
        // return here.
        authNavigation.gotoLegacyLogin(this, deferredUrl, null, null, true)
        finish()
    }

    fun checkAndRedirectToPasswordLogin() {
        // Read under PASSWORD_LOGIN_REDIRECT_EMAIL; a launcher that wants the password flow puts
        // the email under this key.
        val email = intent.getStringExtra(PASSWORD_LOGIN_REDIRECT_EMAIL)
        if (email != null) {
            authNavigation.gotoGlobalLogin(
                this, true, email
            )
            finish()
        }
    }

    fun canShowGlobalLogin(): Boolean {
        // Example: "US" gives true and "IN" gives false; a missing geolocation value or a null
        // country code also gives false, so legacy login is the default.
        val countryCode = commonRepository.geolocationFlow.value?.countryCode
        return countryCode != null && countryCode != "IN"
    }

    // Hidden tap sequence on the container; the eighth tap opens the URL switcher when allowed.
    fun setupURLChangeClick() {
        findViewById<ConstraintLayout>(R.id.container).setOnClickListener(object : View.OnClickListener {
            // Kept inside the anonymous listener, so it lasts as long as this listener and starts
            // from zero again whenever onCreate runs.
            private var clickCount = 0

            override fun onClick(v: View) {
                // When the build flag is off, taps are not counted at all.
                if (BuildUtils.ALLOW_CHANGING_URL) {
                    // Pre-increment makes the first tap count as 1, and counts 1 and 2 match no
                    // branch. The count keeps rising past 8 with no reset, so the sequence runs
                    // only once per listener and later taps do nothing.
                    when (++clickCount) {
                        3 -> {
                            Toast.makeText(
                                QuadatorApplication.getInstance().applicationContext,
                                "2 x 1 = 2",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        4 -> { launchHome() }
                        5 -> {
                            Toast.makeText(
                                QuadatorApplication.getInstance().applicationContext,
                                "2 x 3 = 6",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        6 -> {
                            Toast.makeText(
                                QuadatorApplication.getInstance().applicationContext,
                                "2 x 4 = 8",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        7 -> {
                            Toast.makeText(
                                QuadatorApplication.getInstance().applicationContext,
                                "2 x 5 = 10",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        8 -> {
                            Toast.makeText(
                                QuadatorApplication.getInstance().applicationContext,
                                "2 x 6 = Change the URL!!!",
                                Toast.LENGTH_SHORT
                            ).show()
                            // The result comes back to onActivityResult under
                            // nothingEmptyActivityRequestCode.
                            val intent = Intent(this@SignUpWallActivity, NothingEmpty::class.java)
                            startActivityForResult(intent, nothingEmptyActivityRequestCode)
                        }
                    }
                }
            }
        })
    }

    fun launchHome() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Any result code from NothingEmpty, including a cancel, triggers downloadAndUpdate.
        if (requestCode == nothingEmptyActivityRequestCode) {
            playerDownloadHelper.downloadAndUpdate()
        }
    }

    /**
     * Shared by the button path and the automatic redirect so both record the same event.
     */
    fun sendLoginStartedEvent() {
        experimentLoginSignupEvents.sendLoginStartedEvent()
    }

    companion object {
        /**
         * Intent extra key for the email read in checkAndRedirectToPasswordLogin.
         */
        const val PASSWORD_LOGIN_REDIRECT_EMAIL = "password_login_redirect_email"
    }
}
