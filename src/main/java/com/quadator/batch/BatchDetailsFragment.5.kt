package com.quadator.batch

import com.quadator.batch.R
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.util.BatchesScheduleControllerHelper
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper.getBatchEnrollmentTime
import com.quadator.core.util.DateHelper.getBatchSessionTimeV2
import com.quadator.core.util.DateHelper.getCalendarFromIso
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

/**
 * Shows a batch's educators, enrollment and schedule rows and sends its analytics events.
 */
class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    lateinit var activity: BatchDetailsActivity
    private var batchDetailData: BatchDetailData? = null
    private var currentGoal: CurrentGoal? = null
    private var privateUserData: PrivateUser? = null

    fun sendTabsViewedEvent(tabs: BatchDetailsAdapter.BatchTabs) {
        var isTrialClassExist = false
        val trialClassesData = viewModel.trialClassesData.value
        trialClassesData?.let {
            // A null response or a null list both count as no trial class.
            isTrialClassExist = (it.data?.isNotEmpty() ?: false)
        }
        val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
        val isStorePurchased = viewModel.storeSkuData?.userBatchAccessState is BatchUserState.StorePurchased
        // A store purchase reports "Store" ahead of the subscription type. With neither, paidPlan
        // is null.
        val paidPlan = if (isStorePurchased) {
            "Store"
        } else {
            subscriptionType?.name
        }
        batchEvents.sendTabEvent(
            tabs = tabs,
            currentGoal = currentGoal,
            batchDetailData = batchDetailData,
            privateUserData = privateUserData,
            isStoreSku = isStorePurchased,
            subsPaidPlan = paidPlan,
            isTrialClassExist = isTrialClassExist
        )
    }

    fun setupBatchDetails() {
        // Manage Educators
        if (batchDetailData?.authors?.isNotEmpty() == true && viewModel.isPartnerEducatorBatch()) {
            val text = TextHelpers.partnerBatchesEducatorList(batchDetailData?.authors, requireContext())
            // An empty educator text leaves the card as it was. Only a null or empty author list
            // hides it.
            if (text.isNotEmpty()) {
                binding.batchDetails.educators.apply {
                    heading.text = context?.getString(R.string.educators_heading) ?: ""
                    subHeading.text = text
                    creativeItem.setImageResource(R.drawable.batches_educators)
                    root.setOnClickListener {
                        openPartnerEducatorInfoBs()
                    }
                }
            }
        }
        else if (batchDetailData?.authors?.isNotEmpty() == true) {
            val text =
                TextHelpers.educatorsListCombinedBatchesDetailsV2(batchDetailData?.authors)
            if (text.isNotEmpty()) {
                binding.batchDetails.educators.apply {
                    heading.text = context?.getString(R.string.educators_heading) ?: ""
                    subHeading.text = text
                    creativeItem.setImageResource(R.drawable.batches_educators)
                }
            }
        } else {
            binding.batchDetails.educators.root.hide()
        }
        // Manage Session Details
        val calStartDate = batchDetailData?.startsAt?.getCalendarFromIso()
        val userState = viewModel.storeSkuData?.userBatchAccessState

        // Content types compare case-insensitively. Recorded batches never show the enrollment
        // row.
        if (batchDetailData?.contentType?.compareTo(
                BatchViewModel.BatchContentType.RECORDED.type,
                true
            ) == 0
        ) {
            binding.batchDetails.enrollment.root.hide()
        } else if (batchDetailData?.contentType?.compareTo(
                BatchViewModel.BatchContentType.HYBRID.type,
                true
            ) == 0
        ) {
            // Hybrid batches show the row only when opened from a store purchase by a free store
            // user with an expiry date. The schedule label is the heading, and the expiry shows in
            // red below it.
            if (!viewModel.isFromStorePurchase()) {
                binding.batchDetails.enrollment.root.hide()
            } else {
                if (userState is BatchUserState.FreeUserStore && !userState.expiresAt.isNullOrEmpty()) {
                    val expireDate =
                        userState.expiresAt!!.getCalendarFromIso().getBatchEnrollmentTime()
                    binding.batchDetails.enrollment.apply {
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                        root.show()
                        heading.text = context?.getString(R.string.batch_schedule) ?: ""
                        context?.let { ctx ->
                            heading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextSecondary)
                            )
                            subHeading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorRed)
                            )
                        }
                        subHeading.text = expireDate
                    }
                } else {
                    binding.batchDetails.enrollment.root.hide()
                }
            }
        } else {
            // Live batches need a start date. Without one the row is hidden.
            if (calStartDate != null) {
                // The red expiry becomes the heading and the session date sits below it, the
                // reverse of the hybrid layout.
                if (viewModel.isFromStorePurchase() && userState is BatchUserState.FreeUserStore && !userState.expiresAt.isNullOrEmpty()) {
                    // Show Enrollment Date and Session Date
                    val expireDate =
                        userState.expiresAt!!.getCalendarFromIso().getBatchEnrollmentTime()
                    val sessionDate = calStartDate.getBatchSessionTimeV2()
                    binding.batchDetails.enrollment.apply {
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                        root.show()
                        heading.text = expireDate
                        context?.let { ctx ->
                            heading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorRed)
                            )
                            subHeading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextPrimary)
                            )
                        }
                        subHeading.text = sessionDate
                    }
                } else {
                    val sessionDate = calStartDate.getBatchSessionTimeV2()
                    binding.batchDetails.enrollment.apply {
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                        root.show()
                        context?.let { ctx ->
                            heading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextSecondary)
                            )
                            subHeading.setTextColor(
                                ctx.getColorFromAttr(R.attr.colorTextPrimary)
                            )
                        }
                        heading.text = context?.getString(R.string.batch_schedule) ?: ""
                        subHeading.text = sessionDate
                        creativeItem.setImageResource(R.drawable.ic_session_details)
                    }
                }
            } else {
                binding.batchDetails.enrollment.root.hide()
            }
        }
    }

    fun sendBatchViewedEvent() {
        // Sends the viewed event at most once per view model. It waits until the trial class
        // request has run, so isTrialClassExist reflects that result rather than its default
        // false.
        if (!viewModel.hasSendBatchViewedEvent && viewModel.hasTrialClassApiCalled) {
            var isTrialClassExist = false
            val trialClassesData = viewModel.trialClassesData.value
            trialClassesData?.let {
                isTrialClassExist = it.data?.isNotEmpty() ?: false
            }
            val lastPrimarySourceSection =
                activity.intent.getStringExtra("last_primary_source_section")
            val lastPrimarySource = activity.intent.getStringExtra("last_primary_source")
            val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
            val storeSku = viewModel.storeSkuData?.userBatchAccessState
            // The flag is set before the calls below, so a throw inside them still blocks a second
            // send.
            viewModel.hasSendBatchViewedEvent = true
            val isStorePurchased = storeSku is BatchUserState.StorePurchased
            // The last argument is always "Store", whatever isStorePurchased is.
            batchEvents.batchViewed(
                currentGoal,
                batchDetailData,
                privateUserData,
                isTrialClassExist,
                lastPrimarySourceSection,
                lastPrimarySource,
                isStorePurchased,
                "Store"
            )

            // This event is sent in addition to the viewed event above, not instead of it.
            if (activity.intent.getBooleanExtra("is_video_preview_flow", false)) {
                batchEvents.batchViewedFromVideoPreviewFlow(
                    currentGoal,
                    batchDetailData,
                    privateUserData,
                    isTrialClassExist,
                    "Video Preview"
                )
            }
        }
    }

    fun setupSchedulController() {
        // With nothing live, the next scheduled item fills the upcoming block.
        val liveNow =
            viewModel.batchDetails.value?.liveNow ?: viewModel.batchDetails.value?.nextItem
        val continueWatching = viewModel.batchDetails.value?.continueWatching
        scheduleController.scheduleInfoItems = BatchesScheduleControllerHelper.getScheduleInfoItem(
            batchData = viewModel.batchDetails.value,
            storeSkuData = viewModel.storeSkuData,
            context = requireContext(),
            isPlusBatch = viewModel.isPlusBatch()
        )
        scheduleController.batchUserState = viewModel.storeSkuData?.userBatchAccessState
        liveNow?.let {
            // The upcoming block and continue watching are set only for users counted as paid. A
            // null state counts as not paid.
            if (scheduleController.batchUserState != null && scheduleController.batchUserState?.isConsiderPaidUser() == true) {
                scheduleController.shouldRenderUpcomingBlock = true
                // batch type 6 marks an offline batch
                scheduleController.offlineBatch =
                    viewModel.batchDetails.value?.batchType == 6
                scheduleController.upcomingData = liveNow
            }
        }
        continueWatching?.let {
            if (scheduleController.batchUserState != null && scheduleController.batchUserState?.isConsiderPaidUser() == true)
                scheduleController.continueWatching = it
        }
        scheduleController.requestModelBuild()

        // Same schedule items as above, built with isStoreRedirect set for the store controller.
        storeBatchInfoController.scheduleInfoItems = BatchesScheduleControllerHelper.getScheduleInfoItem(
            batchData = viewModel.batchDetails.value,
            storeSkuData = viewModel.storeSkuData,
            isStoreRedirect = true,
            context = requireContext(),
            isPlusBatch = viewModel.isPlusBatch()
        )
        // Recorded batches list only mock tests. Other content types also promise live
        // doubt-clearing classes.
        storeBatchInfoController.scheduleValueProps = if (viewModel.batchDetails.value?.contentType?.compareTo(BatchViewModel.BatchContentType.RECORDED.type, true) == 0)
            listOf(getString(R.string.track_your_progress_with_live_mock_tests)) else listOf(getString(R.string.track_your_progress_with_live_mock_tests), getString(R.string.live_classes_for_doubt_clearing))
        storeBatchInfoController.batchContentType = viewModel.batchDetails.value?.contentType
        storeBatchInfoController.batchUserState = viewModel.storeSkuData?.userBatchAccessState
        liveNow?.let {
            // Same paid-user rule as the schedule controller, without the offline flag.
            if (storeBatchInfoController.batchUserState != null && storeBatchInfoController.batchUserState?.isConsiderPaidUser() == true) {
                storeBatchInfoController.shouldRenderUpcomingBlock = true
                storeBatchInfoController.upcomingData = liveNow
            }
        }
        continueWatching?.let {
            if (storeBatchInfoController.batchUserState != null && storeBatchInfoController.batchUserState?.isConsiderPaidUser() == true)
                storeBatchInfoController.continueWatching = it
        }
        storeBatchInfoController.requestModelBuild()
    }

    fun setupBackButton() {
        binding.back.setOnClickListener {
            // Goes home first only when the batch is enrolled within the enrolment flow. The
            // activity finishes in every case.
            if (viewModel.isBatchEnrolled() && viewModel.isBatchEnrolmentFlow())
                navigation.homeNavigation.gotoHome(requireActivity(), true)
            requireActivity().finish()
        }

        // Same behaviour as the main back button.
        binding.backOne.setOnClickListener {
            if (viewModel.isBatchEnrolled() && viewModel.isBatchEnrolmentFlow())
                navigation.homeNavigation.gotoHome(requireActivity(), true)
            requireActivity().finish()
        }
    }

    fun setupUserSubscription() {
        setupTitleBar(false)
    }
}
