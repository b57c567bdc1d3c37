/*
 * Shows the detail screen for one batch group: a collapsing header with cover image, heading and
 * meta rows, a join or price bar chosen from the batch's state, and a ViewPager2 of tabs whose
 * Epoxy controllers render schedule, lessons, info, get-started and FAQ content. Injected
 * view-model LiveData drives the screen. Private user data must arrive before batch group details
 * are observed. Paginated lesson and lesson-group responses are routed into either the live or the
 * recorded schedule controller. Controller callbacks call back into fragment methods that navigate
 * or send analytics through batchGroupEvents, which carry the current goal, detail, user and
 * purchase start date.
 */
package com.quadator.platformbatches.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.moshi.Moshi
import com.quadator.batchescommon.databinding.BatchDetailItemBinding
import com.quadator.batchescommon.epoxy.controller.BatchesFaqController
import com.quadator.batchescommon.extension.showError
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.curriculumModel.BatchGroupGuidedResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonGroupResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonResult
import com.quadator.consumption.entitiesModule.curriculumModel.LessonsResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.platformbatches.R
import com.quadator.platformbatches.adapters.BatchGroupDetailsAdapter
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.controller.BatchGroupInfoController
import com.quadator.platformbatches.controller.GetStartedController
import com.quadator.platformbatches.controller.LessonsScheduleController
import com.quadator.platformbatches.dagger.BatchGroupDetailsFragmentModule
import com.quadator.platformbatches.databinding.FragmentBatchGroupDetailsBinding
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes
import com.quadator.platformbatches.model.BatchGroupFeedBackModel
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.utils.BatchGroupHelper.BatchGroupDetailsState
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.util.SpecialClassTimeUtil
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs

/**
 * Implements BatchesItemClickListener so adapters and controllers can report clicks through
 * onClicked. The injected fields, above all the adapter, must be set before onCreateView runs,
 * because the pager adapter is attached there.
 */
class BatchGroupDetailsFragment : UnAnalyticsFragment(), BatchesItemClickListener {
    private var _binding: FragmentBatchGroupDetailsBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView. Any listener or
     * coroutine that reaches it outside that window throws, because _binding is null then.
     */
    val binding get() = _binding!!
    @JvmField
    @Inject
    var activity: BatchGroupDetailsActivity? = null
    /**
     * Asserting accessor over the injected activity. Navigation calls and the back button use it
     * as their host, so the injected activity must be present whenever those run.
     */
    val batchGroupDetailsActivity: BatchGroupDetailsActivity get() = activity!!
    /**
     * Read by both lesson-group pagination methods, which fetch nothing while it is null. It is
     * internal so code outside this class can assign it.
     */
    internal var batchGoalUid: String? = null
    /**
     * Copied into faqController.goalName when initUi runs, so it must be assigned before that
     * call.
     */
    internal var batchGoalName: String? = null
    @Inject
    lateinit var batchGroupDetailsAdapter: BatchGroupDetailsAdapter
    @Inject
    @field:Named(BatchGroupDetailsFragmentModule.SCHEDULE_CONTROLLER)
    lateinit var lessonsScheduleControllerLive: LessonsScheduleController
    @Inject
    @field:Named(BatchGroupDetailsFragmentModule.LESSONS_CONTROLLER)
    lateinit var lessonsScheduleControllerRecorded: LessonsScheduleController
    @Inject
    lateinit var getStartedController: GetStartedController
    @Inject
    lateinit var infoController: BatchGroupInfoController

    @Inject
    lateinit var faqController: BatchesFaqController

    private var tabLayout: TabLayout? = null
    private var mediator: TabLayoutMediator? = null
    /**
     * Counts the page selections that were skipped after the pager callback was registered.
     * registerPagerScrollListener resets it to 0, and tab-click analytics start only once it
     * reaches 1.
     */
    private var count = 0
    private var privateUserData: PrivateUser? = null
    private var ttuStatusData: TtuStatus? = null
    private var currentGoal: CurrentGoal? = null
    /**
     * The detail most methods render from. Every read is null-safe, so before it is set those
     * methods either do nothing or show blank values.
     */
    internal var batchDetailData: BatchGroupDetail? = null
    /**
     * Kept so onDestroyView can unregister the same callback instance from the pager.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Lives on the fragment and is not reset in onDestroyView. The feedback-viewed event is
     * therefore sent at most once per fragment instance, even if the view is recreated.
     */
    private var isFeedbackViewedEventSent = false

    /**
     * Assigned in init because the Activity Result API requires registration before the fragment
     * is created. Both feedback navigation methods pass this launcher on, so their result comes
     * back here.
     */
    private var feedbackLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var feedbackNavigation: FeedbackNavigation

    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var specialClassTimeUtil: SpecialClassTimeUtil

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var viewModel: BatchGroupDetailViewModel

    init {
        feedbackLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result: ActivityResult ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    // Only RESULT_OK counts as a submitted feedback. It reruns setUpFeedbackCard
                    // with the submitted flag, which clears and rebuilds the card in whichever
                    // schedule controller owns it. Any other result leaves the card in place.
                    batchDetailData?.let { setUpFeedbackCard(it, true) }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBatchGroupDetailsBinding.inflate(inflater, container, false)
        // The injected adapter outlives the view, so it is attached again on every view creation
        // and detached in onDestroyView.
        binding.viewPager.apply {
            adapter = batchGroupDetailsAdapter
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate their Epoxy lists.
            offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A local flag, fresh for each view creation. It ensures later private-user emissions do
        // not add a second details observer to the same view lifecycle.
        var detailsObserved = false
        viewModel.privateUserData.observe(
            viewLifecycleOwner,
            Observer {
                privateUserData = it
                // Batch group details are only observed after private user data has arrived, once
                // per view, so observers of the details and the events they send see the user.
                if (!detailsObserved) {
                    detailsObserved = true
                    // The observer is built with this fragment and wraps a handler created once,
                    // so every emitted detail goes to the same handler instance.
                    viewModel.batchGroupDetails.observe(
                        viewLifecycleOwner,
                        batchGroupDetailsObserver(this),
                    )
                }
            },
        )
        // Hands the pager to both controllers. Both references are cleared in onDestroyView so the
        // controllers do not keep the destroyed view alive.
        infoController.viewPager = binding.viewPager
        getStartedController.viewPager = binding.viewPager

        // Each emission is a pair of error and retry action. The retry may be null, so the click
        // handler invokes it safely. The screen is marked as loaded even when the error part is
        // null.
        viewModel.errorData.observeFreshly(viewLifecycleOwner) {
            val retry = it.second
            val errorData = it.first
            errorData?.let { error -> showError(error, { retry?.invoke() }) }
            trackScreenAsLoaded()
        }

        viewModel.isBatchDetailsDataLoading.observe(viewLifecycleOwner) {
            // The animation is stopped whenever loading ends, not only hidden, so it does not keep
            // running behind a gone view.
            if (it) binding.progressBarContainer.playAnimation() else binding.progressBarContainer.stopAnimation()
            binding.progressBarContainer.showIf(it)
        }

        getStartedController.addModelBuildListener {
            // Runs after every get-started model build. The Epoxy view may not exist yet, in which
            // case nothing scrolls.
            batchGroupDetailsAdapter.getStartedEpoxyView?.scrollToPosition(0)
        }
        setupBackButton()
    }

    /**
     * Classifies the detail against the current time and picks the bottom bar. ACCESS_ENDED also
     * records the state on the view model before hiding the bar. DISCOUNT_PRICE shows the slashed
     * price and then wires the button. NONE shows the plain price. ENROLLED hides the bar and the
     * enrollment notice. Any other state leaves the views as they are.
     */
    fun setupBatchGroupState(it: BatchGroupDetail) {
        when (BatchGroupHelper.batchGroupStatus(it, Calendar.getInstance())) {
            BatchGroupDetailsState.ENROLLMENT_ENDED -> {
                setupEnrollmentEndedUI()
            }
            BatchGroupDetailsState.ACCESS_ENDED -> {
                viewModel.isBatchGroupAccessEnded = true
                setupAccessEndedUI()
            }
            BatchGroupDetailsState.DISCOUNT_PRICE -> {
                showDiscount()
                setupJoinBatchButton()
            }
            BatchGroupDetailsState.NONE -> {
                setupJoinBatchUI()
            }
            BatchGroupDetailsState.ENROLLED -> {
                setupEnrolledUI()
            }
            else -> {
                /* No-Op */
            }
        }
    }

    fun setupJoinBatchUI() {
        // The price goes into a format string. A null price is passed on as a null format argument
        // rather than skipped.
        binding.joinBatch.batchGroupPrice.text = getString(R.string.platform_goal_batch_group_price, batchDetailData?.price)
        binding.joinBatchGroup.show()
        setupJoinBatchButton()
    }

    fun setupJoinBatchButton() {
        // The helper's text falls back to an empty string when it returns null.
        binding.joinBatch.join.setText(BatchGroupHelper.getJoinButtonText(context, batchDetailData).orEmpty())
        binding.joinBatch.join.setOnClickListener {
            // Payment navigation happens only when the detail has a subscription uid. The two
            // events below are sent on every click either way.
            batchDetailData?.subscriptionUid?.let {
                navigation.reactNativeNavigation.gotoPaymentSelectionPlatform(
                    batchGroupDetailsActivity,
                    it,
                    viewModel.shouldReinitReact,
                    CTA_LPSS,
                )
            }
            batchGroupEvents.sendCheckoutStarted(CTA_LPSS, batchDetailData)
            batchGroupEvents.sendProceedPaymentEvent(batchDetailData, privateUserData)
        }
    }

    fun setupEnrolledUI() {
        binding.joinBatchGroup.hide()
        binding.enrollmentEndContainer.hide()
        // Uses spacing_4 where setupBatchDetails uses spacing_16. The enrolled state therefore
        // keeps the divider tighter even if the enrollment notice was shown earlier.
        binding.dividerEnroll.margin(
            requireContext(),
            R.dimen.dp_0,
            R.dimen.spacing_4,
            R.dimen.dp_0,
            R.dimen.dp_0,
        )
    }

    fun setupAccessEndedUI() {
        // The bar is hidden only when an access end date exists and the helper returns a non-null
        // formatted value. That value serves only as the condition and is not shown here.
        batchDetailData?.accessEndDate?.let { isoDate ->
            BatchGroupHelper.getDateMonthYearFormatString(DateHelper.getCalendarFromIsoIst(isoDate))
        }?.let {
            setStatusUI()
        }
    }

    fun setupEnrollmentEndedUI() {
        // Hides the join bar only when an enrollment end date exists and parses to a non-null
        // calendar.
        batchDetailData?.enrollmentEndDate?.let {
            DateHelper.getCalendarFromIsoIst(it)
        }?.let {
            setStatusUI()
        }
    }

    fun setStatusUI() {
        binding.joinBatchGroup.hide()
    }

    fun setupBackButton() {
        binding.back.setOnClickListener {
            batchGroupDetailsActivity.finish()
        }
    }

    fun setUpFaq(it: BatchGroupDetail) {
        // FAQ expand clicks convert the numeric faq id to a string and report it under the FAQ
        // section label. The goal uid and user are snapshots taken at this call, so the user is
        // whatever privateUserData held at that moment.
        faqController.apply {
            shouldAddDivider = true
            gotoTalkToUA = {
                handleTTUCLick()
            }
            sendExpandClicked = { faqId, question ->
                sendExpandClickedEvent(faqId.toString(), question, FAQ_LPSS)
            }
            goalUid = it.goal?.uid
            user = privateUserData
            requestModelBuild()
        }
    }

    fun initUi() {
        tabLayout = binding.tabs
        // A goal with a null or empty uid is ignored, so it never replaces a goal that was already
        // cached. Events and handleTTUCLick read the cached value.
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            if (!it?.uid.isNullOrEmpty()) {
                currentGoal = it
                faqController.currentGoal = it
            }
        }
        faqController.goalName = batchGoalName
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            infoController.educatorsBatchController.levelsMap = it
        }
        // The details container becomes visible here, after the goal and educator-level observers
        // are in place.
        binding.batchDetailsContainer.show()
    }

    fun setupTabLayout() {
        tabLayout?.let {
            // Tab titles are looked up by pager position in viewModel.tabList. That list must
            // therefore have an entry for every page the adapter exposes, or the lookup goes out
            // of range.
            mediator =
                TabLayoutMediator(it, binding.viewPager) { tab, position ->
                    tab.text = getString(viewModel.tabList[position].value)
                }.also {
                    it.attach()
                }
        }
        // Registered after the mediator is attached, so selections the mediator causes during
        // setup fall under the skip logic.
        registerPagerScrollListener()
    }

    fun registerPagerScrollListener() {
        count = 0
        onPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // The first selection after registration only raises count from 0 to 1 and sends
                // nothing. From the second selection on, every selection sends a tab-clicked event
                // with the tab's title, for example when the user swipes to the next tab.
                override fun onPageSelected(position: Int) {
                    if (count >= 1) {
                        batchGroupEvents.sendBatchDetailTabClicked(
                            goal = currentGoal,
                            tabName = getString(viewModel.tabList[position].value),
                            detail = batchDetailData,
                            user = privateUserData,
                            source = getBatchGroupPurchaseDate(),
                        )
                    } else {
                        count++
                    }
                    super.onPageSelected(position)
                }
            }
        onPageChangeCallback?.let { binding.viewPager.registerOnPageChangeCallback(it) }
    }

    fun getBatchGroupPurchaseDate(): String? {
        // Used as the source field of most events. It is null when there are no purchase details
        // or no timeline start.
        return viewModel.batchGroupPurchaseDetails?.userSubscriptionTimelineList?.startedAt
    }

    /**
     * With hidePreviewView true, only a text label of the class type shows, when one exists, and
     * the image card is hidden. Otherwise the card shows the cover photo with a placeholder, the
     * first language's short label and a class-type badge. Each of those two hides itself when its
     * value is null, and tapping the card plays the preview.
     */
    fun setupBatchImage(hidePreviewView: Boolean) {
        val clayType = batchDetailData?.classType?.text
        if (hidePreviewView) {
            clayType?.let {
                binding.tvClassType.text = it
                binding.tvClassType.show()
            }
            binding.batchImage.root.hide()
        } else {
            binding.batchImage.root.show()
            binding.tvClassType.hide()

            binding.batchImage.ivThumbnail.setImageSource(
                ImageSource.UrlSource(
                    url = batchDetailData?.coverPhoto,
                    placeHolderDrawable = R.drawable.default_thumbnail,
                ),
            )
            val language = batchDetailData?.languages?.firstOrNull()?.code
            language?.let {
                binding.batchImage.languageText.show()
                binding.batchImage.languageText.text = LanguageUtils.getLanguageShortLabel(it)
            } ?: binding.batchImage.languageText.hide()
            clayType?.let {
                binding.batchImage.classType.show()
                binding.batchImage.classType.text = it
            } ?: binding.batchImage.classType.hide()
            binding.batchImage.classImageContainer.setOnClickListener { playPreview() }
            binding.batchImage.tvPreview.text = getString(R.string.platform_goal_preview)
        }
    }

    fun setupBatchHeading() {
        // The header title listener is added only when the batch has a name.
        batchDetailData?.name?.let {
            binding.batchDetails.tvBatchHeading.text = it
            setHeaderTitle(it)
        }
        // The partner association group is only ever shown here and never hidden, so it keeps its
        // layout default when there is no logo.
        if (batchDetailData?.partnerLogo != null) {
            binding.batchDetails.associationGroup.show()
            binding.batchDetails.ivPartnerLogo.setImageSource(ImageSource.UrlSource(batchDetailData?.partnerLogo))
        }
        setupBatchDetails()
    }

    fun setHeaderTitle(batchName: String) {
        // Captures the current binding instance so the long-lived offset listener uses it directly
        // instead of going back through the _binding assertion.
        val binding = this.binding
        var titleShowing = false
        var appBarThreshold = 0
        // Each call registers one more listener on the app bar. The two locals are per-listener
        // state.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (appBarThreshold == 0) {
                    // The threshold is computed lazily on the first offset callback, when the
                    // views have been measured. If their heights are still 0 it stays 0 and is
                    // computed again on the next callback. For example, a 600px image plus an 80px
                    // heading gives 680.
                    appBarThreshold = binding.batchImage.batchImageContainer.height + binding.batchDetails.tvBatchHeading.height
                }
                val offset = abs(verticalOffset)
                // With a threshold of 680, an offset of -700 has an absolute value of 700, so the
                // title shows. The fade-in plays only on the change from hidden to shown, because
                // titleShowing blocks it on later callbacks.
                if (offset >= appBarThreshold) {
                    binding.title.text = batchName
                    binding.title.show()
                    if (!titleShowing) {
                        titleShowing = true
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        animation.duration = 200
                        binding.title.startAnimation(animation)
                    }
                } else {
                    titleShowing = false
                    binding.title.hide()
                }
            },
        )
    }

    fun setupUserSubscription() {
        // A null enrollment flag counts as not enrolled. handleLessonItemClicked and setupEpoxy
        // read this value.
        viewModel.isBatchEnrolled = batchDetailData?.isEnrolled ?: false
    }

    fun setupEpoxy(it: BatchGroupDetail) {
        // The feedback card data is set before the controllers are wired. Both schedule
        // controllers get the same click, expand, talk and feedback-visible handlers, and differ
        // only in which pagination methods they call.
        setUpFeedbackCard(it)
        lessonsScheduleControllerRecorded.apply {
            handleLessonItemClick = { isGuidedSection, lesson ->
                handleLessonItemClicked(isGuidedSection, lesson)
            }
            loadMoreLessons = {
                loadMoreRecordedLessons(it)
            }
            loadMoreLessonGroup = { loadMoreRecordedLessonGroup() }
            lessonGroupClicked = { lessonGroupId, title ->
                sendExpandClickedEvent(lessonGroupId, title, CURRICULUM_LPSS)
            }
            gotoTalkToUA = { handleTTUCLick() }
            onFeedbackVisible = {
                sendFeedbackViewedEvent()
            }
        }

        lessonsScheduleControllerLive.apply {
            handleLessonItemClick = { isGuidedSection, lesson ->
                handleLessonItemClicked(isGuidedSection, lesson)
            }
            loadMoreLessons = {
                loadMoreLiveLessons(it)
            }
            loadMoreLessonGroup = { loadMoreLiveLessonGroup() }
            lessonGroupClicked = { lessonGroupId, title ->
                sendExpandClickedEvent(lessonGroupId, title, CURRICULUM_LPSS)
            }
            gotoTalkToUA = { handleTTUCLick() }
            onFeedbackVisible = {
                sendFeedbackViewedEvent()
            }
        }

        getStartedController.apply {
            notifyMe = {
                viewModel.notifyUser()
                batchGroupEvents.batchNotifyMeClicked(
                    goal = currentGoal,
                    detail = batchDetailData,
                    user = privateUserData,
                    source = getBatchGroupPurchaseDate(),
                )
            }
            gotoTalkToUA = {
                handleTTUCLick()
            }
        }
        setUpEducators(it)
        infoController.apply {
            batchGroupData = it
            // Reads viewModel.isBatchEnrolled at the moment of this call, so it matches
            // setupUserSubscription only if that ran first.
            isBatchEnrolled = viewModel.isBatchEnrolled
            gotoTalkToUA = {
                handleTTUCLick()
            }
            onPreviewClicked = {
                playPreview()
            }
            requestModelBuild()
        }
        setUpFaq(it)
    }

    fun handleLessonItemClicked(
        isGuidedSection: Boolean,
        it: LessonResult,
    ) {
        // Status is null when the lesson has no class state. A null status matches none of the
        // status branches below.
        val status = it.classState?.toInt()?.let { classState -> BatchGroupHelper.getUnBatchGroupLessonStatus(classState) }
        val classUid = it.properties?.uid
        val isRecorded =
            BatchGroupHelper.getBatchGroupType(it.properties?.classType) ==
                BatchGroupHelper.BatchGroupClassTypeState.RECORDED
        // The four cases cover every combination of the two flags, so the label is never null in
        // practice. It becomes the event's screen name.
        val lpss: String? =
            when {
                (isRecorded && isGuidedSection) -> LESSON_GUIDED_LPSS
                (isRecorded && !isGuidedSection) -> LESSONS_LPSS
                (!isRecorded && isGuidedSection) -> SCHEDULE_GUIDED_LPSS
                (!isRecorded && !isGuidedSection) -> SCHEDULE_LPSSS
                else -> null
            }
        // Not-enrolled users always get a toast by class type first, before any status check.
        // After that, status toasts apply to enrolled users. An enrolled user with a LIVE recorded
        // class matches no branch and is not navigated, but the event is still sent.
        if (!viewModel.isBatchEnrolled && isRecorded) {
            showToast(R.string.buy_batch_to_watch_classes)
        } else if (!viewModel.isBatchEnrolled && !isRecorded) {
            showToast(R.string.join_batch_to_watch_classes)
        } else if (status == BatchGroupHelper.UnBatchGroupLessonStatus.UPCOMING) {
            showToast(R.string.class_not_live_message)
        } else if (status == BatchGroupHelper.UnBatchGroupLessonStatus.CANCELLED) {
            showToast(R.string.class_cancelled_message)
        } else if (status == BatchGroupHelper.UnBatchGroupLessonStatus.RESCHEDULED) {
            showToast(R.string.class_rescheduled_message)
        } else if (status == BatchGroupHelper.UnBatchGroupLessonStatus.ACCESS_ENDED) {
            showToast(R.string.platform_goal_batch_access_ended)
        } else if (viewModel.isBatchEnrolled && !isRecorded && (
                status == BatchGroupHelper.UnBatchGroupLessonStatus.LIVE ||
                    status == BatchGroupHelper.UnBatchGroupLessonStatus.HALF_WATCHED ||
                    status == BatchGroupHelper.UnBatchGroupLessonStatus.NOT_WATCHED ||
                    status == BatchGroupHelper.UnBatchGroupLessonStatus.COMPLETELY_WATCHED
            )
        ) {
            classUid?.let { goToLiveClass(it) }
        } else if (viewModel.isBatchEnrolled && isRecorded && (
                status == BatchGroupHelper.UnBatchGroupLessonStatus.HALF_WATCHED ||
                    status == BatchGroupHelper.UnBatchGroupLessonStatus.NOT_WATCHED ||
                    status == BatchGroupHelper.UnBatchGroupLessonStatus.COMPLETELY_WATCHED
            )
        ) {
            classUid?.let { goToRecordedClass(it) }
        }
        // Sent after every click, whichever branch ran, with false as the enrollment argument.
        sendClxClickedEvent(it, lpss, false)
    }

    /**
     * Generic, so both lesson results and special-class items can be reported. The item goes to
     * the events API unchanged.
     */
    fun <T> sendClxClickedEvent(
        lesson: T,
        lSUid: String?,
        goalIsLiveAudit: Boolean?,
    ) {
        batchGroupEvents.sendClxClickedEvent(
            goal = currentGoal,
            detail = batchDetailData,
            user = privateUserData,
            source = getBatchGroupPurchaseDate(),
            item = lesson,
            screenName = lSUid,
            isEnrolled = goalIsLiveAudit,
        )
    }

    fun sendFeedbackViewedEvent() {
        // Both schedule controllers call this when the feedback card becomes visible. The flag
        // makes sure only the first of those calls sends the event.
        if (!isFeedbackViewedEventSent) {
            batchGroupEvents.batchFeedbackCardViewed(detail = batchDetailData)
            isFeedbackViewedEventSent = true
        }
    }

    /**
     * Fetches the next page of recorded lesson groups only when the view model has a next offset
     * and the goal uid is set. It then marks the controller as past its first load and loading. On
     * failure, updateLoadingStatus clears the loading flag.
     */
    fun loadMoreRecordedLessonGroup() {
        val nextOffset = viewModel.recordedLessonGroupNextOffset
        if (nextOffset != null && batchGoalUid != null) {
            viewModel.fetchRecordedLessonGroupData(nextOffset)
            lessonsScheduleControllerRecorded.isFirstLoad = false
            lessonsScheduleControllerRecorded.isLessonGroupLoading = true
        }
    }

    fun loadMoreRecordedLessons(it: String) {
        // The key is the same string the controller uses in isLessonsLoading, which
        // updateLoadingStatus treats as a calendar date. A missing entry means there is no next
        // page, so nothing happens.
        val nextOffset: Long? = viewModel.recordedLessonNextOffsetMap[it]
        if (nextOffset != null) {
            viewModel.fetchRecordedLessonsData(nextOffset, it)
            lessonsScheduleControllerRecorded.isLessonsLoading[it] = true
        }
    }

    /**
     * Live counterpart of loadMoreRecordedLessonGroup, with the same guards, acting on the live
     * controller.
     */
    fun loadMoreLiveLessonGroup() {
        val nextOffset = viewModel.liveLessonGroupNextOffset
        if (nextOffset != null && batchGoalUid != null) {
            viewModel.fetchLiveLessonGroupData(nextOffset)
            lessonsScheduleControllerLive.isFirstLoad = false
            lessonsScheduleControllerLive.isLessonGroupLoading = true
        }
    }

    /**
     * Live counterpart of loadMoreRecordedLessons, keyed by the same kind of string.
     */
    fun loadMoreLiveLessons(it: String) {
        val nextOffset: Long? = viewModel.liveLessonNextOffsetMap[it]
        if (nextOffset != null) {
            viewModel.fetchLiveLessonsData(nextOffset, it)
            lessonsScheduleControllerLive.isLessonsLoading[it] = true
        }
    }

    fun sendExpandClickedEvent(
        contentId: String?,
        contentType: String?,
        sectionName: String?,
    ) {
        // The generic event fields are reused: content id goes to screenName, content type or
        // title to tag, and section label to extra.
        batchGroupEvents.sendExpandClickedEvent(
            goal = currentGoal,
            detail = batchDetailData,
            user = privateUserData,
            source = getBatchGroupPurchaseDate(),
            screenName = contentId,
            tag = contentType,
            extra = sectionName,
        )
    }

    fun handleTTUCLick() {
        val goalUid = currentGoal?.uid
        val batchGroupName = batchDetailData?.name
        val entityContentType = batchGroupEvents.resolveEntityContentType(batchDetailData)
        // Navigation needs all three values. If any one is missing, no screen opens, but the click
        // event below is still sent.
        if (goalUid != null && batchGroupName != null && entityContentType != null) {
            navigation.reactNativeNavigation.goToTalkToUABatchGroup(
                batchGroupDetailsActivity,
                goalUid,
                viewModel.shouldReinitReact,
                batchGroupName,
                entityContentType,
            )
        }
        commonEvents.ttuClicked(
            goal = currentGoal,
            status = ttuStatusData,
            user = privateUserData,
        )
    }

    fun setUpEducators(it: BatchGroupDetail) {
        // Configures the nested educators controller, hiding its divider and follower counts,
        // before its build is requested at the end.
        infoController.educatorsBatchController.shouldAddDivider = false
        infoController.educatorsBatchController.authors = it.authors
        infoController.educatorsBatchController.goalName = it.goal?.name
        infoController.educatorsBatchController.showFollowersCount = false
        // The label lets the event call return early. A null educator gets neither navigation nor
        // the event. An educator without a username still gets the event but no navigation.
        infoController.educatorsBatchController.gotoEducatorScreen = gotoEducatorScreen@{
            it?.username?.let { educatorUsername ->
                navigation.reactNativeNavigation.goToPlusEducatorProfile(
                    batchGroupDetailsActivity,
                    educatorUsername,
                    viewModel.shouldReinitReact,
                )
            }
            batchGroupEvents.educatorProfileClicked(
                source = batchDetailData?.goal?.uid,
                screenName = batchDetailData?.goal?.name,
                educator = it ?: return@gotoEducatorScreen,
                tag = "Batch Group Detail",
            )
        }
        infoController.educatorsBatchController.requestModelBuild()
    }

    fun addLiveDataObservers() {
        // An empty or null trial list leaves the get-started controller untouched. Otherwise it is
        // flagged to render the trials, with the enrollment state taken from the first trial.
        viewModel.trialClassesData.observe(viewLifecycleOwner) { classResponse ->
            classResponse.data?.let { data ->
                if (data.isEmpty()) return@let
                getStartedController.shouldRenderTrialClasses = true
                getStartedController.isEnrolled = isTrialClassesAlreadyEnrolled(data)
                getStartedController.trialClassData = data
                getStartedController.requestModelBuild()
            }
        }
        // Recorded responses go to the recorded controller through the plain handlers. The live
        // ones below go to the live controller through the Page handler variants.
        viewModel.recordedLessonGroupData.observe(
            viewLifecycleOwner,
            recordedLessonGroupObserver(lessonsScheduleControllerRecorded),
        )
        viewModel.recordedLessonData.observe(
            viewLifecycleOwner,
            recordedLessonObserver(lessonsScheduleControllerRecorded),
        )
        viewModel.recordedBatchGroupGuidedData.observe(
            viewLifecycleOwner,
            recordedGuidedObserver(lessonsScheduleControllerRecorded),
        )
        viewModel.liveLessonGroupData.observe(
            viewLifecycleOwner,
            liveLessonGroupObserver(lessonsScheduleControllerLive),
        )
        viewModel.liveLessonData.observe(
            viewLifecycleOwner,
            liveLessonObserver(lessonsScheduleControllerLive),
        )
        viewModel.liveBatchGroupGuidedData.observe(
            viewLifecycleOwner,
            liveGuidedObserver(lessonsScheduleControllerLive),
        )

        // The emission's second value is the class-type key that picks the controller. Its loading
        // flag is cleared before the error shows with a got-it action and no retry.
        viewModel.lessonGroupErrorData.observeFreshly(viewLifecycleOwner) {
            val errorData = it.first
            showViewMoreModel(isLessonGroup = true, classTypeKey = it.second)
            showError(errorData, null, R.string.got_it)
        }

        viewModel.lessonsErrorData.observeFreshly(viewLifecycleOwner) {
            val errorData = it.first
            // Lesson-page errors also carry a third value, the calendar date whose loading flag is
            // cleared.
            showViewMoreModel(isLessonGroup = false, classTypeKey = it.second, calendarDate = it.third)
            showError(errorData, null, R.string.got_it)
        }

        viewModel.batchFaqData.observe(
            viewLifecycleOwner,
            Observer {
                // A null faqs list leaves the FAQ controller unchanged. Null entries are filtered
                // out before the build.
                it?.faqs?.let { faqData ->
                    faqController.faqData = faqData.filterNotNull()
                    faqController.requestModelBuild()
                }
            },
        )

        // The same status is also cached on the fragment for the click event and pushed to all
        // five controllers, each of which then rebuilds.
        viewModel.ttuStatusData.observe(viewLifecycleOwner) { ttuStatusData ->
            this.ttuStatusData = ttuStatusData
            faqController.ttuStatusData = ttuStatusData
            faqController.requestModelBuild()
            infoController.ttuStatusData = ttuStatusData
            infoController.requestModelBuild()
            lessonsScheduleControllerRecorded.ttuStatusData = ttuStatusData
            lessonsScheduleControllerRecorded.requestModelBuild()
            lessonsScheduleControllerLive.ttuStatusData = ttuStatusData
            lessonsScheduleControllerLive.requestModelBuild()
            getStartedController.ttuStatusData = ttuStatusData
            getStartedController.requestModelBuild()
        }

        // Pushed to all five controllers the same way, without being cached on the fragment.
        viewModel.ttuQuestionsData.observe(viewLifecycleOwner) { ttuQuestionsData ->
            faqController.ttuQuestionsData = ttuQuestionsData
            faqController.requestModelBuild()
            infoController.ttuQuestionsData = ttuQuestionsData
            infoController.requestModelBuild()
            lessonsScheduleControllerRecorded.ttuQuestionsData = ttuQuestionsData
            lessonsScheduleControllerRecorded.requestModelBuild()
            lessonsScheduleControllerLive.ttuQuestionsData = ttuQuestionsData
            lessonsScheduleControllerLive.requestModelBuild()
            getStartedController.ttuQuestionsData = ttuQuestionsData
            getStartedController.requestModelBuild()
        }

        viewModel.lmpData.observe(viewLifecycleOwner) {
            faqController.lmpData = it
            faqController.requestModelBuild()
        }

        viewModel.enrollSuccess.observe(viewLifecycleOwner) {
            // Only true is acted on, so a later false never marks the get-started section as not
            // enrolled again.
            if (it) {
                getStartedController.isEnrolled = true
                getStartedController.requestModelBuild()
            }
        }

        // Click wiring for special classes runs last, after all observers are registered.
        setupOnClickListeners()
    }

    /**
     * Called from the error observers. calendarDate defaults to an empty string because
     * lesson-group errors carry no date. A class-type key that maps to neither LIVE nor RECORDED
     * is ignored.
     */
    fun showViewMoreModel(
        isLessonGroup: Boolean,
        classTypeKey: Int,
        calendarDate: String = "",
    ) {
        val batchGroupClassTypeState = BatchGroupHelper.getBatchGroupType(classTypeKey)
        when (batchGroupClassTypeState) {
            BatchGroupHelper.BatchGroupClassTypeState.LIVE -> {
                updateLoadingStatus(isLessonGroup, lessonsScheduleControllerLive, calendarDate)
            }
            BatchGroupHelper.BatchGroupClassTypeState.RECORDED -> {
                updateLoadingStatus(isLessonGroup, lessonsScheduleControllerRecorded, calendarDate)
            }
            else ->
                return
        }
    }

    fun updateLoadingStatus(
        isLessonGroup: Boolean,
        lessonsScheduleController: LessonsScheduleController,
        calendarDate: String,
    ) {
        // For a lesson-group failure only the group loading flag is cleared. For a lesson-page
        // failure, the flag for that date is cleared.
        if (isLessonGroup) {
            lessonsScheduleController.isLessonGroupLoading = false
        } else {
            lessonsScheduleController.isLessonsLoading[calendarDate] = false
            // When the date's lesson list exists but is empty, the group is collapsed so it does
            // not stay expanded with nothing in it. A missing entry leaves the expanded state as
            // it was.
            lessonsScheduleController.classGroupLessonsHashMap[calendarDate]?.let {
                if (it.isEmpty()) {
                    lessonsScheduleController.expandedLessonGroup.remove(calendarDate)
                }
            }
        }
        lessonsScheduleController.requestModelBuild()
    }

    fun setupBatchDetails() {
        // Cleared first so calling this again does not duplicate the meta rows.
        binding.batchDetails.detailItems.removeAllViews()
        batchDetailData?.batchGroupMetaInfo?.forEach { batchGroupMetaInfo ->
            val batchDetailItem = BatchDetailItemBinding.inflate(LayoutInflater.from(context), binding.batchDetails.detailItems, false)
            // Each row is inflated without being attached. setupBatchCardDetailItem adds it only
            // when it has both an icon and text.
            setupBatchCardDetailItem(batchGroupMetaInfo.icon, batchGroupMetaInfo.text, batchDetailItem)
        }
        val stateMetaInfoText = batchDetailData?.stateMetaInfo?.text
        val stateMetaInfoImage = batchDetailData?.stateMetaInfo?.icon
        // The enrollment notice and its wider divider margin appear only when the state info has
        // both text and an icon. The notice is never hidden here.
        if (stateMetaInfoText != null && stateMetaInfoImage != null) {
            binding.enrollmentEndContainer.show()
            binding.dividerEnroll.margin(
                requireContext(),
                R.dimen.dp_0,
                R.dimen.spacing_16,
                R.dimen.dp_0,
                R.dimen.dp_0,
            )
            binding.enrollmentEndsText.text = stateMetaInfoText
            binding.enrollmentEndsImage.setImageSource(ImageSource.UrlSource(stateMetaInfoImage))
        }
    }

    fun setupBatchCardDetailItem(
        imageUrl: String?,
        text: String?,
        batchDetailItem: BatchDetailItemBinding,
    ) {
        // An empty string counts as missing, just like null. The row is then dropped without being
        // added.
        if (imageUrl.isNullOrEmpty() || text.isNullOrEmpty()) return
        // Glide is bound to the current context. When the fragment has no context the icon is not
        // loaded, but the row is still added.
        context?.let { Glide.with(it).load(imageUrl).into(batchDetailItem.icon) }
        batchDetailItem.itemText.text = text
        binding.batchDetails.detailItems.addView(batchDetailItem.root)
    }

    fun showDiscount() {
        binding.joinBatch.batchGroupSlashPrice.show()
        val discountEndDate = batchDetailData?.discountEndDate?.let { DateHelper.getCalendarFromIsoIst(it) }
        // Discount days are computed only when the end date parses. Otherwise they are null, and
        // the heading falls back to the plain price label.
        val discountDays =
            if (discountEndDate != null) {
                BatchGroupHelper.getBatchGroupDiscountTime(discountEndDate)
            } else {
                null
            }
        binding.joinBatch.priceHeading.text =
            if (discountDays.isNullOrEmpty()) {
                getString(R.string.platform_goal_price)
            } else {
                // When a discount period exists, the server promo text takes precedence over the
                // computed days text.
                val promoText = batchDetailData?.promoText ?: discountDays
                promoText
            }
        binding.joinBatch.batchGroupPrice.text = getString(R.string.platform_goal_batch_group_price, batchDetailData?.price)
        // The list price is shown struck through next to the current price, both in the same price
        // format.
        binding.joinBatch.batchGroupSlashPrice.strikeThrough(true)
        binding.joinBatch.batchGroupSlashPrice.text =
            getString(R.string.platform_goal_batch_group_price, batchDetailData?.listPrice)
        binding.joinBatchGroup.show()
    }

    fun shareBatch() {
        // Missing values become empty strings, so the shared text may be just the separator.
        val shareUrl = batchDetailData?.permalink ?: ""
        val batchName = batchDetailData?.name ?: ""
        val extraText = "$batchName \n $shareUrl"
        val shareCompat =
            ShareCompat.IntentBuilder(requireActivity())
                .setType("text/plain")
                .setChooserTitle("Share")
                .setText(extraText)
        // The share event is sent right after the chooser is launched, whether or not the user
        // finishes sharing.
        shareCompat.startChooser()
        batchGroupEvents.batchShared(
            goal = currentGoal,
            detail = batchDetailData,
            user = privateUserData,
            source = getBatchGroupPurchaseDate(),
        )
    }

    /**
     * A null or empty intro video does nothing. A URL with a non-empty distribution_key query
     * parameter opens the in-app player with that key only. Any other URL is handed whole to the
     * YouTube player activity.
     */
    fun playPreview() {
        val videoUrl = batchDetailData?.introVideo
        if (videoUrl.isNullOrEmpty()) return
        val distributionKey: String? = Uri.parse(videoUrl).getQueryParameter("distribution_key")
        if (distributionKey.isNullOrEmpty()) {
            val intent = Intent(requireContext(), YoutubePlayerActivity::class.java)
            intent.putExtra("video_url", videoUrl)
            requireContext().startActivity(intent)
        } else {
            navigation.appNavigation.gotoQuadatorPlayerActivity(
                requireContext(),
                distributionKey,
            )
        }
    }

    /**
     * The LPS value and the screen name reported for this fragment are the same fixed string.
     */
    override fun getLPSForFragment(): String = "Batch Group Detail"

    override fun getScreenNameForFragment(): String = "Batch Group Detail"

    override fun onDestroyView() {
        // Teardown order matters: the mediator is detached and the pager callback unregistered
        // while the binding still exists. The scroll state is saved before the adapter is removed.
        // Controller references to the pager are dropped so the injected objects, which outlive
        // the view, do not hold the old view.
        mediator?.detach()
        mediator = null
        batchGroupDetailsAdapter.saveScrollState()
        batchGroupDetailsAdapter.getStartedEpoxyView = null
        infoController.viewPager = null
        getStartedController.viewPager = null
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null
        tabLayout = null
        // Removes the long-lived adapter from the pager so the destroyed view tree does not stay
        // referenced through it.
        binding.viewPager.adapter = null
        _binding = null
        super.onDestroyView()
    }

    fun setupOnClickListeners() {
        // Navigates only when the special class has a uid and its next session has one. A class
        // whose time window is not UPCOMING and has a non-blank session uid goes to the planner in
        // the view lifecycle scope. Every other case opens the special class detail screen. The
        // click event is sent in all cases, with true as the enrollment argument.
        getStartedController.gotoSpecialClassPage = {
            it.uid?.let { specialClassUid ->
                it.nextSession?.properties?.uid?.let { sessionUid ->
                    if (specialClassTimeUtil.getClassTypeFromTime(
                            it.startsAt,
                            it.endsAt,
                        ) != SpecialClassStatus.UPCOMING && sessionUid.isNotBlank()
                    ) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            redirectToPlanner(this@BatchGroupDetailsFragment, sessionUid, specialClassUid)
                        }
                    } else {
                        specialClassDetailNavigation.goToSpecialClassDetailScreen(
                            requireContext(),
                            specialClassUid,
                            false,
                        )
                    }
                }
            }
            sendClxClickedEvent(
                lesson = it,
                lSUid = GET_STARTED_DEMO_CLASS_LPSS,
                goalIsLiveAudit = true,
            )
        }
    }

    /**
     * Serializes a fixed ClassMetaData of "planner" with no second value through Moshi. Both class
     * redirection calls URL-encode this JSON before passing it.
     */
    fun getClassMetaDataJson(): String {
        val superclassMetaData = ClassMetaData("planner", null)
        val wrapperAdapter = moshi.adapter(ClassMetaData::class.java)
        return wrapperAdapter.toJson(superclassMetaData)
    }

    fun goToLiveClass(classUid: String) {
        // Runs on Dispatchers.Default with the activity as host. The job is tied to the view
        // lifecycle, so it is cancelled when the view is destroyed. Exceptions are printed and not
        // rethrown.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                navigation.reactNativeNavigation.goToClassRedirectionScreen(
                    batchGroupDetailsActivity,
                    classUid,
                    null,
                    viewModel.shouldReinitReact,
                    false,
                    null,
                    Uri.encode(getClassMetaDataJson()),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun goToRecordedClass(classUid: String) {
        // Unlike goToLiveClass, this uses the lifecycle scope's default main dispatcher and the
        // fragment's context, and passes true where the live path passes false.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                navigation.reactNativeNavigation.goToClassRedirectionScreen(
                    requireContext(),
                    classUid,
                    null,
                    viewModel.shouldReinitReact,
                    true,
                    null,
                    Uri.encode(getClassMetaDataJson()),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sendBatchViewedEvent() {
        // The once-only flag lives on the view model rather than the fragment. The event fires on
        // the first true emission of the trial call state. Its enrollment field carries whether
        // the trial class list was non-empty.
        viewModel.isTrialCallAPICalled.observe(viewLifecycleOwner) {
            if (!viewModel.hasSendBatchViewedEvent && it) {
                val classData = viewModel.trialClassesData.value
                val isGetStartedPopulated = !classData?.data.isNullOrEmpty()
                viewModel.hasSendBatchViewedEvent = true
                batchGroupEvents.batchViewed(
                    goal = currentGoal,
                    detail = batchDetailData,
                    user = privateUserData,
                    isEnrolled = isGetStartedPopulated,
                    source = getBatchGroupPurchaseDate(),
                )
            }
        }
    }

    fun <T> goToFeedBackPageWithRating(feedBackData: T) {
        // Only BatchGroupFeedbackData is handled, and any other type is ignored. A null rating
        // becomes zero, and a null object uid becomes an empty item id. The result comes back
        // through feedbackLauncher, and the rating in string form is sent as the event source.
        when (feedBackData) {
            is BatchGroupFeedBackModel.BatchGroupFeedbackData -> {
                feedbackNavigation.goToLearnerRatingScreen(
                    context = requireContext(),
                    rating = feedBackData.rating.orZero(),
                    itemId = feedBackData.objectUID ?: "",
                    feedbackType = feedBackData.feedbackType,
                    entityType = feedBackData.entityContentType,
                    entityUid = feedBackData.objectUID,
                    entityTitle = feedBackData.entityTitle,
                    objectUid = feedBackData.objectUID,
                    resultLauncher = feedbackLauncher,
                )
                batchGroupEvents.batchFeedbackCardClicked(
                    source = feedBackData.rating.orZero().toString(),
                    detail = batchDetailData,
                )
            }
        }
    }

    fun <T> goToFeedBackPageNoRatings(feedBackData: T) {
        // Same routing as the rating variant, but it opens the no-rating screen and sends the
        // event with a null source.
        when (feedBackData) {
            is BatchGroupFeedBackModel.BatchGroupFeedbackData -> {
                feedbackNavigation.goToNoRatingScreen(
                    context = requireContext(),
                    itemId = feedBackData.objectUID ?: "",
                    feedbackType = feedBackData.feedbackType,
                    entityType = feedBackData.entityContentType,
                    entityUid = feedBackData.objectUID,
                    entityTitle = feedBackData.entityTitle,
                    objectUid = feedBackData.objectUID,
                    resultLauncher = feedbackLauncher,
                )
                batchGroupEvents.batchFeedbackCardClicked(
                    source = null,
                    detail = batchDetailData,
                )
            }
        }
    }

    fun isTrialClassesAlreadyEnrolled(data: List<TrialClassesData>): Boolean {
        // Only the first trial decides the result. A null flag on it counts as not enrolled, and
        // so does an empty list.
        if (data.isNotEmpty()) {
            return data[0].isEnrolled == true
        }
        return false
    }

    /**
     * Routes clicks by type. The generic position holds the clicked item. The session sheet opens
     * only when that item is a LessonResult, and click types not listed are ignored.
     */
    override fun <T> onClicked(
        clickType: ClickTypes,
        position: T,
    ) {
        when (clickType) {
            ClickTypes.OPEN_SESSION_BS -> {
                if (position is LessonResult) {
                    batchGroupDetailsActivity.openSessionBsHelper(position)
                }
            }
            ClickTypes.BATCH_GROUP_FEEDBACK_CLICK -> {
                goToFeedBackPageWithRating(position)
            }
            ClickTypes.BATCH_GROUP_FEEDBACK_CARD_CLICK -> {
                goToFeedBackPageNoRatings(position)
            }
            else -> {
                /*NoOp*/
            }
        }
    }

    /**
     * The card goes to the live controller when the tabs include SCHEDULE. Otherwise it goes to
     * the recorded controller when they include LESSONS, and to the live controller in every other
     * case. After a submission the card is cleared and rebuilt at once. Otherwise the data is set
     * without a build and shows on that controller's next build.
     */
    fun setUpFeedbackCard(
        it: BatchGroupDetail,
        isFeedbackSubmitted: Boolean? = false,
    ) {
        if (viewModel.tabList.contains(BatchGroupDetailsAdapter.TAB_LIST.SCHEDULE)) {
            if (isFeedbackSubmitted == true) {
                lessonsScheduleControllerLive.feedBackData = null
                lessonsScheduleControllerLive.requestModelBuild()
            } else {
                lessonsScheduleControllerLive.feedBackData = it.feedbackData
            }
        } else if (viewModel.tabList.contains(BatchGroupDetailsAdapter.TAB_LIST.LESSONS)) {
            if (isFeedbackSubmitted == true) {
                lessonsScheduleControllerRecorded.feedBackData = null
                lessonsScheduleControllerRecorded.requestModelBuild()
            } else {
                lessonsScheduleControllerRecorded.feedBackData = it.feedbackData
            }
        } else {
            if (isFeedbackSubmitted == true) {
                lessonsScheduleControllerLive.feedBackData = null
                lessonsScheduleControllerLive.requestModelBuild()
            } else {
                lessonsScheduleControllerLive.feedBackData = it.feedbackData
            }
        }
    }

    /**
     * Each factory creates its handler once and wraps it in an Observer. Every emission for that
     * LiveData therefore reaches the same handler instance for the whole view lifetime.
     */
    fun batchGroupDetailsObserver(fragment: BatchGroupDetailsFragment): Observer<BatchGroupDetail> {
        val handler = BatchDetailHandler(fragment)
        return Observer { handler(it) }
    }

    fun recordedLessonGroupObserver(controller: LessonsScheduleController): Observer<LessonGroupResponse> {
        val handler = LessonGroupResponseHandler(controller)
        return Observer { handler(it) }
    }

    fun recordedLessonObserver(controller: LessonsScheduleController): Observer<LessonsResponse> {
        val handler = LessonsResponseHandler(controller)
        return Observer { handler(it) }
    }

    fun recordedGuidedObserver(controller: LessonsScheduleController): Observer<BatchGroupGuidedResponse> {
        val handler = BatchGroupGuidedHandler(controller)
        return Observer { handler(it) }
    }

    /**
     * The live observers use the Page handler variants, while the recorded ones use the plain
     * handlers, each bound to the controller passed in.
     */
    fun liveLessonGroupObserver(controller: LessonsScheduleController): Observer<LessonGroupResponse> {
        val handler = LessonGroupPageResponseHandler(controller)
        return Observer { handler(it) }
    }

    fun liveLessonObserver(controller: LessonsScheduleController): Observer<LessonsResponse> {
        val handler = LessonsPageResponseHandler(controller)
        return Observer { handler(it) }
    }

    fun liveGuidedObserver(controller: LessonsScheduleController): Observer<BatchGroupGuidedResponse> {
        val handler = BatchGroupGuidedPageHandler(controller)
        return Observer { handler(it) }
    }

    companion object {
        /**
         * Read by onCreateView as the pager's offscreen page limit.
         */
        private const val OFF_SCREEN_PAGE_LIMIT = 3

        // LPSS
        const val SCHEDULE_LPSSS = "Schedule"
        /**
         * These labels are sent as screen names or section names in click and expand events. The
         * lesson-click path picks one of the four schedule or lesson labels from the class type
         * and section.
         */
        const val SCHEDULE_GUIDED_LPSS = "Schedule - Guided Section"
        const val LESSONS_LPSS = "Lessons"
        const val LESSON_GUIDED_LPSS = "Lessons - Guided Section"
        const val CURRICULUM_LPSS = "Curriculum"
        const val FAQ_LPSS = "FAQ"
        const val GET_STARTED_DEMO_CLASS_LPSS = "Get Started Demo Classes"

        private const val BATCH_ENTITY_TYPE = "BatchGroup"
        /**
         * Passed both to payment navigation and to the checkout-started event, so the two share
         * one source label.
         */
        private const val CTA_LPSS = "Batch Details Tab"

        const val CURRICULUM_LESSON_GROUP_LIMIT = 10
        const val CURRICULUM_LESSON_LIMIT = 10
    }
}
