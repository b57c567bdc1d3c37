package com.quadator.batch

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.customModels.CalendarDay
import com.quadator.batch.mapper.findPosition
import com.quadator.batch.mapper.getCalendarDaysBetween
import com.quadator.batch.util.BatchesAboutSectionHelper
import com.quadator.batch.util.BatchesScheduleSectionHelper
import com.quadator.batch.util.RecordedBatchScheduleUtils
import com.quadator.batch.util.isDateAfterToday
import com.quadator.batch.util.isDateBeforeToday
import com.quadator.batch.util.toDate
import com.quadator.batch.util.toLocalDate
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsActivity
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import java.time.LocalDate

class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {
    private var batchDetailData: BatchDetailData? = null
    private var batchGoalName: String? = null
    private var batchGoalUid: String? = null
    private var isPageScrolling = false
    lateinit var viewModel: BatchViewModel

    /**
     * Every read builds and stores a new listener object, so the instance attached to the list is
     * only reachable through the list, not through a later read of this property.
     */
    var playlistBatchScrollListener: RecyclerView.OnScrollListener? = null
        get(){
             field = object : RecyclerView.OnScrollListener() {
                 override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Track whether the list is currently being scrolled
                    isPageScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The tab follows the first visible item's tag. A tag that is missing or not a
                    // String passes null, and any exception while syncing the tab is ignored so
                    // scrolling carries on.
                    val layoutManager = (binding.listViewBatchInfo.layoutManager as LinearLayoutManager)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    try {
                        val lastView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                        switchTabHelper(lastView?.tag as? String)
                    } catch (_: Exception) {
                    }
                }
            }
            return field
        }

    fun setupBatchImage(isSubscribed: Boolean) {
        val language = batchDetailData?.languages?.getOrNull(0)?.code
        binding.batchDetails.fullScheduleTag.text = getBatchCoverageTitle(batchDetailData)
        if (language != null) {
            binding.batchDetails.imgLanguageTag.setLanguageTagIcon(language)
            // The 8dp start padding separates the text from the language icon and is dropped when
            // there is no icon.
            binding.batchDetails.fullScheduleTag.setPadding(CommonUtils.dpToPix(8f), 0, 0, 0)
            show(binding.batchDetails.imgLanguageTag)
        } else {
            binding.batchDetails.fullScheduleTag.setPadding(0, 0, 0, 0)
            hide(binding.batchDetails.imgLanguageTag)
        }
        // Plus batches show no schedule or language tags, so the name is pinned to the parent top
        // to close the gap they leave.
        if (viewModel.isPlusBatch()) {
            hide(binding.batchDetails.fullScheduleTag)
            hide(binding.batchDetails.imgLanguageTag)
            val layoutParams = binding.batchDetails.batchName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            binding.batchDetails.batchName.layoutParams = layoutParams
        }

        // Check if user is subscribed to batch
        if (isSubscribed) {
            // Hide image view
            hide(binding.batchImage.root)
        } else {
            binding.collapsingToolbar.background = null
            // Show image view
            show(binding.batchImage.root)
            show(binding.batchImage.ivThumbnail)
            hide(binding.batchImage.frameEducator)

            // Add batch thumbnail
            imageLoader.load(
                ImageSource.UrlSource(batchDetailData?.coverPhoto,R.drawable.default_thumbnail),
                binding.batchImage.ivThumbnail
            )
            if (batchDetailData?.contentType == null) {
                hide(binding.batchImage.contentTypeTag)
            } else {
                show(binding.batchImage.contentTypeTag)
                binding.batchImage.contentTypeTag.text =
                    RecordedBatchScheduleUtils.getContentTypeTagText(batchDetailData?.contentType!!)
            }
            // Plus batches replace the thumbnail with the educator frame and a drawable toolbar
            // background. Other batches keep the cleared background and switch to the first title
            // bar.
            if (viewModel.isPlusBatch()) {
                binding.collapsingToolbar.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_batch_details)
                show(binding.batchImage.frameEducator)
                // Add educator
                setEducatorImage(batchDetailData)
                hide(binding.batchImage.ivThumbnail)
                hide(binding.batchImage.contentTypeTag)
            }else{
                show(binding.titleBar)
                hide(binding.titleBarOne)
            }
            binding.batchImage.classImageContainer.setOnClickListener {
                // When both fields are set, the web view and the in-app player are both launched.
                if (batchDetailData?.introVideoLink != null || batchDetailData?.introVideo != null) {
                    if (batchDetailData?.introVideoLink != null) {
                        CommonUtils.launchCustomWebView(
                            batchDetailData?.introVideoLink!!,
                            requireActivity() as UnAnalyticsActivity,
                            false
                        )
                    }
                    if (batchDetailData?.introVideo != null) {
                        batchDetailData?.introVideo?.let { id ->
                            showInBuildVideoPlayer(
                                requireActivity(),
                                id,
                                mixPanelAnalytics, getString(R.string.referrer_id_class_details_fragment), null
                            )
                        }
                    }
                } else {
                    // With neither intro field set, a tap only shows a hint balloon above the
                    // container.
                    BalloonUtils.showTextBalloon(
                        requireContext(), "Video on the way!", it, Gravity.TOP
                    )
                }
            }
        }
    }

    fun getTabList(isBatchEnrolled: Boolean, data: BatchDetailData?): List<BatchDetailsAdapter.BatchTabs> {
         // Side effect: the store info list shows the pre-purchase flow only for users not
         // enrolled.
         storeBatchInfoController.showPrePurchaseFlow = !isBatchEnrolled
        return viewModel.getTabList(isBatchEnrolled, data)
    }

    fun setupBatchUi(batchDetailData: BatchDetailData?) {

        // The plus-batch flag must be set first, because every isPlusBatch() call below and in
        // setupBatchImage reads it.
        viewModel.setPlusBatch(viewModel.checkIfFreePlusBatch(batchDetailData))

        if (viewModel.isPlusBatch()){
            viewModel.fetchDailyScholarshipTestDetails()
        }

        if (viewModel.shouldShowPlaylistBatchUi(batchDetailData)) {
            // Hide the pager
            hide(binding.viewPager)
            // Show the single list used for playlist batches
            show(binding.listViewBatchInfo)

            // Attach visibility tracker
            val visibilityTracker = EpoxyVisibilityTracker()
            // An item counts as an impression once half of it is visible.
            visibilityTracker.setPartialImpressionThresholdPercentage(50)
            visibilityTracker.attach(binding.listViewBatchInfo)
            binding.tabs.addOnTabSelectedListener(tabSelectionListener)
            // The scroll-to-tab sync and the tab listener are only attached for the single-list
            // playlist layout.
            binding.listViewBatchInfo.addOnScrollListener(playlistBatchScrollListener!!)
        } else {
            show(binding.viewPager)
            hide(binding.listViewBatchInfo)
        }

        storeBatchInfoController.data = viewModel.getPlaylistBatchData()
        storeBatchInfoController.isFromStorePurchase = viewModel.isFromStorePurchase
        storeBatchInfoController.setEpoxyData(
            BatchesAboutSectionHelper.getEpoxyData(
                requireContext(),
                batchDetailData,
                viewModel.getStoreSkuData(),
                viewModel.isFromStorePurchase,
                shouldShowAllTabs = true
            )
        )

        batchGoalName = batchDetailData?.goal?.name
        // Enrollment is copied from the response only until it has been updated once. In the
        // onboarding flow the locally held value wins over the server one.
        if (!viewModel.isEnrollmentUpdated() && batchDetailData != null) {
            batchDetailData.isEnrolled()?.let { enrolled ->
                viewModel.setBatchEnrolled(
                    if (viewModel.isOnboardingFlow) viewModel.isBatchEnrolledLocal
                    else enrolled
                )
            }
        }

        setupBatchTestimonialController()
        // Stored before initUi and setupBatchImage, which read this field rather than the
        // parameter.
        this.batchDetailData = batchDetailData
        initUi(getTabList(viewModel.isBatchEnrolled(), this.batchDetailData))
        // The trial tag is hidden for both a null and an empty intro video.
        if (this.batchDetailData?.introVideo.isNullOrEmpty()) {
            hide(binding.batchImage.startTrialTag)
        } else {
            show(binding.batchImage.startTrialTag)
        }
        batchGoalUid = batchDetailData?.goal?.uid
        setupBatchImage(viewModel.isBatchEnrolled())
        setupBatchHeading()
        setupUserSubscription()
        setupEpoxy(batchDetailData)
        setupSubItems()
        scheduleController.setViewPager(binding.viewPager)
        batchesAboutController.setViewPager(binding.viewPager)
        scheduleController.isFromStorePurchase = viewModel.isFromStorePurchase
        scheduleController.isPlusBatch = viewModel.isPlusBatch()
        updateInitialScheduleState(batchDetailData)
        // Educator
        educatorsBatchController.shouldAddDivider = true
        educatorsBatchController.setAuthors(batchDetailData?.authors)
        educatorsBatchController.gotoEducatorScreen = {
            val username = it.username
            if (username != null) {
                viewModel.goToNewEducatorProfile(requireContext(), username)
            }
        }
        educatorsBatchController.requestModelBuild()

        // Store info screen
        storeBatchInfoController.shouldAddDivider = true
        storeBatchInfoController.setAuthors(batchDetailData?.authors)
        storeBatchInfoController.gotoEducatorScreen = {
            val username = it.username
            if (username != null) {
                viewModel.goToNewEducatorProfile(requireContext(), username)
            }
        }
        storeBatchInfoController.requestModelBuild()


        // Batch details screen, about
        batchesAboutController.isPlusBatch = viewModel.isPlusBatch()
        batchesAboutController.goalName= viewModel.getCurrentGoal().value?.name
        batchesAboutController.setEpoxyData(
            BatchesAboutSectionHelper.getEpoxyData(
            requireContext(),
            batchDetailData,
            isPlusBatch = viewModel.isPlusBatch()
        )
        )

        // Batch details screen, schedule
        scheduleController.setEpoxyData(BatchesScheduleSectionHelper.getEpoxyData(batchDetailData, viewModel.isPlusBatch()))

        sendBatchViewedEvent()
        binding.detailsContainer.apply {
            // If the container is already laid out with no layout pending, the screen counts as
            // loaded now. Otherwise this waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself before tracking, so the screen is reported
                        // as loaded once per setup.
                        v.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }
    }

    fun updateInitialScheduleState(data: BatchDetailData?) {
        // Timestamps are expected as ISO-8601 with a literal 'Z' suffix; the Z is matched as text,
        // not read as a zone.
        val startDate = data?.startsAt?.let { DateHelper.getDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        scheduleController.setStartDate(startDate)
        val endDate =
            data?.completedAt?.let { DateHelper.getDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        scheduleController.setEndDate(endDate)

        // The day strip and selection are built only when both timestamps are present and parse.
        // Otherwise the schedule keeps just the start and end values set above, which may be null.
        if (startDate != null && endDate != null) {
            val listOfDays: List<CalendarDay> = getCalendarDaysBetween(
                startDate,
                endDate
            )
            // Today is selected only while the batch spans today. Every other case, including a
            // start date of today or a finished batch, selects the start date.
            val selectedDate =
                if (startDate.toLocalDate().isDateBeforeToday && endDate.toLocalDate().isDateAfterToday) LocalDate.now()
                else {
                    if (startDate.toLocalDate().isDateAfterToday) startDate.toLocalDate()
                    else {
                        startDate.toLocalDate()
                    }
                }

            // The timetable for the selected day is requested before the strip position and date
            // are set.
            getInitialScheduleTimeTable(selectedDate.toDate())
            scheduleController.setSelectedPos(listOfDays.findPosition(selectedDate.toDate()))
            scheduleController.setSelectedDate(selectedDate.toDate())
        }
    }

    fun setupSubItems() {
        setupJoinBatch()
        setupSchedulController()
    }

}
