package com.quadator.batch

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.color.MaterialColors
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.customModels.BatchData
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.bottomsheet.UnDescriptionBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.store.api.data.StoreBatchType
import javax.inject.Inject

class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    @Inject
    lateinit var batchEvents: BatchEvents
    @Inject
    lateinit var viewModel: BatchViewModel
    private var currentGoal: CurrentGoal? = null
    private var privateUserData: PrivateUser? = null
    private var batchDetailData: BatchDetailData? = null
    private var batchGoalUid: String? = null
    private var batchGoalName: String? = null

    fun handleButtons() {
        binding.joinBatch.root.hide()
        binding.joinBatch.join.setOnClickListener(null)
        binding.btnCombo.show()
        binding.btnCombo.showDivider()
        binding.btnCombo.setStartButtonClickListener {
            // A learner already in at least one batch is sent to the warning screen instead of
            // being enrolled directly.
            if (viewModel.getBatchCount() >= 1) {
                val controller = findNavController()
                // Navigate only while this screen is the current destination
                if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
                    controller.navigate(BatchDetailsFragmentDirections.actionBatchDetailsFragmentToJoinBatchWarningFragment())
                }
            } else {
                enrollUnenroll(true)
            }
        }
        binding.btnCombo.setData(
            UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.join_batch)
                )
            )
        )
        // The message replaces the normal error styling with the primary text colour; it is shown
        // only when other batches exist.
        if (viewModel.getBatchCount() >= 1) {
            binding.btnCombo.showError(getString(R.string.you_re_already_learning_from_other_batches))
            binding.btnCombo.findViewById<TextView>(R.id.tv_error_message).setTextColor(
                MaterialColors.getColor(
                    binding.root,
                    R.attr.colorTextPrimary
                )
            )
        }
    }

    fun goToFeedbackScreen() {
        findNavController().safeNavigate(
            BatchDetailsFragmentDirections.actionBatchDetailsFragmentToBatchFeedbackFragment(1)
        )
    }

    /**
     * In the onboarding flow the change stays local and no enroll request is made; the message
     * check runs on both paths.
     */
    fun enrollUnenroll(status: Boolean) {
        if (viewModel.isOnboardingFlow()) {
            viewModel.localEnrollmentUpdate(status)
        } else {
            viewModel.enrollOrUnenrollInBatch(status = status)
        }
        shouldShowMessage(status)
    }

    fun shouldShowMessage(shouldShow: Boolean) {
        // Only a join (true) from a deep link of another goal shows the toast; leaving never does.
        if (shouldShow && viewModel.isFromOtherGoalDeepLink(batchGoalUid)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.courses_will_added, batchGoalName),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun initializeMenuBs() {
        ActionBottomSheetDialogFragment.make(getString(R.string.manage_batch), getManageBatchOptions()) {
            when (it.id) {
                "leave" -> {
                    goToFeedbackScreen()
                }
            }
        }.show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    fun getManageBatchOptions(): List<ListItem.Small> {
        val data = arrayListOf<ListItem.Small>()
        // Offline learners in an offline-centre batch get an empty list, so the sheet opens with
        // no leave option.
        if (!viewModel.isOfflineLearnerAndOfflineCentreBatch())
            data.add(
                ListItem.Small(
                    id = "leave",
                    startAction = ImageSource.DrawableSource(
                        resId = R.drawable.ic_leave_batch_24,
                    ),
                    title = getString(R.string.leave_batch)
                )
            )
        return data
    }

    fun gotoFullScheduleFragment() {
        // Schedule data, offset, tags and calendar data are cleared before navigating so the next
        // screen starts from an empty state.
        viewModel.resetScheduleData()
        viewModel.resetCurrentOffset()
        viewModel.resetTags()
        viewModel.clearBatchCalendarScheduleData()
        val data = BatchData(
            batchId = viewModel.getBatchUid(),
            batchStartTime = batchDetailData?.startsAt,
            batchEndTime = batchDetailData?.completedAt,
            goalUid = batchGoalUid
        )
        // A null result counts as false, so batches without the module store feature go to the
        // regular full schedule with the batch data.
        val containsStoreFeature: Boolean =
            viewModel.containsStoreBatchFeature(
                batchDetailData?.additionalFeatures,
                StoreBatchType.ModuleBatchType
            ).isTrue()
        val controller = findNavController()
        // Same guard as the join button: repeated taps must not call navigate() from another
        // destination.
        if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
            controller.navigate(
                if (containsStoreFeature) {
                    BatchDetailsFragmentDirections.actionBatchDetailsFragmentToRecordedBatchFullScheduleFragment()
                } else {
                    BatchDetailsFragmentDirections.actionBatchDetailsFragmentToFullScheduleFragment(
                        data
                    )
                }
            )
        }
    }

    fun openPdfViewer(brochure: BatchesAboutSectionItems.BatchesDownloadBrochure) {
        navigation.appNavigation.goToPdfViewer(
            requireContext(),
            brochure.name,
            brochure.url,
            doAnimation = false,
            isLightStatusBar = true
        )
    }

    fun getBatchCoverageTitle(batchDetailData: BatchDetailData?): String {
        return when {
            // Elvis binds tighter than &&, so this reads as "no tag and (allTopicsCovered is null
            // or true)"; a null batchDetailData therefore falls into the full-syllabus title.
            batchDetailData?.syllabusTag.isNullOrEmpty() && batchDetailData?.allTopicsCovered ?: true -> getString(
                R.string.full_syllabus_batch
            )
            batchDetailData?.syllabusTag.isNullOrEmpty() && batchDetailData?.allTopicsCovered == false -> getString(
                R.string.batch_detail_partial_syllabus
            )
            else -> "${batchDetailData?.syllabusTag} ${getString(R.string.syllabus_tag)}"
        }
    }

    override fun <T : Any?> onClicked(item: ClickTypes, data: T) {

        when (item) {
            ClickTypes.OPEN_SESSION_BS -> if (data is Result) {
                batchDetailsActivity.openSessionBsHelper(data)
            }
            ClickTypes.OPEN_PDF_VIEWER -> if (data is BatchesAboutSectionItems.BatchesDownloadBrochure) {
                openPdfViewer(data)
                val isTrialClassAvailable =
                    viewModel.trialClassesData.value?.data?.isNotEmpty() ?: false
                val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
                val isStore =
                    viewModel.storeSkuData?.userBatchAccessState is BatchUserState.StorePurchased
                batchEvents.batchBrochureDownloaded(
                    currentGoal = currentGoal,
                    batchDetailData = batchDetailData,
                    privateUserData = privateUserData,
                    isStore = isStore,
                    subscriptionType = if (isStore) "Store" else subscriptionType?.name,
                    isTrialClassAvailable = isTrialClassAvailable
                )
            }
            ClickTypes.OPEN_PARTNER_BATCH_BS -> {
                openPartnerEducatorInfoBs()
            }
            ClickTypes.OPEN_DST -> if (data is TakeScholarShipTestType) {
                viewModel.handleTakeScholarshipTest(
                    requireContext(),
                    data
                )
            }
            ClickTypes.OPEN_EDUCATORS -> {
                // lastIndexOf returns -1 when the educators tab is not in the list built for the
                // current enrollment state.
                selectTab(
                    getTabList(viewModel.isBatchEnrolled(), batchDetailData)
                        .lastIndexOf(BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB)
                )
            }
            else -> {}
        }
    }

    override fun shouldAutoTrace(): Boolean {
        // Load tracing for this screen is switched by a remote config flag.
        return firebaseRemoteConfig.getBoolean("batch_screen_load_trace")
    }

    fun openPartnerEducatorInfoBs() {
        UnDescriptionBottomSheetFragment.getInstance(
            UnDescriptionBottomSheetFragment.Data(
                title = getString(R.string.home_bs_partner_educator),
                description = getString(R.string.home_bs_partner_info),
                titleColorAttr = R.attr.colorTextSecondary,
                withClose = false
            )
        ).show(parentFragmentManager, "UnDescriptionBottomSheetFragment")
    }

    fun gotoBatchSyllabusHomeFragment(
        selectedDropdown: SyllabusHomeData,
        batchName: String?,
        fromStorePurchase: Boolean
    ) {
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
            controller.navigate(
                BatchDetailsFragmentDirections.actionBatchDetailsFragmentToSyllabusHomeFragment(
                    selectedDropdown,
                    batchName,
                    viewModel.getBatchUid(),
                    viewModel.storeSkuData?.userBatchAccessState,
                    fromStorePurchase
                )
            )
        }
    }

    fun gotoSeeAllTestFragment() {
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.batchDetailsFragment) {
            controller.navigate(
                BatchDetailsFragmentDirections.actionBatchDetailsFragmentToSeeAllTestFragment(
                    viewModel.getBatchUid(),
                    viewModel.storeSkuData?.userBatchAccessState,
                    viewModel.isFromStorePurchase()
                )
            )
        }
    }

    fun applyAvatarImage(
        view: ImageView,
        constraintLayout: ConstraintLayout,
        imageSource: ImageSource,
        eventType: Int,
        margin: Int,
        index: Int,
        isTag: Boolean,
        tagIndex: Int
    ) {
        view.show()
        // eventType 3 offsets from the start, 2 from the end, anything else gets no margin; with
        // margin 16, type 3 gives start 16 and end 0.
        val startMargin = when (eventType) {
            3 -> margin
            else -> 0
        }

        val endMargin = when (eventType) {
            2 -> margin
            else -> 0
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Tags keep the width they already have in the layout; other avatars wrap their content.
        if (!isTag) {
            constraintSet.constrainWidth(
                view.id,
                ConstraintSet.WRAP_CONTENT
            )
        }
        // Linking both start and end to the parent centres the view horizontally, and the single
        // non-zero margin then pushes it to one side.
        constraintSet.apply {
            connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(
                view.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                startMargin
            )
            connect(
                view.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                endMargin
            )
        }.applyTo(constraintLayout)
        view.setImageSource(
            imageSource,
            requestListener = AvatarImageListener(isTag, view, index, this@BatchDetailsFragment, constraintLayout),
            requestOptions = RequestOptions()
                .override(245, 366)
        )
    }

    override fun getLPSForFragment(): String = "Batch"

    override fun getScreenNameForFragment(): String = "Batch - Details"

    companion object
}
