/*
 * Shows a post-onboarding screen that asks the user to turn on push notifications, fills its text
 * and images from data the view model fetches, then sends the user home. Allowing takes one of
 * three paths: notifications are already on, the Android 13+ runtime permission dialog opens, or
 * on older versions the app's system settings page opens, which onRestart finishes when the user
 * comes back. Each outcome is recorded through gloEvents, webEngageApi or both before
 * redirectToHome runs. That call passes on the tab extra read in onCreate.
 */
package com.quadator.consumption.setup.askNotification

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.consumption.basestylemodule.extensions.openAppSystemSettings
import com.quadator.consumption.setup.askNotification.model.AskNotifyPermissionResponse
import com.quadator.consumption.setup.askNotification.viewModel.AskNotifyPermissionViewModel
import com.quadator.consumption.setup.databinding.ActivityAskNotifyPermissionBinding
import com.quadator.consumption.setup.glo.GloEvents
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AskNotifyPermissionActivity : DaggerAppCompatActivity() {

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. On any answer it records the result and marks the prompt
     * as launched. A denial also raises the deny count.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            gloEvents.sendPushNotificationPermission(isGranted,POST_ONBOARDING)
            webEngageApi.setWebEngageDevicePushOptIn(isGranted)
            gloViewModel.setAskNotificationPermissionLaunched(true)
            if (!isGranted)
                gloViewModel.setNotificationDenyCount()
            // Waits one second in the IO context, then resumes on Main to call redirectToHome.
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                redirectToHome()
            }
        }

    @Inject
    lateinit var askNotifyPermissionViewModel: AskNotifyPermissionViewModel
    @Inject
    lateinit var gloViewModel: GLOViewModel
    @Inject
    lateinit var webEngageApi: WebEngageApi
    @Inject
    lateinit var gloEvents: GloEvents

    private var binding: ActivityAskNotifyPermissionBinding? = null
    private var changeTab: String? = null
    /**
     * Set only when the settings page is opened on pre-33 devices. onRestart reads and clears it,
     * so an ordinary restart does nothing.
     */
    private var isRedirectedToSettings: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskNotifyPermissionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Null when the caller passes no extra. It is handed unchanged to the view model on every
        // redirect.
        changeTab = intent.getStringExtra(GLO_CHANGE_TAB)
        fetchData()
        initObservers()
        initClickListeners()
        gloEvents.sendPushNotificationPopUpViewedEvent(POST_ONBOARDING)
    }

    fun fetchData() {
        askNotifyPermissionViewModel.fetchAskNotifyPermissionData()
    }

    /**
     * The text setters skip empty or null values, so layout defaults stay. The educator group is
     * shown when at least one of the three image URLs is non-null. Otherwise the fallback image is
     * loaded, or kept as-is if its URL is null too. Example: only educatorImage2 set → the middle
     * circle loads, the group shows and the fallback hides, while the other circles keep their
     * layout images.
     */
    fun initUi(response: AskNotifyPermissionResponse?) {
        response?.let {
            binding?.apply {
                tvTitleText.setTextIfNotEmptyOrNull(it.title)
                subHeading.setTextIfNotEmptyOrNull(it.subTitle)
                tvHeadingText.setTextIfNotEmptyOrNull(it.notificationText)
                var shouldShowFallBack = true

                it.educatorImage1?.let { firstCircleImg ->
                    firstCircle.setImageSource(ImageSource.UrlSource(firstCircleImg))
                    shouldShowFallBack = false
                }

                it.educatorImage2?.let { middleCircleImg ->
                    middleCircle.setImageSource(ImageSource.UrlSource(middleCircleImg))
                    shouldShowFallBack = false
                }

                it.educatorImage3?.let { thirdCircleImg ->
                    thirdCircle.setImageSource(ImageSource.UrlSource(thirdCircleImg))
                    shouldShowFallBack = false
                }

                if (!shouldShowFallBack) {
                    imagesCl.show()
                    flareUpIv.show()
                    flareDownIv.show()
                    fallbackImg.hide()

                } else {
                    it.fallbackImage?.let { img ->
                        fallbackImg.setImageSource(ImageSource.UrlSource(img))
                    }
                }
            }
        }
    }

    fun initClickListeners() {
        binding?.apply {
            btnSkip.setOnClickListener {
                gloEvents.sendPushNotificationPermission(false,POST_ONBOARDING)
                redirectToHome()
            }
            // btnNotifyMe and allowBtn share the same permission path.
            btnNotifyMe.setOnClickListener {
                askNotificationPermission()
            }

            allowBtn.setOnClickListener {
                askNotificationPermission()
            }

            // Unlike btnSkip, this marks the prompt as launched, though it does not raise the deny
            // count.
            dontAllowBtn.setOnClickListener {
                gloViewModel.setAskNotificationPermissionLaunched(true)
                gloEvents.sendPushNotificationPermission(false,POST_ONBOARDING)
                redirectToHome()
            }
        }
    }

    /**
     * Called from onDestroy. It also clears the loading state that redirectToHome sets on
     * btnNotifyMe.
     */
    fun removeClickListeners() {
        binding?.apply {
            btnSkip.setOnClickListener(null)
            btnNotifyMe.setLoading(false)
            btnNotifyMe.setOnClickListener(null)
            notificationLayout.setOnClickListener(null)
        }
    }

    fun initObservers() {
        // launchWhenStarted pauses collection while the activity is stopped. Responses with a null
        // or empty title are ignored and leave the screen untouched.
        lifecycleScope.launchWhenStarted {
            askNotifyPermissionViewModel.askNotifyPermissionFlow.collectLatest {
                if (it?.title?.isNotEmpty() == true) initUi(it)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // After a return from settings, the real notification state is checked. The user is sent
        // home either way, but the opt-in is reported only when notifications are now enabled.
        if (isRedirectedToSettings) {
            isRedirectedToSettings = false
            if (this.areNotificationsEnabled()) {
                webEngageApi.setWebEngageDevicePushOptIn(true)
            }
            redirectToHome()
        }
    }

    fun askNotificationPermission() {
        // The runtime permission request is only available from API Level 33 (TIRAMISU)
        if (this.areNotificationsEnabled()) {
            // FCM SDK (and your app) can post notifications.
            webEngageApi.setWebEngageDevicePushOptIn(true)
            redirectToHome()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            isRedirectedToSettings = true
            this.openAppSystemSettings()
        }
    }

    fun redirectToHome() {
        // Shows loading on the button while the view model performs the navigation, with this
        // activity passed as its context.
        binding?.btnNotifyMe?.setLoading(true)
        gloViewModel.redirectToHome(this, changeTab)
    }

    companion object {
        const val GLO_CHANGE_TAB = "changeTab"
        /**
         * The source label sent with every gloEvents call on this screen.
         */
        const val POST_ONBOARDING = "Post Onboarding"
    }

    override fun onDestroy() {
        removeClickListeners()
        super.onDestroy()
    }
}
