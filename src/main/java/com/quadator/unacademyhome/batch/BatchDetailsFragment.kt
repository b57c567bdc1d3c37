/*
 * Renders the detail page for one batch: a header with name, language tag, educators and schedule
 * or expiry, an optional cover image that plays a preview, a tab pager whose pages are built by
 * injected Epoxy controllers, and a bottom call-to-action chosen by the user's batch access state.
 * Control starts in onCreate, which hands the batch uid from the host activity's intent to the
 * view model. onViewCreated then observes the private user and, inside that, the batch details,
 * whose arrival runs setupBatchUi to build every section. Enrollment changes from the view model
 * re-run the tabs, title bar, CTA and image setup. The fields batchDetailData, currentGoal and
 * privateUserData are shared by most analytics calls. The view binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.batch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.home.api.batches.ClickTypes
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter
import com.quadator.unacademyhome.batch.controllers.BatchTestimonialController
import com.quadator.unacademyhome.batch.controllers.BatchesAboutController
import com.quadator.unacademyhome.batch.controllers.BatchesEducatorController
import com.quadator.unacademyhome.batch.controllers.InfoController
import com.quadator.unacademyhome.batch.controllers.ScheduleController
import com.quadator.unacademyhome.batch.controllers.SyllabusController
import com.quadator.unacademyhome.batch.customModels.BatchData
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.helpers.TextHelpers
import com.quadator.unacademyhome.batch.primarybatch.showWithAutoDismiss
import com.quadator.unacademyhome.batch.util.BatchesAboutSectionHelper
import com.quadator.unacademyhome.batch.util.BatchesScheduleControllerHelper
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentBatchDetailsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also receives list clicks through BatchClickListener.onClicked, which opens a session bottom
 * sheet or a brochure PDF depending on the click type and payload.
 */
class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    /**
     * Non-null view of _binding; throws if read before onCreateView or after onDestroyView, so
     * every helper that touches views must run inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Goal uid of the batch, set in setupBatchUi; null until details arrive, and the plan
     * selection, Talk-to-UA and TTU refetch paths do nothing while it is null.
     */
    private var batchGoalUid: String? = null
    /**
     * Filled only by the currentGoal observer in initUi, and only with a goal whose uid is
     * non-empty, so analytics may receive null before that.
     */
    private var currentGoal: CurrentGoal? = null
    /**
     * Set at the start of setupBatchUi, before initUi hands it to infoController and before the
     * join-toast and checkout events read it.
     */
    private var batchGoalName: String? = null
    /**
     * Latest batch details; assigned in setupBatchUi only after the tabs are built, so
     * setupBatchTestimonialController and initUi still see the previous value.
     */
    private var batchDetailData: BatchDetailData? = null
    /**
     * Assigned by the privateUserData observer before the batch details observer is registered, so
     * setupBatchUi can rely on it having been set at least once.
     */
    private var privateUserData: PrivateUser? = null

    /**
     * Result of the last tooltip decision in showTooltip; reset to false when the tooltip is
     * dismissed.
     */
    private var shouldShowTooltip = false
    /**
     * The tooltip currently shown over the menu button, or null once dismissed.
     */
    private var unToolTipView: UnToolTipView? = null

    /**
     * Set when the Talk-to-UA screen is opened from the info controller; onStart consumes it to
     * refetch TTU data once on return.
     */
    private var isTtuOpen: Boolean = false
    /**
     * Counts ignored page selections in the pager callback; once it reaches 1 every later
     * selection sends a tab event. It lives on the fragment and clearTabsLayout does not reset it.
     */
    private var count: Int = 0
    /**
     * Reference to binding.tabs kept between initUi and clearTabsLayout so selectTab can work
     * without the binding.
     */
    private var tabLayout: TabLayout? = null
    /**
     * Links the tab strip to the pager; detached and nulled in clearTabsLayout.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Pager callback registered in registerPagerScrollListner; held so it can be unregistered when
     * the view is destroyed.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Countdown for the store SKU offer; replaced on each setupTimer call and cancelled in
     * onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var preSubYoutubePlayerNavigation: PreSubYoutubePlayerNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var syllabusController: SyllabusController

    @Inject
    lateinit var scheduleController: ScheduleController

    @Inject
    lateinit var batchesAboutController: BatchesAboutController

    @Inject
    lateinit var educatorsBatchController: BatchesEducatorController

    @Inject
    lateinit var infoController: InfoController

    @Inject
    lateinit var batchTestimonialController: BatchTestimonialController

    @Inject
    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var batchDetailsAdapter: BatchDetailsAdapter

    /**
     * The fragment reads its launch extras (batch_uid, play_preview, last_primary_source and
     * others) from this activity's intent rather than from fragment arguments.
     */
    @Inject
    lateinit var batchDetailsActivity: BatchDetailsActivity

    @Inject
    lateinit var viewModel: BatchViewModel

    /**
     * Backing field for binding; set in onCreateView and nulled in onDestroyView.
     */
    private var _binding: FragmentBatchDetailsBinding? = null

    private var isScheduleDataLoading = true

    /**
     * Limits the manage_batch tooltip to one display per fragment instance; the default-flow
     * tooltip is limited by a stored boolean instead.
     */
    private var hasToolTipShownOnce = false

    /**
     * Builds the whole screen from one batch details emission. Called from the batchDetails
     * observer, so it can run several times, and each run rebuilds the tabs, header, CTA and
     * controllers from the current view model state.
     */
    fun setupBatchUi(batchDetailData: BatchDetailData?) {
        batchGoalName = batchDetailData?.goal?.name
        // Server enrollment is only copied into the view model until the view model reports a
        // local update; in the onboarding flow the locally chosen value wins over the server's
        // isEnrolled.
        if (!viewModel.isEnrollmentUpdated()) {
            batchDetailData?.isEnrolled?.let { enrolledValue ->
                viewModel.setBatchEnrolled(
                    if (viewModel.isOnboardingFlow())
                        viewModel.isBatchEnrolledLocal()
                    else enrolledValue
                )
            }
        }
        // Runs before initUi so the testimonial controller is attached to the pager before the
        // adapter creates its pages.
        setupBatchTestimonialController()
        // Tab order depends on enrollment, so the enrollment value above must be settled before
        // this call.
        initUi(getTabList(viewModel.isBatchEnrolled()))
        this.batchDetailData = batchDetailData
        // The trial tag over the cover image is shown only when the batch has an intro video to
        // preview.
        if (batchDetailData?.introVideo.isNullOrEmpty()) {
            binding.batchImage.startTrialTag.hide()
        } else {
            binding.batchImage.startTrialTag.show()
        }
        batchGoalUid = batchDetailData?.goal?.uid
        // Enrolled users get no cover image; setupBatchImage hides it and returns early.
        setupBatchImage(viewModel.isBatchEnrolled())
        setupBatchHeading()
        setupUserSubscription()
        setupEpoxy(batchDetailData)
        setupSubItems()
        // Gives the schedule controller the current pager; clearTabsLayout sets it back to null on
        // view destruction.
        scheduleController.setViewPager(binding.viewPager)
        educatorsBatchController.apply {
            shouldAddDivider = true
            authors = batchDetailData?.authors
            // Educator taps open the profile only when the author has a username; authors without
            // one do nothing.
            gotoEducatorScreen = { author ->
                author.username?.let {
                    viewModel.goToNewEducatorProfile(requireContext(), it)
                }
            }
            requestModelBuild()
        }
        batchesAboutController.setEpoxyData(BatchesAboutSectionHelper.getEpoxyData(batchDetailData))
        sendBatchViewedEvent()
        // Screen load is reported once the details container has a layout: immediately if it is
        // already laid out and not waiting for a new pass, otherwise on its next layout change.
        val container = binding.detailsContainer
        if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first so the load is reported on the first layout change
                    // only, not on every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing batch_uid extra becomes an empty string; the view model receives it before
        // initUi starts loading.
        viewModel.setBatchUid(batchDetailsActivity.intent.getStringExtra("batch_uid").orEmpty())
        viewModel.initUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        _binding = FragmentBatchDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns the tab order for the pager. Enrolled users start on Schedule; others start on
     * About. The Testimonials tab appears only for non-enrolled users when feedback data exists,
     * so a non-enrolled user with feedback sees six tabs and one without it sees five.
     */
    private fun getTabList(isEnrolled: Boolean): List<BatchDetailsAdapter.BatchTabs> {
        return if (isEnrolled) {
            listOf(
                BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB,
                BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB,
                BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB,
                BatchDetailsAdapter.BatchTabs.ABOUT_TAB,
                BatchDetailsAdapter.BatchTabs.FAQ_TAB
            )
        } else {
            if (!isEnrolled && viewModel.getUserFeedbackData() != null) {
                listOf(
                    BatchDetailsAdapter.BatchTabs.ABOUT_TAB,
                    BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB,
                    BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB,
                    BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB,
                    BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB,
                    BatchDetailsAdapter.BatchTabs.FAQ_TAB,
                )
            } else {
                listOf(
                    BatchDetailsAdapter.BatchTabs.ABOUT_TAB,
                    BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB,
                    BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB,
                    BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB,
                    BatchDetailsAdapter.BatchTabs.FAQ_TAB,
                )
            }
        }
    }

    /**
     * Rebuilds the bottom CTA and the schedule controller; also re-run whenever new store SKU data
     * arrives.
     */
    private fun setupSubItems() {
        setupJoinBatch()
        setupSchedulController()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observers are set so an auto-play request from the launching intent is
        // handled on the first view creation.
        autoPlayPreviewIfFromHeroBatch()
        viewModel.privateUserData.observe(viewLifecycleOwner) {
            privateUserData = it
            // The details observer is registered inside the user observer so setupBatchUi never
            // runs before privateUserData has been assigned.
            viewModel.batchDetails.observe(viewLifecycleOwner) { res ->
                setupBatchUi(res)
            }
            // Educator level config is turned into Epoxy models together with the goal, batch and
            // user values known at the time of each emission.
            viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
                batchEvents.educatorMappingsToEpoxy(
                    it, currentGoal, batchDetailData, privateUserData
                )
            }
        }
        viewModel.isEnrollUpdate.observeFreshly(viewLifecycleOwner) {
            // Keeps the view model's enrolled flag in step before any UI is rebuilt from it.
            viewModel.setBatchEnrolled(it)
            // With the primary batch experiment on, the fragment neither navigates to confirmation
            // nor refreshes the views here; the enroll or unenroll event is still sent below.
            if (!viewModel.isPrimaryBatchExperimentEnabled()) {
                val navController: NavController = findNavController()
                // Confirmation is shown only for a fresh enrollment in a single-batch setup, and
                // only while this fragment is the current destination; navigating with an action
                // not available from the current destination makes Navigation throw.
                if (navController.currentDestination?.id == R.id.batchDetailsFragment && it && viewModel.isOnlyBatch()) {
                    navController.navigate(
                        BatchDetailsFragmentDirections.actionBatchDetailsFragmentToBatchConfirmationFragment(
                            0
                        )
                    )
                }
                // Rebuilds tabs, title bar, CTA and image for the new enrollment value in both the
                // enroll and unenroll cases.
                updateViewOnEnrollmentStatus(it)
            }
            if (it) {
                batchEvents.batchEnrolled(currentGoal, batchDetailData, privateUserData)
            } else {
                batchEvents.batchUnenrolled(currentGoal, batchDetailData, privateUserData)
            }
        }
        // Mirrors the view model's loading flag onto the progress overlay.
        viewModel.isBatchDetailsDataLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        }
        viewModel.errorData.observeFreshly(viewLifecycleOwner) {
            // Shows the error message and description from the first element of the pair, passing
            // the second element through to the sheet.
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                it.first?.errorMessage,
                it.first?.errorMessageDesc,
                it.second
            )
            // Ends the load tracking on failure too, so the trace does not wait for details that
            // never come.
            trackScreenAsLoaded()
        }
        setupBackButton()
        // Syllabus topic-group taps navigate with the group's uid and name plus the batch goal
        // uid; the destination check avoids a double navigation.
        syllabusController.setGotoTopicGroupFragment {
            val navController: NavController = findNavController()
            if (navController.currentDestination?.id == R.id.batchDetailsFragment) {
                navController.navigate(
                    BatchDetailsFragmentDirections.actionBatchDetailsFragmentToTopicGroupFragment(
                        it.uid,
                        it.name,
                        batchGoalUid
                    )
                )
            }
        }
        viewModel.enrollmentCompleted.observe(viewLifecycleOwner) {
            // The addition-completed event is sent on every emission with a count of 1; the user
            // is sent home only when the value is true, and null counts as false.
            batchEvents.batchAdditionCompleted(viewModel.currentGoal.value, 1)
            if (it.orFalse()) viewModel.goToHome(batchDetailsActivity)
        }
    }

    /**
     * The play_preview extra carries the video URL itself; a view model flag ensures it is played
     * at most once even if the view is created again.
     */
    private fun autoPlayPreviewIfFromHeroBatch() {
        val playPreviewFlag = batchDetailsActivity.intent.getStringExtra("play_preview")
        if (!playPreviewFlag.isNullOrEmpty() && !viewModel.isPreviewRedirectionHandled()) {
            // The flag is set before playback starts, so a navigation failure inside
            // playPreviewFromIntent does not lead to a retry.
            viewModel.setPreviewRedirectionHandled(true)
            playPreviewFromIntent(playPreviewFlag)
        }
    }

    /**
     * Tears down the pager in dependency order: detach the mediator first so it stops listening to
     * the adapter, save the adapter's scroll state while pages still exist, drop the controllers'
     * pager references, unregister the page callback, then remove the adapter.
     */
    private fun clearTabsLayout() {
        mediator?.detach()
        mediator = null
        batchDetailsAdapter.saveScrollState()
        batchTestimonialController.setViewPager(null)
        scheduleController.setViewPager(null)
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null
        tabLayout = null
        binding.viewPager.adapter = null
    }

    /**
     * Cancelling stops further ticks on the binding once the view is gone.
     */
    private fun clearCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Both clean-up helpers read the binding, so they must run before _binding is nulled.
     */
    override fun onDestroyView() {
        clearTabsLayout()
        clearCountDownTimer()
        _binding = null
        super.onDestroyView()
    }

    /**
     * The saved Epoxy position belongs to the old tab list, so it is cleared before the adapter
     * receives the new one.
     */
    private fun updateTabs(batchTabs: List<BatchDetailsAdapter.BatchTabs>) {
        viewModel.clearEpoxyPosition()
        batchDetailsAdapter.updateTabs(batchTabs)
    }

    /**
     * Sets up the pager and tabs for a tab list. Keeps up to three pages on each side of the
     * current one alive so switching tabs does not rebuild their Epoxy lists.
     */
    private fun initUi(tabList: List<BatchDetailsAdapter.BatchTabs>) {
        batchDetailsAdapter.setTabs(tabList)
        binding.viewPager.adapter = batchDetailsAdapter
        binding.viewPager.offscreenPageLimit = 3
        tabLayout = binding.tabs
        // Goals with a null or empty uid are ignored, keeping the last valid goal in currentGoal
        // and in infoController.
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            if (!it?.uid.isNullOrEmpty()) {
                this.currentGoal = it
                infoController.setCurrentGoal(it)
            }
        }
        infoController.setGoalName(batchGoalName)
        // Tab titles are read from the adapter at the same position, so the mediator always labels
        // tabs from the list last given to the adapter.
        tabLayout?.let { tabLayout ->
            mediator = TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
                tab.text = batchDetailsAdapter.getTabs()[position].tabText
            }
            mediator?.attach()
        }
        binding.batchDetailsContainer.show()
        // Registered after the adapter is set so the first selection caused by setup is the one
        // skipped by the counter.
        registerPagerScrollListner()
    }

    /**
     * Sets up the language tag and syllabus label, then the cover image unless the user is
     * enrolled. The label is the full-syllabus string when the batch has no syllabus tag;
     * otherwise it is the tag, a space and the syllabus_tag string.
     */
    private fun setupBatchImage(isEnrolledUpdated: Boolean) {
        val bind: FragmentBatchDetailsBinding = binding
        val imageLinkCode =
            batchDetailData?.languages?.let { it.firstOrNull() }?.code

        binding.batchDetails.fullScheduleTag.text =
            when {
                batchDetailData?.syllabusTag.isNullOrEmpty() -> getString(R.string.full_syllabus_batch)
                else -> {
                    "${batchDetailData?.syllabusTag ?: ""} ${getString(R.string.syllabus_tag)}"
                }
            }
        // Only the first language is shown; the label gets 8dp of left padding when the icon sits
        // beside it and none when the icon is hidden.
        if (imageLinkCode != null) {
            with(bind) {
                batchDetails.imgLanguageTag.setLanguageTagIcon(imageLinkCode)
                batchDetails.fullScheduleTag.setPadding(CommonUtils.dpToPix(8f), 0, 0, 0)
                batchDetails.imgLanguageTag.show()
            }
        } else {
            bind.batchDetails.fullScheduleTag.setPadding(0, 0, 0, 0)
            bind.batchDetails.imgLanguageTag.hide()
        }

        // For enrolled users the cover block is hidden and no image is loaded or click listener
        // set.
        if (isEnrolledUpdated) {
            bind.batchImage.root.hide()
            return
        }

        bind.batchImage.root.show()
        // Falls back to the default thumbnail when the cover photo URL is missing or fails to
        // load.
        imageLoader.load(
            Source.UrlSource(
                batchDetailData?.coverPhoto,
                R.drawable.default_thumbnail
            ),
            bind.batchImage.ivThumbnail
        )

        // The whole image container acts as the preview button; playPreview does nothing when
        // there is no intro video.
        bind.batchImage.classImageContainer.setOnClickListener {
            playPreview()
        }
    }

    private fun setupBatchHeading() {
        // A null name leaves the previous heading text in place.
        batchDetailData?.name?.let {
            binding.batchDetails.batchName.text = it
        }
        setupBatchDetails()
    }

    /**
     * Reports a tab event for each user page change after the first. Each report includes whether
     * the user bought the batch in the store and labels the subscription as "Store" in that case,
     * otherwise uses the subscription type name.
     */
    private fun registerPagerScrollListner() {
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The first selection happens on setup and is not reported
                if (count >= 1) {
                    val hasTrialClasses =
                        viewModel.getTrialClassesData().value?.data?.isNotEmpty().orFalse()
                    val subscriptionType =
                        viewModel.getStoreSkuData()?.getSubscriptionType()
                    val isStorePurchased =
                        viewModel.getStoreSkuData()?.userBatchAccessState is BatchUserState.StorePurchased
                    // Guards against a stale position after the adapter's tab list has been
                    // swapped for a shorter one.
                    if (position < batchDetailsAdapter.getTabs().size)
                        batchEvents.sendTabEvent(
                            batchDetailsAdapter.getTabs()[position],
                            currentGoal,
                            batchDetailData,
                            privateUserData,
                            isStorePurchased,
                            if (isStorePurchased) "Store" else subscriptionType?.name,
                            hasTrialClasses
                        )
                } else count++
                super.onPageSelected(position)
            }
        }
        // The reference is kept in the field so clearTabsLayout can unregister exactly this
        // callback.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback!!)
    }

    /**
     * Fills the educators and enrollment rows of the header. The educators row is hidden when
     * there are no authors; if the combined educators text is empty the row keeps its previous
     * content.
     */
    private fun setupBatchDetails() {
        val authors = batchDetailData?.authors
        if (!authors.isNullOrEmpty()) {
            val educators = TextHelpers.educatorsListCombinedBatchesDetailsV2(authors)
            if (!educators.isNullOrEmpty()) {
                with(binding.batchDetails.educators) {
                    heading.text = context?.getString(R.string.educators_heading) ?: ""
                    subHeading.text = educators
                    creativeItem.setImageResource(R.drawable.batches_educators)
                }
            }
        } else {
            binding.batchDetails.educators.root.hide()
        }

        val startTimeInMillis = batchDetailData?.startsAt?.let {
            DateHelper.getCalendarFromIso(
                it
            )
        }
        val endTimeInMillis = batchDetailData?.completedAt?.let {
            DateHelper.getCalendarFromIso(
                it
            )
        }

        // The enrollment row follows a fixed priority: recorded batches never show it; hybrid
        // batches show it only as an expiry line for store free users; other batches show it
        // whenever a start date exists; everything else hides it.
        val userState = viewModel.getStoreSkuData()?.userBatchAccessState
        val isBatchContentTypeRecorded = batchDetailData?.contentType?.let {
            it.equals(BatchViewModel.BatchContentType.RECORDED.type, ignoreCase = true)
        }.orFalse()

        if (isBatchContentTypeRecorded) {
            binding.batchDetails.enrollment.root.hide()
        } else if (batchDetailData?.contentType?.equals(
                BatchViewModel.BatchContentType.HYBRID.type,
                ignoreCase = true
            ).orFalse()
        ) {
            // Hybrid batches show the expiry date only when opened from a store purchase by a
            // FreeUserStore user with a non-empty expiry; the heading is the schedule label and
            // the expiry is drawn in red.
            if (viewModel.isFromStorePurchase() &&
                userState is BatchUserState.FreeUserStore &&
                !userState.expiresAt.isNullOrEmpty()
            ) {
                val expirationTimeInMillis = DateHelper.getCalendarFromIso(userState.expiresAt!!)

                val expiryTimeFormatted = DateHelper.getBatchEnrollmentTime(expirationTimeInMillis)

                with(binding.batchDetails.enrollment) {
                    creativeItem.setImageResource(R.drawable.ic_session_details)
                    root.show()
                    heading.text = context?.getString(R.string.batch_schedule) ?: ""
                    context?.let {
                        heading.setTextColor(
                            getColorFromAttr(
                                it, R.attr.colorTextSecondary
                            )
                        )
                        subHeading.setTextColor(
                            getColorFromAttr(
                                it, R.attr.colorRed
                            )
                        )
                    }
                    subHeading.text = expiryTimeFormatted
                }
            } else {
                binding.batchDetails.enrollment.root.hide()
            }
        } else if (startTimeInMillis != null) {
            // Store free users on a dated batch see the expiry as the red heading and the session
            // time below it.
            if (viewModel.isFromStorePurchase() &&
                userState is BatchUserState.FreeUserStore &&
                !userState.expiresAt.isNullOrEmpty()
            ) {
                val timeInMillis = DateHelper.getCalendarFromIso(userState.expiresAt!!)
                val expiryTimeFormatted = DateHelper.getBatchEnrollmentTime(timeInMillis)

                val batchSessionTimeFormatted = DateHelper.getBatchSessionTimeV2(startTimeInMillis)
                with(binding.batchDetails.enrollment) {
                    creativeItem.setImageResource(R.drawable.ic_session_details)
                    root.show()
                    heading.text = expiryTimeFormatted
                    context?.let {
                        heading.setTextColor(
                            getColorFromAttr(
                                it, R.attr.colorRed
                            )
                        )
                        subHeading.setTextColor(
                            getColorFromAttr(
                                it, R.attr.colorTextPrimary
                            )
                        )
                    }
                    subHeading.text = batchSessionTimeFormatted
                }
            } else {
                // Default case: schedule label as a secondary-colour heading, formatted session
                // start time below it.
                val batchSessionTimeFormatted = DateHelper.getBatchSessionTimeV2(startTimeInMillis)

                with(binding.batchDetails.enrollment) {
                    creativeItem.setImageResource(R.drawable.ic_session_details)
                    root.show()
                    context?.let {
                        heading.setTextColor(
                            getColorFromAttr(
                                it, R.attr.colorTextSecondary
                            )
                        )
                        subHeading.setTextColor(
                            getColorFromAttr(
                                it, R.attr.colorTextPrimary
                            )
                        )
                    }
                    heading.text = context?.getString(R.string.batch_schedule) ?: ""
                    subHeading.text = batchSessionTimeFormatted
                    creativeItem.setImageResource(R.drawable.ic_session_details)
                }
            }
        } else {
            binding.batchDetails.enrollment.root.hide()
        }
    }

    /**
     * Sends the batch viewed event at most once per view model, and only after the trial class API
     * has been called, because whether trial classes exist is part of the event. It is called from
     * setupBatchUi and from the trial classes observer, so whichever of the two runs last after
     * the API call triggers the send.
     */
    private fun sendBatchViewedEvent() {
        if (!viewModel.getHasSendBatchViewedEvent() && viewModel.getHasTrialClassApiCalled()) {
            val hasTrialClasses =
                viewModel.getTrialClassesData().value?.data?.isNotEmpty().orFalse()
            val lastPrimarySourceSection =
                batchDetailsActivity.intent.getStringExtra("last_primary_source_section")
            val lastPrimarySource =
                batchDetailsActivity.intent.getStringExtra("last_primary_source")

            val userSub =
                viewModel.getStoreSkuData()?.getSubscriptionType()
            val userState =
                viewModel.getStoreSkuData()?.userBatchAccessState
            // The flag is set before sending so a re-entrant call cannot send a second event.
            viewModel.setHasSendBatchViewedEvent(true)
            batchEvents.batchViewed(
                currentGoal,
                batchDetailData,
                privateUserData,
                hasTrialClasses,
                lastPrimarySourceSection,
                lastPrimarySource,
                userState is BatchUserState.StorePurchased,
                "Store"
            )
            val isVideoPreviewFlow =
                batchDetailsActivity.intent.getBooleanExtra("is_video_preview_flow", false)
            // An extra event is sent when the intent marks the screen as opened from the video
            // preview flow.
            if (isVideoPreviewFlow) {
                batchEvents.batchViewedFromVideoPreviewFlow(
                    currentGoal, batchDetailData, privateUserData,
                    hasTrialClasses, "Video Preview"
                )
            }
        }
    }
    /**
     * Feeds schedule info, the user's access state and, for paid users with a next item, the
     * upcoming block into the schedule controller, then rebuilds its models.
     */
    private fun setupSchedulController() {
        val nextItem = viewModel.getBatchDetails().value?.nextItem
        scheduleController.setScheduleInfoItems(
            BatchesScheduleControllerHelper.getScheduleInfoItem(
                viewModel.getBatchDetails().value, viewModel.getStoreSkuData(),
                viewModel.isFromStorePurchase()
            )
        )
        scheduleController.setBatchUserState(viewModel.getStoreSkuData()?.userBatchAccessState)
        // Both conditions are needed: a next item to show and an access state that counts as paid;
        // a null state counts as not paid.
        if (nextItem != null &&
            scheduleController.getBatchUserState()?.isConsiderPaidUser().orFalse()
        ) {
            scheduleController.setShouldRenderUpcomingBlock(true)
            scheduleController.setUpcomingData(nextItem)
        }
        scheduleController.requestModelBuild()
    }

    private fun setupBackButton() {
        // Enrolled users in the enrolment flow are sent home before the activity finishes;
        // everyone else just leaves the activity.
        binding.back.setOnClickListener {
            if (viewModel.isBatchEnrolled() && viewModel.isBatchEnrolmentFlow()) {
                navigation.homeNavigation.gotoHome(requireActivity(), true)
            }
            requireActivity().finish()
        }
    }

    private fun setupUserSubscription() {
        setupTitleBar()
    }

    /**
     * Chooses which title bar buttons appear. isPostAction is true only after an enrollment
     * change, which is the only way the default-flow tooltip can appear.
     */
    private fun setupTitleBar(isPostAction: Boolean = false) {
        val isBatchEnrolled =
            viewModel.isBatchEnrolled()
        val userState = viewModel.getStoreSkuData()?.userBatchAccessState
        // Store buyers get updates but no manage menu, whatever their enrollment state.
        if (userState is BatchUserState.StorePurchased) {
            binding.menu.hide()
            binding.notification.show()
        } else {
            // getManageBatchOptions is empty exactly when the offline check is true, so the menu
            // appears for enrolled users outside the offline learner and offline centre case.
            if (isBatchEnrolled && (!viewModel.isOfflineLearnerAndOfflineCentreBatch() || getManageBatchOptions().isNotEmpty())) {
                binding.notification.show()
                binding.menu.show()
                showTooltip(isPostAction)
            } else {
                binding.notification.hide()
                binding.menu.hide()
            }
        }
        // Listeners are reassigned on each call, replacing the previous ones.
        setupUiOnClicks()
    }

    /**
     * Waits until the fragment is resumed, pauses 300 ms so the menu button has been laid out,
     * then checks again that the fragment is still resumed before showing anything.
     */
    private fun showTooltip(isPostAction: Boolean) = lifecycleScope.launchWhenResumed {
        delay(300)
        if (!isResumed) return@launchWhenResumed
        // The default-flow tooltip needs all five conditions: a single batch, a batch count of
        // one, flow type "default", a post-enrollment call and the stored leave_batch_tooltip flag
        // not yet set.
        val isDefaultFlow = viewModel.isOnlyBatch()
                && viewModel.getBatchCount() == 1
                && viewModel.getFlowType() == "default"
                && isPostAction
                && !viewModel.getBoolean("leave_batch_tooltip")
        // In the manage_batch flow the tooltip is shown once per fragment instance, tracked in
        // memory.
        val isManageBatchFlow = viewModel
            .getFlowType() == "manage_batch" && !hasToolTipShownOnce
        shouldShowTooltip = isDefaultFlow || isManageBatchFlow
        if (shouldShowTooltip) {
            unToolTipView = UnToolTipView(
                requireContext(),
                UnToolTipView.Data(
                    getString(R.string.leave_batch_tooltip),
                    UnToolTipView.VerticalGravity.BOTTOM,
                    UnToolTipView.HorizontalGravity.END
                ),
                lifecycle
            ).apply {
                // The tooltip observes the fragment lifecycle and is anchored to the menu button
                // with auto dismissal tied to the view lifecycle.
                this@BatchDetailsFragment.lifecycle.addObserver(this)
                setOutsideTouchable(true)
                showWithAutoDismiss(binding.menu, lifecycleOwner = viewLifecycleOwner)
                setOnDismissListener {
                    unToolTipView = null
                    shouldShowTooltip = false
                    // Dismissal in the default flow is remembered through the view model's stored
                    // boolean; in the manage flow only the in-memory flag is set.
                    if (isDefaultFlow) {
                        viewModel.setBoolean("leave_batch_tooltip")
                    } else {
                        hasToolTipShownOnce = true
                    }
                }
            }
        }
    }

    private fun setupUiOnClicks() {
        binding.menu.setOnClickListener {
            initializeMenuBs()
        }
        binding.notification.setOnClickListener {
            // Opens the batch updates screen for the current batch uid and sends the updates event
            // after the navigation call.
            navigator.gotoBatchUpdatesScreen(
                requireContext(),
                viewModel.getBatchUid(),
                "batch_updates",
                viewModel.getShouldReinitReact()
            )

            batchEvents.batchUpdates(currentGoal, batchDetailData, privateUserData)

        }

        binding.share.setOnClickListener {
            shareBatch()
        }

    }

    /**
     * Shares the batch as name, newline and permalink, with empty strings for missing parts.
     * Because && binds tighter than ||, the store link replaces the message when the user is a
     * FreeUserStore user arriving from a store purchase, or a StorePurchased user whose
     * subscription type is FREE.
     */
    private fun shareBatch() {
        var message = "${batchDetailData?.name ?: ""} \n ${batchDetailData?.permalink ?: ""}"
        val userState =
            viewModel.getStoreSkuData()?.userBatchAccessState
        val subscriptionType =
            viewModel.getStoreSkuData()?.getSubscriptionType()

        if (viewModel.isFromStorePurchase() &&
            userState is BatchUserState.FreeUserStore ||
            userState is BatchUserState.StorePurchased && subscriptionType == SubscriptionType.FREE
        ) {
            message =
                "https://learning.example/store/batch/batches/${viewModel.getBatchUid()}"
        }

        // Opens the system share chooser with the message as plain text; the share event below is
        // sent whether or not the user picks a target.
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(message)
            .startChooser()

        val hasTrialClasses =
            viewModel.getTrialClassesData().value?.data?.isNotEmpty().orFalse()

        val isStorePurchased = viewModel.getStoreSkuData()?.getSubscriptionType()
        val currentUserSubscription =
            viewModel.getStoreSkuData()?.userBatchAccessState

        val isStoreBatch = currentUserSubscription is BatchUserState.StorePurchased
        // The label is "Store" for store buyers and otherwise the subscription type's name, which
        // may be null.
        batchEvents.batchShared(
            currentGoal,
            batchDetailData,
            privateUserData,
            isStoreBatch,
            if (isStoreBatch) "Store" else isStorePurchased?.name, hasTrialClasses
        )

    }

    /**
     * Registers the LiveData observers, then sets the info controller's Talk-to-UA action, goal
     * uid and user before rebuilding its models.
     */
    private fun setupEpoxy(batchDetailData: BatchDetailData?) {
        addLiveDataObservers()

        // Opening Talk-to-UA needs a goal uid; isTtuOpen is set even when the uid is null, and
        // onStart then skips the refetch because it also needs the uid.
        infoController.setGotoTalkToUA {
            batchGoalUid?.let { goalUid ->
                navigator.gotoTalkToUA(
                    requireContext(),
                    goalUid,
                    viewModel.getShouldReinitReact()
                )
            }
            isTtuOpen = true
        }

        infoController.apply {
            setGoalUid(batchDetailData?.goal?.uid)
            setUser(privateUserData)
            requestModelBuild()
        }
    }

    /**
     * Plays the intro video. A URL with a non-empty distribution_key query parameter opens the
     * in-app player with that key; any other URL is passed whole to the pre-subscription YouTube
     * player. A preview event follows either way, and nothing happens when there is no intro
     * video.
     */
    private fun playPreview() {
        val videoUrl = this.batchDetailData?.introVideo
        if (!videoUrl.isNullOrEmpty()) {
            Uri.parse(videoUrl).getQueryParameter("distribution_key").let {
                if (!it.isNullOrEmpty()) {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(
                        requireContext(), it
                    )
                } else {
                    preSubYoutubePlayerNavigation.
                    gotoPreSubYoutubePlayerActivity(requireContext(), videoUrl)
                }
            }
            batchEvents.batchVideoPreview(
                currentGoal,
                batchDetailData,
                privateUserData,
                activity?.intent?.getStringExtra(
                    "last_primary_source_section"
                )
            )
        }

    }

    /**
     * Same routing and event as playPreview, but for the URL carried in the play_preview extra
     * rather than the batch's intro video.
     */
    private fun playPreviewFromIntent(videoUrl: String?) {
        if (!videoUrl.isNullOrEmpty()) {
            Uri.parse(videoUrl).getQueryParameter("distribution_key").let {
                if (!it.isNullOrEmpty()) {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(
                        requireContext(), it
                    )
                } else {
                    preSubYoutubePlayerNavigation.
                    gotoPreSubYoutubePlayerActivity(requireContext(), videoUrl)
                }
            }
            batchEvents.batchVideoPreview(
                currentGoal,
                batchDetailData,
                privateUserData,
                activity?.intent?.getStringExtra(
                    "last_primary_source_section"
                )
            )
        }

    }
    /**
     * Attaches testimonials only when feedback data exists, which is the same condition that adds
     * the Testimonials tab in getTabList.
     */
    private fun setupBatchTestimonialController() {
        if (viewModel.getUserFeedbackData() != null) {
            batchTestimonialController.apply {
                setViewPager(binding.viewPager)
                setUserFeedbackData(viewModel.getUserFeedbackData())
            }
            infoController.requestModelBuild()
        }
    }

    /**
     * Wires every section's LiveData into its Epoxy controller; each observer follows the view
     * lifecycle, so they stop when the view is destroyed.
     */
    private fun addLiveDataObservers() {
        viewModel.getTrialClassesData().observe(viewLifecycleOwner) {
            val isUserState = viewModel.getStoreSkuData()?.userBatchAccessState
            // Trial classes are shown only when the list is non-empty and the access state counts
            // as a free user; a null state counts as not free. Their arrival can also release the
            // pending batch viewed event.
            if (!it?.data.isNullOrEmpty() &&
                isUserState?.isConsiderFreeUser().orFalse()
            ) {
                scheduleController.setShouldRenderTrialClasses(true)
                scheduleController.setTrialClassData(it?.data)
                scheduleController.requestModelBuild()
                sendBatchViewedEvent()
            }
        }

        viewModel.getDemoClassesData().observe(viewLifecycleOwner) {
            val isUserState = viewModel.getStoreSkuData()?.userBatchAccessState
            // Demo classes follow the same non-empty and free-user rule as trial classes.
            if (!it?.data.isNullOrEmpty() &&
                isUserState?.isConsiderFreeUser().orFalse()
            ) {
                scheduleController.setShouldRenderDemoClasses(true)
                scheduleController.setDemoClassData(it?.data)
                scheduleController.requestModelBuild()
            }
        }

        viewModel.getBatchFaqData().observe(viewLifecycleOwner) {
            // A null FAQ payload or null list leaves the current FAQ models untouched.
            it?.faqs?.let { faqList ->
                infoController.setFaqData(faqList)
                infoController.requestModelBuild()
            }
        }
        // The topology-selection callback is reset on each emission; it only sends an event when
        // the batch has a goal uid.
        viewModel.getBatchTopologyData().observe(viewLifecycleOwner) { topology ->
            syllabusController.setSetSelectedTopologyUid{
                batchDetailData?.goal?.uid?.let { goalUid ->
                    batchEvents.userSelectedTopology(goal = currentGoal, batchDetailData,
                        privateUserData, selectedTopology = it, goalUid = goalUid)
                }
            }
            syllabusController.setupTopologyData(topology)
        }

        viewModel.isEnrollInProgress().observe(viewLifecycleOwner) {
            // The join button shows its loading state while an enroll request is in flight.
            binding.joinBatch.join.isLoading = it
        }

        viewModel.getTtuStatusData().observe(viewLifecycleOwner) {
            infoController.apply {
                setTtuStatusData(it)
                requestModelBuild()
            }
        }

        viewModel.getTtuQuestionsData().observe(viewLifecycleOwner) {
            infoController.setTtuQuestionsData(it)
        }

        viewModel.getLmpData().observe(viewLifecycleOwner) {
            infoController.apply {
                setLmpData(it)
                requestModelBuild()
            }
        }

        // The store SKU LiveData is reset after a non-null response is consumed, so the CTA and
        // schedule are rebuilt once per response rather than on every re-observation.
        viewModel.getStoreSkuDataLive().observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.resetStoreSkuLiveData()
                setupSubItems()
            }
        }
        setupOnClickListners()

    }

    /**
     * Refreshes the screen after an enrollment change. The first tab is selected before the tab
     * list is swapped, the title bar is treated as a post-action so the leave tooltip may appear,
     * and the cover image follows the new state.
     */
    private fun updateViewOnEnrollmentStatus(isEnrollUpdated: Boolean) {
        selectTab()
        updateTabs(getTabList(isEnrollUpdated))
        setupTitleBar(isPostAction = true)
        setupJoinBatch()
        setupBatchImage(isEnrollUpdated)
        infoController.requestModelBuild()
    }

    override fun onStart() {
        super.onStart()
        // Returning from the Talk-to-UA screen refetches TTU data once; the flag is cleared first
        // so later starts do not refetch.
        batchGoalUid?.let { goalUid ->
            if (isTtuOpen) {
                isTtuOpen = false
                viewModel.fetchTtuData(goalUid)
            }
        }
    }

    /**
     * Selects the tab at the given position; nothing happens if the tab layout is gone or the
     * index is out of range.
     */
    private fun selectTab(indes: Int = 0) {
        tabLayout?.getTabAt(indes)?.select()
    }

    /**
     * Builds class metadata with source "planner", the last primary source section from the intent
     * and whether the batch is sellable, serializes it to JSON with Moshi, URL-encodes it and
     * opens the live class. Work runs on the Default dispatcher within the view's lifecycle scope,
     * and any exception is only printed.
     */
    private fun goToLiveClass(uid: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val eventMetaData = ClassMetaData(
                    "planner",
                    null,
                    lastPrimarySourceSection = batchDetailsActivity.intent?.getStringExtra(
                        "last_primary_source_section"
                    ),
                    isSellable = batchDetailData?.isSellable
                )
                val metaData = moshi.adapter(ClassMetaData::class.java).toJson(eventMetaData)
                navigator.goToLiveClass(
                    requireContext(), uid, viewModel.getShouldReinitReact(),
                    Uri.encode(metaData)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Connects the schedule controller's click actions to navigation: special classes, demo
     * classes, live classes, test instructions and the full schedule.
     */
    private fun setupOnClickListners() {
        scheduleController.apply {
            setGotoSpecialClassPage { subscriptionUid, nextSessionUid ->
                navigator.gotoPlusCourseLandingScreenAlias(
                    requireContext(), "special-class", subscriptionUid,
                    nextSessionUid, viewModel.getShouldReinitReact()
                )
            }

            // A demo class with a next session uid opens the class redirection screen with
            // demo-class metadata; an empty uid falls back to the special-class landing screen for
            // the subscription.
            setOnDemoClassClick { subscriptionUid, nextSessionUid ->
                if (nextSessionUid.isNotEmpty()) {
                    try {
                        val eventMetaData = ClassMetaData(
                            "planner",
                            null,
                            lastPrimarySourceSection = LPSS_DEMO_CLASSES
                        )
                        val metaData = moshi.adapter(ClassMetaData::class.java).toJson(eventMetaData)
                        navigation.reactNativeNavigation.goToClassRedirectionScreen(
                            requireContext(), nextSessionUid, null, viewModel.getShouldReinitReact(),
                            true, subscriptionUid, Uri.encode(metaData)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    navigator.gotoPlusCourseLandingScreenAlias(
                        requireContext(), "special-class", subscriptionUid,
                        nextSessionUid, viewModel.getShouldReinitReact()
                    )
                }

            }

            setGoToLiveClass { uid -> goToLiveClass(uid) }

            setGoToTestInstructionScreen { testInstructionUid ->
                navigator.goToTestInstructionScreen(requireContext(), testInstructionUid)
            }

            setOpenFullSchedule {
                gotoFullScheduleFragment()
            }
        }

    }

    /**
     * Only the onboarding flow reports back to the caller, as "1" or "0" under is_enrolled
     * together with the batch uid.
     */
    private fun setResult(isEnrolled: Boolean) {
        if (viewModel.isOnboardingFlow()) {
            val intent = Intent()
            intent.putExtra("is_enrolled", if (isEnrolled) "1" else "0")
            intent.putExtra("batch_uid", viewModel.getBatchUid())
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Opens plan selection for the batch's goal and sends a checkout-started event tagged
     * "Topology" and "Plus", with a flag for lite users; nothing happens while the goal uid is
     * unknown.
     */
    private fun gotoPlanSelectionScreen() {
        batchGoalUid?.let {
            navigator.gotoPlanSelectionScreen(
                requireContext(), it, viewModel
                    .getShouldReinitReact()
            )
            val state =
                viewModel.getStoreSkuData()?.userBatchAccessState
            commonEvents.checkoutStarted(
                it, batchGoalName, privateUserData,
                null,
                "Topology",
                batchDetailData?.uid,
                batchDetailData?.name,
                "Plus",
                null, null, null, null,
                state is BatchUserState.LiteUser
            )
        }

    }

    /**
     * Shows the offer deadline on the SKU strip. More than 86,400,000 ms away shows a date; 1 ms
     * to one day away starts a countdown; past or exact deadlines clear the strip. For an end time
     * 30 hours ahead, millisInFuture is about 108,000,000, so the date is shown; at 2 hours,
     * 7,200,000, so a countdown runs.
     */
    private fun setupTimer(endTime: String?) {
        // Any running countdown is cancelled first so two timers never write to the strip.
        clearCountDownTimer()
        val millisInFuture = DateHelper.getMillisFromIso(endTime) - System.currentTimeMillis()

        // More than a day left: show the offer end date instead of a countdown
        if (millisInFuture > 24 * 60 * 60 * 1000) {
            binding.skuPurchase.setDiscountStripText(
                DateHelper.getStoreSkuOfferString(
                    DateHelper.getCalendarFromIso(endTime)
                )
            )
            return
        }

        if (millisInFuture < 1) {
            binding.skuPurchase.setDiscountStripText("")
            return
        }

        // The started timer is kept so clearCountDownTimer can cancel it on the next call or when
        // the view is destroyed.
        countDownTimer = SkuCountDownTimer(millisInFuture, this).start()
    }

    /**
     * CTA for free users: hides the store and unavailable blocks and shows a join button that
     * opens plan selection. A null purchase history is treated as a new user.
     */
    private fun setupFreeUserJoinBatchCta() {
        val isPreSubscriber = viewModel.getStoreSkuData()?.hasEverPurchasedPlusSubscription()
        val text =
            batchDetailData?.insights?.text

        binding.apply {
            notAvailable.root.hide()
            ctaDivider.hide()
            skuPurchase.apply {
                setOnClickListener(null)
                hide()
            }
            btnCombo.hide()
            joinBatchContainer.show()
            joinBatch.root.show()
            joinBatch.join.setOnClickListener(null)
            joinBatch.join.setOnClickListener {
                gotoPlanSelectionScreen()
            }
            // The insights proof text is shown only to users who never bought a Plus subscription
            // and only when the text is non-empty.
            if (!text.isNullOrEmpty() && isPreSubscriber != true) {
                joinBatch.proof.show()
                joinBatch.proofText.text = text
            } else {
                joinBatch.proof.hide()
            }
            // Past Plus buyers get the pre-subscription button style with renewal text; new users
            // get the primary style with join text.
            if (isPreSubscriber == true) {
                joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRE_SUB)
                joinBatch.join.setText(getString(R.string.renew_subscription_txt))
            } else {
                joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                joinBatch.join.setText(getString(R.string.join_this_batch))
            }

        }
    }

    /**
     * Opens payment for the store subscription, then sends proceed-to-payment and checkout-started
     * events with identical values; the maximum retail price is sent as "NA" when absent.
     */
    private fun gotoStoreSkuPage(subscriptionUid: String, data: BatchUserState.FreeUserStore?) {
        paymentNavigation.gotoPaymentMethodHome(requireContext(), subscriptionUid)

        commonEvents.sendProceedToPaymentSelected(
            batchGoalUid, batchGoalName, privateUserData,
            data?.maxRetailPrice?.toString() ?: "NA", "Batch",
            batchDetailData?.uid, batchDetailData?.name,
            "Store Subscription",
            data?.priceEffectiveTill, data?.price, null, null, false
        )
        commonEvents.checkoutStarted(
            batchGoalUid, batchGoalName, privateUserData,
            data?.maxRetailPrice?.toString() ?: "NA", "Batch",
            batchDetailData?.uid, batchDetailData?.name,
            "Store Subscription",
            data?.priceEffectiveTill, data?.price, null, null, false
        )
    }

    /**
     * Automatic screen tracing is switched on or off by the batch_screen_load_trace remote config
     * flag.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("batch_screen_load_trace")
    }

    override fun getLPSForFragment(): String? {
        return "Batch"
    }

    override fun getScreenNameForFragment(): String? {
        return "Batch - Details"
    }

    /**
     * Hides every CTA and drops the join and SKU click handlers so hidden buttons keep no stale
     * actions.
     */
    private fun clearAllCta() {
        with(binding) {
            joinBatch.join.setOnClickListener(null)
            skuPurchase.setOnClickListener(null)
            joinBatchContainer.hide()
            btnCombo.hide()
            ctaDivider.hide()
            skuPurchase.hide()
        }
    }

    /**
     * Lite users see only the not-available block, whose upgrade button opens plan selection.
     */
    private fun setupLiteUserCta() {
        with(binding) {
            skuPurchase.setOnClickListener(null)
            joinBatchContainer.show()
            joinBatch.root.hide()
            joinBatch.join.setOnClickListener(null)
            notAvailable.root.show()
            btnCombo.hide()
            ctaDivider.hide()
            skuPurchase.hide()
            notAvailable.upgradeSubscription.setOnClickListener {
                gotoPlanSelectionScreen()
            }
        }
    }

    /**
     * Store CTA for FreeUserStore users coming from a store purchase. The price line is the
     * currency symbol, the formatted price and " only"; the discount reads as the percentage
     * followed by "% off", or is empty; the original price is empty when the maximum retail price
     * is null.
     */
    private fun setupStoreSKuCta(userState: BatchUserState.FreeUserStore) {
        val currency = TextHelper.getCurrencySymbol(userState.currency)

        with(binding) {
            ctaDivider.show()
            skuPurchase.show()
            btnCombo.hide()
            joinBatchContainer.hide()
            joinBatch.join.setOnClickListener(null)
            val actualPrice = userState.maxRetailPrice
            skuPurchase.setData(
                StoreSkuPurchaseViewData(
                    "",
                    getString(
                        R.string.join_batch
                    ),
                    "$currency${
                        TextHelper.convertToInrFormat(userState.price ?: "")
                    } only",
                    userState.discountPercentage?.let { "$it% off" } ?: "",
                    if (actualPrice == null) "" else currency + TextHelper
                        .convertToInrFormat(actualPrice.toString())
                )
            )
            skuPurchase.setJoinButtonClickListener {
                // A missing SKU uid is passed on as an empty string.
                gotoStoreSkuPage(userState.uid.orEmpty(), userState)
            }
            val endTime = userState.priceEffectiveTill

            // Without an offer end time the discount strip is cleared and no timer starts.
            if (!endTime.isNullOrEmpty()) {
                setupTimer(endTime)
            } else {
                skuPurchase.setDiscountStripText("")
            }
        }
    }

    /**
     * Picks the bottom CTA from the user's batch access state; a null or unlisted state clears all
     * CTAs.
     */
    private fun setupJoinBatch() {

        val userState =
            viewModel.getStoreSkuData()?.userBatchAccessState
        when (userState) {
            is BatchUserState.StorePurchased -> {
                clearAllCta()
            }
            is BatchUserState.LiteUser -> {
                setupLiteUserCta()
            }
            is BatchUserState.PlusPurchased -> {
                with(binding) {
                    notAvailable.root.hide()
                    skuPurchase.hide()
                    ctaDivider.hide()
                    skuPurchase.setOnClickListener(null)

                    // Plus buyers who are already enrolled, or who are offline learners in an
                    // offline centre batch, get no join button.
                    if (viewModel.isBatchEnrolled() ||
                        viewModel.isOfflineLearnerAndOfflineCentreBatch()
                    ) {
                        joinBatchContainer.hide()
                        joinBatch.root.hide()
                        joinBatch.join.setOnClickListener(null)
                        btnCombo.hide()
                    } else {
                        joinBatchContainer.show()
                        joinBatch.root.show()
                        joinBatch.join.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                        joinBatch.join.setOnClickListener(null)
                        joinBatch.join.setOnClickListener {
                            // With the experiment on, enrollment goes straight to the view model;
                            // otherwise the activity result is set first and enrollUnenroll
                            // handles onboarding and the toast.
                            if (viewModel.isPrimaryBatchExperimentEnabled()) {
                                viewModel.enrollOrUnenrollInBatch(true)
                            } else {
                                setResult(true)
                                enrollUnenroll(true)
                            }
                        }
                        joinBatch.proof.hide()
                        // The button text depends on the flow: the experiment shows the join
                        // label, onboarding shows the add-to-plan label, and the plain flow swaps
                        // to the combo button in handleButtons.
                        if (viewModel.isPrimaryBatchExperimentEnabled()) {
                            joinBatch.join.setText(getString(R.string.join_batch))
                        } else if (viewModel.isOnboardingFlow()) {
                            joinBatch.join.setText(getString(R.string.add_to_plan))
                        } else {
                            handleButtons()
                        }
                    }
                }
            }
            is BatchUserState.FreeUser -> {
                setupFreeUserJoinBatchCta()
            }
            is BatchUserState.FreeUserStore -> {
                // FreeUserStore users get the store price CTA only when they came from a store
                // purchase; otherwise they see the free user join CTA.
                if (viewModel.isFromStorePurchase()) {
                    setupStoreSKuCta(userState)
                } else {
                    setupFreeUserJoinBatchCta()
                }
            }
            else -> clearAllCta()
        }
    }

    /**
     * Shows the combo join button. With one or more batches already joined, tapping opens the join
     * warning screen and sends an attempt event; with none, it enrolls directly. For a count of 2
     * the warning path runs and the already-learning message is shown under the button in the
     * primary text colour.
     */
    private fun handleButtons() {
        binding.apply {
            joinBatch.root.hide()
            joinBatch.join.setOnClickListener(null)
            btnCombo.apply {
                show()
                showDivider()
                setStartButtonClickListener {
                    if (viewModel.getBatchCount() >= 1) {
                        val navController: NavController = findNavController()
                        if (navController.currentDestination?.id == R.id.batchDetailsFragment) {
                            navController.navigate(
                                BatchDetailsFragmentDirections.actionBatchDetailsFragmentToJoinBatchWarningFragment()
                            )
                        }
                        batchEvents.batchEnrollAttempted(
                            currentGoal, batchDetailData,
                            privateUserData
                        )
                    } else {
                        enrollUnenroll(true)
                    }

                }
                setData(
                    UnComboButtonData.Single(
                        UnButtonData(
                            getString(R.string.join_batch)
                        )
                    )
                )
                if (viewModel.getBatchCount() >= 1) {
                    showError(getString(R.string.you_re_already_learning_from_other_batches))
                    btnCombo.findViewById<TextView>(R.id.tv_error_message).setTextColor(
                        MaterialColors.getColor(
                            binding.root, R.attr.colorTextPrimary
                        )
                    )
                }
            }
        }
    }

    private fun goToFeedbackScreen() {
        // Leaving a batch goes through the feedback screen rather than unenrolling here.
        findNavController().safeNavigate(BatchDetailsFragmentDirections.actionBatchDetailsFragmentToBatchFeedbackFragment(1))
    }

    /**
     * Onboarding only records the choice locally; other flows call the enroll API. The join toast
     * check follows in both cases.
     */
    private fun enrollUnenroll(isEnrolled: Boolean) {
        if (viewModel.isOnboardingFlow()) {
            viewModel.localEnrollmentUpdate(isEnrolled)
        } else {
            viewModel.enrollOrUnenrollInBatch(isEnrolled)
        }
        shouldShowMessage(isEnrolled)
    }

    /**
     * The toast naming the goal appears only when enrolling from a deep link for a different goal.
     */
    private fun shouldShowMessage(isEnrolledValue: Boolean) {
        if (isEnrolledValue &&
            viewModel.isFromOtherGoalDeepLink(batchGoalUid)
        ) {
            Toast.makeText(
                requireContext(),
                getString(R.string.courses_will_added, batchGoalName),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Builds the manage batch sheet from getManageBatchOptions; only the leave option has an
     * action, sending the attempt event and opening the feedback screen.
     */
    private fun initializeMenuBs() {
        ActionBottomSheetDialogFragment.make(
            getString(R.string.manage_batch),
            getManageBatchOptions()
        ) { clickedItem ->
            when (clickedItem.id) {
                MANAGE_BATCH_BS_LEAVE_OPTION_ID -> {
                    batchEvents.batchUnenrollAttempted(
                        currentGoal, batchDetailData,
                        privateUserData
                    )
                    goToFeedbackScreen()
                }
            }
        }.show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    /**
     * The leave option is omitted for offline learners in an offline centre batch, leaving the
     * list empty; setupTitleBar relies on that emptiness.
     */
    private fun getManageBatchOptions(): List<ListItem.Small> {
        val listItems = mutableListOf<ListItem.Small>()
        if (!viewModel.isOfflineLearnerAndOfflineCentreBatch()) {
            listItems.add(
                ListItem.Small(
                    MANAGE_BATCH_BS_LEAVE_OPTION_ID,
                    getString(R.string.leave_batch),
                    ImageSource.DrawableSource(
                        R.drawable.ic_leave_batch_24
                    )
                )
            )
        }
        return listItems
    }

    /**
     * Resets the view model's schedule data, offset, tags and calendar data so the full schedule
     * screen starts from a clean state, then navigates with the batch uid, start, completion and
     * goal uid.
     */
    private fun gotoFullScheduleFragment() {
        viewModel.apply {
            resetScheduleData()
            resetCurrentOffset()
            resetTags()
            clearBatchCalendarScheduleData()
        }

        val batchData = BatchData(
            viewModel.getBatchUid(),
            batchDetailData?.startsAt,
            batchDetailData?.completedAt,
            batchGoalUid
        )

        val navController: NavController = findNavController()
        if (navController.currentDestination?.id == R.id.batchDetailsFragment) {
            navController.navigate(
                BatchDetailsFragmentDirections.actionBatchDetailsFragmentToFullScheduleFragment(
                    batchData
                )
            )
        }
    }

    /**
     * Opens the brochure in the PDF viewer with its name and URL; the remaining flags are passed
     * positionally as shown.
     */
    private fun openPdfViewer(item: BatchesAboutSectionItems.BatchesDownloadBrochure) {
        navigation.appNavigation.goToPdfViewer(
            requireContext(),
            item.name,
            item.url,
            false,
            true,
            false,
            false,
            null,
            null,
            false,
            false
        )
    }

    /**
     * Handles list clicks by type. A payload of the wrong type is ignored; brochure clicks also
     * send a download event with the store and trial class flags.
     */
    override fun <T : Any?> onClicked(item: ClickTypes, data: T?) {
        when (item) {
            ClickTypes.OPEN_SESSION_BS -> {
                if (data !is Result) return
                batchDetailsActivity.openSessionBsHelper(data)
            }
            ClickTypes.OPEN_PDF_VIEWER -> {
                if (data !is BatchesAboutSectionItems.BatchesDownloadBrochure) return
                openPdfViewer(data)
                val hasTrialClasses =
                    viewModel.getTrialClassesData().value?.data?.isNotEmpty().orFalse()
                val subscriptionType =
                    viewModel.getStoreSkuData()?.getSubscriptionType()
                val userBatchAccessState =
                    viewModel.getStoreSkuData()?.userBatchAccessState
                batchEvents.batchBrochureDownloaded(
                    currentGoal, batchDetailData, privateUserData,
                    userBatchAccessState is BatchUserState.StorePurchased,
                    if (userBatchAccessState is BatchUserState.StorePurchased)
                        "Store" else subscriptionType?.name,
                    hasTrialClasses
                )
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Must match both the id given to the leave option in getManageBatchOptions and the branch
         * in initializeMenuBs.
         */
        private const val MANAGE_BATCH_BS_LEAVE_OPTION_ID = "leave"
        /**
         * Sent as the last primary source section when a demo class is opened.
         */
        private const val LPSS_DEMO_CLASSES = "Demo classes"
    }
}
