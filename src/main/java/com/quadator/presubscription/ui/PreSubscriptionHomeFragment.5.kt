package com.quadator.presubscription.ui

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.R
import com.quadator.presubscription.TTUState
import com.quadator.presubscription.bookClass.BookClassHelper
import com.quadator.presubscription.databinding.PresubSwitchGoalPopupBinding
import com.quadator.presubscription.helper.NudgeHelper
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.navigation.PreSubscriptionNavigator

/**
 * Home screen for users before subscription. It runs the TTU/LMP sheet, the goal popups, the
 * payment nudges and the book-class, video and unlock clicks.
 */
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(),
    UnlockEventsInterface,
    TtuLmpBsFragment.TtuClickHandler,
    PreSubVisibilityChangeListener,
    PreSubClickListener, PreSubscriptionViewImpressionListener {

    companion object {
        fun newInstance(): PreSubscriptionHomeFragment {
            return PreSubscriptionHomeFragment()
        }
    }

    private var hasShownTtu = false
    private var hasShownLmp = false

    private var isHomeFeedNudgeSetup = false
    lateinit var navigator: PreSubscriptionNavigator
    var currentGoal: CurrentGoal? = null
    private var switchGoalPopup: PopupWindow? = null
    private var multiGoalPopup: PopupWindow? = null
    private var topContentOffset: Int = 0
    var userData: PrivateUser? = null
    private var ttuStatusData: TtuStatus? = null
    private var isPaymentNudges: Boolean = true
    private var pipPieChart: PieChart? = null



    fun showGoalSwitchPopup() {
        customBackPress.isEnabled = true
        val binding: PresubSwitchGoalPopupBinding =
            PresubSwitchGoalPopupBinding.inflate(LayoutInflater.from(requireContext()))
        binding.btnFollow.setOnClickListener {
            hideSwitchGoalPopup()
        }
        switchGoalPopup = PopupWindow(
            getPopupWithTopOffset(binding.root),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            animationStyle = R.style.onboardingPopUpAnimation
        }
        switchGoalPopup?.showAtLocation(this.binding.root, Gravity.CENTER, 0, 0)
        // The shown event fires as soon as the popup is on screen, and its closed event fires when
        // it is dismissed.
        preSubEvents.sendMultiGoalSwitchGoalNudgeShown(currentGoal, userData)
    }

    /**
     * The view is wrapped in a FrameLayout so its top margin has a parent that applies it. This
     * pushes the popup below topContentOffset.
     */
    fun getPopupWithTopOffset(popup: View): View {
        val mainParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mainParams.setMargins(0, topContentOffset, 0, 0)
        popup.layoutParams = mainParams
        val frameLayout = FrameLayout(requireContext())
        frameLayout.addView(popup)
        return frameLayout
    }

    fun hideMultiGoalPopup() {
        multiGoalPopup?.dismiss()
        multiGoalPopup = null
        // Closing the multi-goal popup hands over to the switch-goal popup, so the two never show
        // together.
        if (viewModel.shouldShowSwitchGoalNudge()) {
            showGoalSwitchPopup()
        }
    }

    fun hideSwitchGoalPopup() {
        switchGoalPopup?.dismiss()
        switchGoalPopup = null
        preSubEvents.sendMultiGoalSwitchGoalNudgeClosed(currentGoal, userData)
    }


    fun addTtuAndLmpObservers() {
        viewModel.ttuStatusData.observe(this.viewLifecycleOwner) { ttuStatus ->
            controller.ttuStatusData = ttuStatus
            this.ttuStatusData = ttuStatus
            controller.requestModelBuild()
            // The bottom sheet opens at most once per fragment. It stays closed once either TTU or
            // LMP has been shown, though every later update still rebuilds the list.
            if (!hasShownTtu && !hasShownLmp) {
                if (ttuStatus?.state == TTUState.SHOW) {
                    shouldShowTtuLmpBs(false)
                }
            }
        }

        viewModel.ttuQuestionsData.observe(this.viewLifecycleOwner) {
            controller.ttuQuestionsData = it
            controller.requestModelBuild()
        }
        viewModel.lmpData.observe(this.viewLifecycleOwner) {
            controller.lmpData = it
            controller.requestModelBuild()
        }
    }

    fun setupOnClickHandlers(currentGoal: CurrentGoal){
        controller.gotoBookClassLandingScreen = { enrolState, bookedState ->
            val state = BookClassHelper.getBookedStateForEvents(enrolState, bookedState)
            // Enrol state 1 books a class, 2 books a different one, anything else a new one
            when (enrolState) {
                1 -> bookClassEvents.bookClassClicked(currentGoal)
                2 -> bookClassEvents.bookDifferentClassClicked(currentGoal, state)
                else -> bookClassEvents.bookNewClassClicked(currentGoal, state)
            }
            currentGoal.uid?.let {
                // Navigation needs the goal uid. Without it the click only sends the event, and a
                // missing name is passed as "".
                navigator.gotoBookClassLandingScreen(currentGoal.name ?: "", it)
            }
        }
    }

    fun goToWebView(url: String?) {
        url?.let {
            // A null URL is ignored.
            navigation.getAppNavigation().goToWebView(requireContext(), it)
        }
    }

    fun playVideo(videoUrl: String?) {
        videoUrl?.let { url ->
            if (url.isNotEmpty()) {
                // A URL with a distribution_key opens the in-app player with that key. Any other
                // non-empty URL goes to the YouTube player whole, and null or empty URLs do
                // nothing.
                val startUid = Uri.parse(url).getQueryParameter("distribution_key")
                if (startUid.isNullOrEmpty()) {
                    requireContext().startActivity(Intent(requireContext(), YoutubePlayerActivity::class.java).apply {
                        putExtra("video_url", url)
                    })
                } else {
                    navigation.getAppNavigation().gotoQuadatorPlayerActivity(requireContext(),startUid)
                }
            }
        }
    }

    fun checkUnlockStatusAndOpen(entryPoint: Int, classUid: String?, onUnlockSuccessful: () -> Unit) {
        // When already unlocked the action runs at once. Otherwise the unlock sheet gets the same
        // callback, with this fragment as its listener.
        if (unlockFreePlanDataSource.inUnlocked.value) {
            onUnlockSuccessful.invoke()
        } else {
            unlockNavigation.showUnlockBS(this, entryPoint, classUid, onUnlockSuccessful, this)
        }
    }

    fun checkAndSetupPendingPayment(pendingMethodData: PendingMethodData) {
        when {
            pendingMethodData.type == "PIP" -> {
                // A PIP nudge is shown only for an active part or a refund screen. Otherwise
                // payment nudges are switched off and the other nudges take the slot.
                if (pendingMethodData.data?.isActivePartSet == true || pendingMethodData.data?.showRefundScreen == true) {
                    setupPipNudge(pendingMethodData)
                } else {
                    isPaymentNudges = false
                    handleOtherNudges()
                }
            }
            // PAC counts only while a cash payment is ongoing; a PAC without one falls to the else
            // branch like any unknown type.
            pendingMethodData.type == "PAC" && (pendingMethodData.data?.hasOngoingCashPayment == true)-> {
                // The second id is the clash uid when one exists, else the goal uid is passed
                // twice.
                if (pendingMethodData.clashDetails?.uid.isNullOrEmpty()) {
                    setupPacNudge(pendingMethodData.goalUid ?: "", pendingMethodData.goalUid ?: "", pendingMethodData.data?.nudgeHeading, pendingMethodData.data?.nudgeSubHeading)
                } else {
                    setupPacNudge(pendingMethodData.goalUid ?: "", pendingMethodData.clashDetails?.uid ?: "", pendingMethodData.data?.nudgeHeading, pendingMethodData.data?.nudgeSubHeading)
                }
            }
            else -> {
                isPaymentNudges = false
                handleOtherNudges()
            }
        }
    }

    fun isOpenHouseSessionGoingOn():Boolean{
        // True while OpenHouseSessionManager holds a current session.
        return OpenHouseSessionManager.currentSession() != null
    }

    fun setupPipNudge(pendingStatusData: PendingMethodData) {
        binding.homeFeedNudge.apply {
            // The chart view is kept on the fragment so the pie can be drawn on it later.
            this@PreSubscriptionHomeFragment.pipPieChart = pipPieChart
            pendingStatusData.data?.let { pipData ->
                val infoTitle = pipData.nudgeHeading ?: ""
                val infoSubTitle = pipData.nudgeSubHeading ?: ""

                binding.apply {
                    val shouldShowPie =  pipData.dueDate?.let { NudgeHelper.shouldShowPieV2(it) }
                    // Order decides the style. A refund screen wins over a near due date, and a
                    // missing due date leaves shouldShowPie null, which falls through to
                    // "pending".
                    val pipStatusType = when {
                        pipData.showRefundScreen == true -> "incomplete"
                        shouldShowPie == false -> "near"
                        else -> "pending"
                    }
                    // During an open house session the nudge stays hidden, but it still counts as
                    // set up and its content is filled in.
                    if(!isOpenHouseSessionGoingOn()) {
                        homeFeedNudge.root.visibility = View.VISIBLE
                    }
                    isHomeFeedNudgeSetup = true
                    subStickyBanner.root.hide()
                    // The controller and the view model are both told a payment is pending, so
                    // each can adapt what it shows.
                    controller.completePayment = true
                    viewModel.completePayment = true
                    // The icon's color filter is cleared before each style sets its own image and
                    // tint.
                    nudgeIcon.colorFilter = null
                    when (pipStatusType) {
                        "near" -> {
                            homeFeedNudge.root.setOnClickListener {
                                val goalUid = pendingStatusData.goalUid ?: ""
                                val nudgeData = pendingStatusData.data
                                if (nudgeData?.isActivePartSet != true) {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "next payment date", NudgeCarouselNudges.NUDGETYPE_CALL_PARTPAYMENT,
                                        currentGoal, userData
                                    )
                                    navigator.gotoPartPaymentLandingScreen(goalUid, pendingStatusData.clashDetails?.uid)
                                } else {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "complete payment",
                                        NudgeCarouselNudges.NUDGETYPE_FUNDS_PENDING, currentGoal, userData
                                    )
                                    goToWebView(nudgeData?.cta?.link)
                                }
                            }
                            nudeContainer.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.nudge_red
                                )
                            }
                            nudgeText.text = infoTitle
                            nudgeDesc.text = infoSubTitle
                            nudgeIcon.show()
                            nudgeIcon.setImageResource(R.drawable.ic_info_triangle)
                            nudgeIcon.contentDescription = infoTitle
                            rightArrow.setColorTint(R.attr.colorError)
                            context?.let {
                                nudgeText.setTextColor(ContextCompat.getColor(it, R.color.red))
                            }
                        }
                        "incomplete" -> {
                            homeFeedNudge.root.setOnClickListener {
                                preSubEvents.sendPresubscriptionNudgeClicked(
                                    currentGoal?.uid ?: "", "view details", NudgeCarouselNudges.NUDGETYPE_PAYMENT_INCOMPLETE,
                                    currentGoal, userData
                                )
                            }
                            nudeContainer.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.nudge_yellow
                                )
                            }
                            // An empty heading or sub-heading falls back to the built-in
                            // incomplete-payment and refund texts.
                            nudgeText.text = infoTitle.ifEmpty { getString(R.string.part_payment_incomplete) }
                            nudgeDesc.text =
                                infoSubTitle.ifEmpty { getString(R.string.refund_initiated_for_previous_part) }
                            nudgeIcon.show()
                            nudgeIcon.setImageResource(R.drawable.ic_cancel)
                            nudgeIcon.contentDescription = getString(R.string.part_payment_incomplete)
                            rightArrow.setColorTint(R.attr.colorYellow5)
                            context?.let {
                                nudgeText.setTextColor(ContextCompat.getColor(it, R.color.yellow_variant_5))
                            }
                        }
                        "pending" -> {
                            homeFeedNudge.root.setOnClickListener {
                                val goalUid = pendingStatusData.goalUid ?: ""
                                val totalParts = pendingStatusData.data?.totalNoOfParts ?: 0
                                // With 5 parts and 2 paid, 3 parts are left.
                                val partsLeft = totalParts - (pendingStatusData.data?.partsPaid ?: 0)
                                // Part counts go into the event only when the total is known and
                                // positive. Otherwise the plain event is sent.
                                if ((pendingStatusData.data?.totalNoOfParts ?: 0) > 0) {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "complete payment",
                                        NudgeCarouselNudges.NUDGETYPE_FUNDS_PENDING, currentGoal, userData,
                                        partNo = totalParts, noOfPartsLeft = partsLeft
                                    )
                                } else {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "complete payment",
                                        NudgeCarouselNudges.NUDGETYPE_FUNDS_PENDING, currentGoal, userData
                                    )
                                }
                                navigator.gotoPaymentScreen(pendingStatusData.goalUid ?: "")
                            }
                            val parts = (pipData.totalNoOfParts ?: 0)
                            val paid = ((pipData.partsPaid ?: 0))
                            val partsLeft = parts - paid
                            // The pie replaces the icon only when at least one part is paid and at
                            // least one is left. With 4 parts and 1 paid, 3 are left and the pie
                            // is drawn; with 0 paid (4 left) or 4 paid (0 left) the icon stays.
                            if(parts > 0 && partsLeft > 0 && parts > partsLeft) {
                                homeFeedNudge.nudgeIcon.visibility = View.GONE
                                setupPieChart(parts , partsLeft)
                            }
                            nudeContainer.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.nudge_black
                                )
                            }
                            nudgeText.text = infoTitle
                            nudgeDesc.text = infoSubTitle
                            nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
                            nudgeIcon.contentDescription = infoTitle
                        }

                    }
                }
            }
        }
    }

}
