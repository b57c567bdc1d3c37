/*
 * Runs a pre-subscription landing screen for one goal, whose uid comes from the GOAL_UID intent
 * extra. onCreate sets up the views, then the LiveData observers, then starts loading, and
 * registers on the default EventBus last. Each data emission from GtpLandingViewModel updates the
 * loader, the Epoxy controller and the footer button. Each GtpLandingListener click handler sends
 * a gtpEvents analytics call and then navigates or enrolls. An enrollment confirmation can come
 * back through a CourseEnrollEvent or the onCourseEnrolled LiveData, and onDestroy unregisters
 * from the bus before dropping the binding.
 */
package com.quadator.globaltestprep.ui

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.data.CmsGtpGoalData
import com.quadator.globaltestprep.databinding.ActivityGtpLandingBinding
import com.quadator.globaltestprep.epoxy.controller.GtpLandingController
import com.quadator.globaltestprep.event.GtpEvents
import com.quadator.globaltestprep.util.goToClassRedirectionScreen
import com.quadator.globaltestprep.util.goToSpecialClassListScreen
import com.quadator.globaltestprep.viewmodel.GtpLandingViewModel
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel
import com.quadator.specialclass.event.CourseEnrollEvent
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassTimeUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GtpLandingActivity : UnAnalyticsAppCompatActivity(), GtpLandingListener {

    private var _binding: ActivityGtpLandingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate sets _binding or after onDestroy
     * clears it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var controller: GtpLandingController

    @Inject
    lateinit var gtpLandingViewModel: GtpLandingViewModel

    @Inject
    lateinit var profileViewModel: GtpProfileViewModel

    @Inject
    lateinit var gtpEvents: GtpEvents

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    /**
     * Nullable because the extra may be missing. Most callers pass goalUid.orEmpty(), but setGoal
     * receives the raw value.
     */
    private var goalUid: String? = null

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var specialClassTimeUtil: SpecialClassTimeUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGtpLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be read before fetchData, which sends this uid to both view models.
        goalUid = intent.getStringExtra(GOAL_UID)
        setupUI()
        setupViewModel()
        fetchData()
        registerEvent()
    }

    fun setupUI() {
        binding.landingToolbar.apply {
            setOnBackPress {
                finish()
            }
        }
        // The controller is attached once here. The observers below then feed it by assigning its
        // properties.
        binding.listView.setControllerAndBuildModels(controller)
        binding.btnGetSubscription.setOnClickListener { onGetSubscriptionClick() }
    }

    fun setupViewModel() {
        // Each emission toggles the loader from isLoading and hands the controller it.data, which
        // can be null, for example while loading. It then re-evaluates the footer button from the
        // same data.
        gtpLandingViewModel.cmsGoalAndSpecialClassesData.observe(this) {
            showLoader(it.isLoading)
            controller.cmsGoalAndSpecialClassesData = it.data
            checkAndShowFooterButton(it.data?.cmsGtpGoalData)
        }

        gtpLandingViewModel.enrolledCourseIds.observe(this) {
            // The !! throws if the LiveData ever emits null.
            controller.enrolledCoursesUid = it!!
        }

        gtpLandingViewModel.onCourseEnrolled.observe(this) {
            if (it.isTrue()) {
                showNotifyMeEnrollToast()
                // Reported back to the view model only after the toast has been shown, so one
                // enrollment gives one toast.
                gtpLandingViewModel.onCourseEnrolledHandled()
            }
        }
    }

    fun fetchData() {
        profileViewModel.makeInitialCallInternal()
        gtpLandingViewModel.fetchInitialData(goalUid.orEmpty())
        gtpLandingViewModel.setGoal(goalUid)
        // Read once, right after makeInitialCallInternal is started. It falls back to false when
        // currentGoal or its flag is null.
        controller.isPlusAvailable = profileViewModel.currentGoal?.isPlusAvailable?:false
    }

    override fun onDestroy() {
        // Unregistering first stops bus events from arriving after the binding is cleared.
        unregisterEvent()
        _binding = null
        super.onDestroy()
    }

    fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            binding.loader.show()
            binding.loader.playAnimation()
        } else {
            binding.loader.hide()
            binding.loader.stopAnimation()
        }
    }

    /**
     * A null section, meaning no data or no mobile section, leaves the button as it is. isVisible
     * == true hides the button, and false or null shows it.
     */
    fun checkAndShowFooterButton(gtpGoalData: CmsGtpGoalData?) {
        val specialClassesSection = gtpGoalData?.mobile?.specialClassesSection
        if (specialClassesSection != null) {
            if (specialClassesSection.isVisible == true) {
                binding.btnGetSubscription.hide()
            } else
                binding.btnGetSubscription.show()
        }
    }

    override fun onTryForFreeClick() {
        finish()
    }

    /**
     * The analytics event is sent before navigating. A null goalUid becomes an empty string for
     * the plan screen.
     */
    override fun onGetSubscriptionClick() {
        val currentGoal = gtpLandingViewModel.currentGoal.value
        val privateUser = profileViewModel.privateUser
        gtpEvents.getSubscriptionClicked(currentGoal, privateUser)
        navigation.reactNativeNavigation.goToPlanSelectionScreen(
            this,
            goalUid.orEmpty()
        )
    }

    override fun onSpecialClassesSeeAllClick() {
        val currentGoal = gtpLandingViewModel.currentGoal.value
        val privateUser = profileViewModel.privateUser
        gtpEvents.sendSpecialClassesSeeAllClickEvent(
            currentGoal,
            privateUser
        )
        goToSpecialClassListScreen(
            specialClassNavigation,
            goalUid.orEmpty()
        )
    }

    override fun onSpecialClassClick(item: SpecialClass) {
        val currentGoal = gtpLandingViewModel.currentGoal.value
        val privateUser = profileViewModel.privateUser
        // Without a next-session uid the click does nothing at all, so no event is sent and there
        // is no navigation.
        val sessionUid = item.nextSession?.properties?.uid
        if (sessionUid != null) {
            val courseUid = item.uid
            gtpEvents.sendSpecialClassClickEvent(
                item,
                currentGoal,
                privateUser,
                profileViewModel.isOfflineCentreLearner
            )
            goToClassRedirectionScreen(
                lifecycleScope,
                navigation,
                sessionUid,
                courseUid,
                moshi
            )
        }
    }

    override fun onSpecialClassReminderClick(item: SpecialClass) {
        val currentGoal = gtpLandingViewModel.currentGoal.value
        val privateUser = profileViewModel.privateUser
        gtpEvents.sendSpecialClassNotifyMeEvent(
            item,
            currentGoal,
            privateUser
        )
        // The confirmation toast is not shown here. It appears when onCourseEnrolled later emits a
        // true value.
        gtpLandingViewModel.enrollToCourse(item.uid)
    }

    /**
     * EventBus delivers CourseEnrollEvent posts here only while this activity is registered, from
     * onCreate until onDestroy.
     */
    @Subscribe
    fun onEvent(courseEnrollEvent: CourseEnrollEvent) {
        gtpLandingViewModel.onCourseEnrollmentEvent(courseEnrollEvent.courseId)
    }

    fun registerEvent() {
        // EventBus throws if a subscriber is registered twice, so the isRegistered check makes
        // repeat calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun showNotifyMeEnrollToast() {
        Toast.makeText(
            this,
            R.string.course_notify_me_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun getScreenNameForActivity(): String {
        return "GTP - Pre Subscription Home"
    }

    /**
     * Returns the same label as getScreenNameForActivity.
     */
    override fun getLPSForActivity(): String {
        return "GTP - Pre Subscription Home"
    }

    companion object {
        /**
         * The intent extra key that onCreate reads the goal uid from.
         */
        const val GOAL_UID = "GOAL_UID"
    }
}
