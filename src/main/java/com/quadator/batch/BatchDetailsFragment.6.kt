package com.quadator.batch

import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.primarybatch.showWithAutoDismiss
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class BatchDetailsFragment :
    UnAnalyticsFragment(),
    BatchClickListener {

    lateinit var viewModel: BatchViewModel
    private var currentGoal: CurrentGoal? = null
    private var batchDetailData: BatchDetailData? = null
    private var privateUserData: PrivateUser? = null
    private var unToolTipView: UnToolTipView? = null
    private var batchGoalUid: String? = null
    private var isTtuOpen = false
    private var hasToolTipShownOnce = false
    private var shouldShowTooltip = false

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    fun setupTitleBar(isPostAction: Boolean) {
        val isBatchEnrolled = viewModel.isBatchEnrolled()
        val storeSkuData = viewModel.storeSkuData
        val userBatchAccessState = storeSkuData?.userBatchAccessState

        // Store purchase is checked first, so store buyers get notifications but never the menu,
        // even when enrolled.
        if (userBatchAccessState is BatchUserState.StorePurchased) {
            binding.menu.hide()
            binding.notification.show()
            binding.menuOne.hide()
            binding.notificationOne.show()
        } else if (isBatchEnrolled && (!viewModel.isOfflineLearnerAndOfflineCentreBatch() || manageBatchOptions.isNotEmpty())) {
            binding.notification.show()
            binding.menu.show()
            binding.notificationOne.show()
            binding.menuOne.show()
            showTooltip(isPostAction)
        } else {
            binding.notification.hide()
            binding.menu.hide()
            binding.notificationOne.hide()
            binding.menuOne.hide()
        }
        setupUiOnClicks()
    }

    // Shows the tooltip on the menu icon shortly after the screen is resumed
    fun showTooltip(isPostAction: Boolean): Job {
        // The returned Job lets a caller cancel the pending tooltip; setupTitleBar does not keep
        // it.
        return lifecycleScope.launchWhenResumed {
            delay(300)
            // The fragment may have left the resumed state during the 300 ms wait, so check again
            // before anchoring a tooltip to the menu icon.
            if (!isResumed()) return@launchWhenResumed

            val shouldShowLeaveBatchTooltip = viewModel.isOnlyBatch() &&
                    viewModel.getBatchCount() == 1 &&
                    viewModel.getFlowType() == "default" &&
                    isPostAction &&
                    !viewModel.getBoolean("leave_batch_tooltip")

            val isAboutToManageBatch = viewModel.getFlowType() == "manage_batch" &&
                    !hasToolTipShownOnce

            shouldShowTooltip = shouldShowLeaveBatchTooltip || isAboutToManageBatch
            if (shouldShowTooltip) {
                unToolTipView = UnToolTipView(
                    context = requireContext(),
                    data = UnToolTipView.Data(
                        text = getString(R.string.leave_batch_tooltip),
                        verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                        horizontalGravity = UnToolTipView.HorizontalGravity.END
                    ),
                    lifecycle = lifecycle
                ).also { tt ->
                    lifecycle.addObserver(tt)
                    // Touching outside dismisses the tooltip, which runs the dismiss listener and
                    // its bookkeeping.
                    tt.isOutsideTouchable = true
                    tt.showWithAutoDismiss(
                        anchorView = binding.menu,
                        viewLifecycleOwner = viewLifecycleOwner
                    )
                    tt.setOnDismissListener {
                        unToolTipView = null
                        shouldShowTooltip = false
                        // Only the leave-batch case records "leave_batch_tooltip", which the
                        // condition above checks, so it is not offered again. The manage_batch
                        // case sets only an in-memory flag and can show again once this fragment
                        // is recreated.
                        if (shouldShowLeaveBatchTooltip) {
                            viewModel.setBoolean("leave_batch_tooltip")
                        } else {
                            hasToolTipShownOnce = true
                        }
                    }
                }
            }
        }
    }

    fun setupUiOnClicks() {
        binding.apply {
            menu.setOnClickListener {
                initializeMenuBs()
            }
            notification.setOnClickListener {
                navigator.gotoBatchUpdatesScreen(
                    requireContext(),
                    viewModel.batchUid,
                    "batch_updates",
                    viewModel.shouldReinitReact
                )
                batchEvents.batchUpdates(currentGoal, batchDetailData, privateUserData)
            }

            share.setOnClickListener {
                shareBatch()
            }

            shareExp.setOnClickListener {
                findNavController().safeNavigate(BatchDetailsFragmentDirections.actionBatchDetailsToShareBottomSheet())
                viewModel.sendReferAndEarnClickEvent()
            }

            // These mirror the menu, notification, share and shareExp handlers above, so both sets
            // must be changed together.
            menuOne.setOnClickListener {
                initializeMenuBs()
            }
            notificationOne.setOnClickListener {
                navigator.gotoBatchUpdatesScreen(
                    requireContext(),
                    viewModel.batchUid,
                    "batch_updates",
                    viewModel.shouldReinitReact
                )
                batchEvents.batchUpdates(currentGoal, batchDetailData, privateUserData)
            }

            shareOne.setOnClickListener {
                shareBatch()
            }

            shareExpOne.setOnClickListener {
                findNavController().safeNavigate(BatchDetailsFragmentDirections.actionBatchDetailsToShareBottomSheet())
                viewModel.sendReferAndEarnClickEvent()
            }

            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (!viewModel.isPlusBatch()) {
                    return@OnOffsetChangedListener
                }
                // AppBarLayout reports 0 when fully expanded and -totalScrollRange when fully
                // collapsed. With a range of 400, an offset of -400 counts as collapsed and
                // anything from -399 to 0 as expanded.
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    //  Collapsed
                    TransitionManager.endTransitions(binding.appBarLayout)
                    TransitionManager.beginDelayedTransition(
                        binding.appBarLayout,
                        Fade(Fade.IN)
                    )
                    binding.apply {
                        titleBar.show()
                        titleBarOne.hide()
                    }
                } else {
                    //Expanded
                    TransitionManager.endTransitions(binding.appBarLayout)
                    TransitionManager.beginDelayedTransition(
                        binding.appBarLayout,
                        Fade(Fade.OUT)
                    )
                    binding.apply {
                        titleBar.hide()
                        titleBarOne.show()
                    }
                }
            })
        }
    }

    fun shareBatch() {
        val shareLink = batchDetailData?.permalink ?: ""
        val batchName = batchDetailData?.name ?: ""
        // With no batch data both parts are empty, leaving only the space-newline-space separator.
        val shareText = "$batchName \n $shareLink"
        val storeSkuData = viewModel.storeSkuData
        val userBatchAccess = storeSkuData?.userBatchAccessState
        val subType = viewModel.storeSkuData?.getSubscriptionType()
        // Free store users coming from a store purchase, and store-purchased FREE subscriptions,
        // share the store URL. Everyone else shares the batch name and permalink.
        val storeUrl = if ((viewModel.isFromStorePurchase() && userBatchAccess is BatchUserState.FreeUserStore) ||
            (userBatchAccess is BatchUserState.StorePurchased && subType == SubscriptionType.FREE)
        ) {
            "https://app.example/store/batch/batches/${viewModel.batchUid}"
        } else {
            shareText
        }
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(storeUrl)
            .startChooser()
        // Missing or not-yet-loaded trial data counts as no trial classes.
        val hasTrialClasses = viewModel.trialClassesData.value?.data?.isNotEmpty() == true
        val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
        val isStorePurchased = viewModel.storeSkuData?.userBatchAccessState is BatchUserState.StorePurchased
        // "Store" takes precedence over the subscription type name. batchType is null when there
        // is no SKU data.
        val batchType = if (isStorePurchased) {
            "Store"
        } else {
            subscriptionType?.name
        }
        batchEvents.batchShared(
            currentGoal,
            batchDetailData,
            privateUserData,
            isStorePurchased,
            batchType,
            hasTrialClasses
        )
    }

    fun setupEpoxy(data: BatchDetailData?) {
        // Observers are registered on every setupEpoxy call.
        addLiveDataObservers()

        infoController.apply {
            setGotoTalkToUA {
                // With no batchGoalUid nothing opens, but isTtuOpen is still set.
                batchGoalUid?.let { goalUid ->
                    navigator.gotoTalkToUA(
                        requireContext(),
                        goalUid,
                        viewModel.shouldReinitReact
                    )
                }
                isTtuOpen = true
            }
            // The controllers take the goal uid from the passed data, while the talk-to-UA click
            // uses the batchGoalUid field. These can differ.
            setGoalUid(data?.goal?.uid)
            setUser(privateUserData)
            requestModelBuild()
        }

        batchesAboutController.apply {
            setGotoTalkToUA {
                viewModel.openWhatsAppChatForTTU(requireContext())
                isTtuOpen = true
            }
            requestModelBuild()
        }

        storeBatchInfoController.apply {
            setGotoTalkToUA {
                batchGoalUid?.let { goalUid ->
                    navigator.gotoTalkToUA(
                        requireContext(),
                        goalUid,
                        viewModel.shouldReinitReact
                    )
                }
                isTtuOpen = true
            }
            setGoalUid(data?.goal?.uid)
            setUser(privateUserData)
            requestModelBuild()
        }
    }

    companion object
}
