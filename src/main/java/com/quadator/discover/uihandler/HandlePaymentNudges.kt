/*
 * Picks one nudge for the discovery home feed from a pending-payment status and draws it into the
 * shared homeFeedNudge views. If the status has no data, it falls back to a sticky subscription
 * banner or a phone/email verification prompt. handlePaymentNudges is the entry point: it hides
 * the nudge and clears isHomeFeedNudgeSetup, then checkAndSetupPendingPayment picks, in order, the
 * pie-chart part-payment nudge, the cash-payment nudge or the same fallbacks. setupPipNudge,
 * setupPacNudge and setupNudge reuse the same icon, texts, arrow, pie chart and container, so each
 * one sets or clears the styling it depends on before showing the root. A scroll listener slides
 * the nudge out and back with the feed, and handleActivityResult hides it again after certain
 * successful results.
 */
package com.quadator.discover.uihandler

import android.animation.ObjectAnimator
import android.app.Activity.RESULT_OK
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.R
import com.quadator.discover.viewmodelhandler.fetchPrivateUser
import com.quadator.discover.viewmodelhandler.goToEmailVerificationActivity
import com.quadator.discover.viewmodelhandler.goToMobileVerificationActivity
import com.quadator.discover.viewmodelhandler.goToPlanSelectionScreen
import com.quadator.discover.viewmodelhandler.gotoPartPaymentRefundScreen
import com.quadator.discover.viewmodelhandler.gotoPayInPartsActivity
import com.quadator.discover.viewmodelhandler.gotoPayInPartsWebView
import com.quadator.discover.viewmodelhandler.gotoPicStatusScreen
import com.quadator.presubscription.api.helper.PaymentHelpers

/**
 * Entry point for a new pending-payment status. It resets the nudge first, so a nudge from an
 * earlier status never stays on screen when the new status selects nothing.
 */
internal fun DiscoveryTabHomeFragment.handlePaymentNudges(
    status: PendingMethodStatus?
) {
    // When binding is null the hide is skipped, but the flag is still cleared, and every setup
    // below also does nothing through its own binding check.
    val nudgeView = binding?.homeFeedNudge

    // Hide initially
    nudgeView?.root?.hide()
    // Cleared before choosing, so the flag ends up true only if one of the homeFeedNudge setups
    // below actually shows the view.
    isHomeFeedNudgeSetup = false

    // checkAndSetupPendingPayment returns Unit, which is not null, so the elvis branch runs only
    // when status or status.data is null.
    status?.data?.let { pendingData ->
        checkAndSetupPendingPayment(pendingData)
    } ?: run {
        // The banner needs both the flag and non-null banner data; otherwise the verification
        // check runs.
        if (viewModel.shouldShowGsStickyBanner && viewModel.gsStickyBannerData != null) {
            viewModel.gsStickyBannerData?.let { data ->
                setupGsStickBanner(data.heading, data.ctaText)
            }
        } else {
            // If the user is neither unverified on phone nor on email, nothing is shown and
            // isHomeFeedNudgeSetup stays false.
            isPhoneOrEmailNudgePending()
        }
    }
}

/**
 * Precedence is PIP first, then PAC, then the same banner-or-verification fallback that
 * handlePaymentNudges uses for a missing status.
 */
internal fun DiscoveryTabHomeFragment.checkAndSetupPendingPayment(pendingData: PendingMethodData) {

    // Type must equal "PIP" exactly, and either isActivePartSet or showRefundScreen must be true;
    // a null inner data or null flag counts as false.
    fun checkPIPNudgeCondition(): Boolean {
        if (pendingData.type == "PIP") {
            if (pendingData.data?.isActivePartSet == true) {
                return true
            } else if (pendingData.data?.showRefundScreen == true) {
                return true
            }
        }
        return false
    }

    // Type must equal "PAC" exactly, and hasOngoingCashPayment must be true.
    fun checkPACNudgeCondition(): Boolean {
        if (pendingData.type == "PAC") {
            if (pendingData.data?.hasOngoingCashPayment == true) {
                return true
            }
        }
        return false
    }

    if (checkPIPNudgeCondition()) {
        setupPipNudge(pendingData)
    } else if (checkPACNudgeCondition()) {

        // Show PAC nudge condition
        val goalSlug = pendingData.goalUid ?: ""
        // A null or empty clash uid falls back to the goal slug. For example, goalUid "a" with no
        // clash gives setupPacNudge("a", "a", …), while clash uid "b" gives ("a", "b", …). A null
        // goalUid becomes "".
        val clashGoalSlug = pendingData.clashDetails?.uid
        val heading = pendingData.data?.nudgeHeading
        val subHeading = pendingData.data?.nudgeSubHeading
        if (clashGoalSlug.isNullOrEmpty()) {
            setupPacNudge(goalSlug, goalSlug, heading, subHeading)
        } else {
            setupPacNudge(goalSlug, clashGoalSlug, heading, subHeading)
        }
    } else {
        // Show Goal Nudge condition
        if (viewModel.shouldShowGsStickyBanner && viewModel.gsStickyBannerData != null) {
            viewModel.gsStickyBannerData?.let { data ->
                setupGsStickBanner(data.heading, data.ctaText)
            }
        } else {
            isPhoneOrEmailNudgePending()
        }
    }
}

/**
 * Does nothing when binding or pipStatusData.data is null; in that case the nudge stays hidden and
 * the flag stays false. Otherwise it shows the root and styles it for one of three states.
 */
internal fun DiscoveryTabHomeFragment.setupPipNudge(pipStatusData: PendingMethodData) = binding?.let { binding ->
    binding.homeFeedNudge.run {
        val nudgeContainer = nudeContainer
        val pipNudgeIcon = nudgeIcon
        val pipNudgeText = nudgeText
        val pipNudgeDesc = nudgeDesc
        val nudgeArrow = rightArrow
        val pieChart = pipPieChart

        val data = pipStatusData.data
        data?.let {

            // Returns null when dueDate is null, so only an explicit false from PaymentHelpers
            // selects the "near" state.
            fun shouldShowPieV2(): Boolean? {
                return it.dueDate?.let { data ->
                    PaymentHelpers.shouldShowPieV2(data)
                }
            }

            // The refund flag wins over the due date. With showRefundScreen true the state is
            // "incomplete" whatever dueDate is. With it false and shouldShowPieV2 false it is
            // "near". With dueDate null it falls through to "pending".
            fun getPipState(): String {
                return if (it.showRefundScreen == true) {
                    "incomplete"
                } else if (shouldShowPieV2() == false) {
                    "near"
                } else {
                    "pending"
                }
            }

            val pipState = getPipState()
            val title = it.nudgeHeading ?: ""
            val subText = it.nudgeSubHeading ?: ""

            // The root is shown and the flag set before the state is styled, so both happen for
            // all three states.
            root.show()
            isHomeFeedNudgeSetup = true
            // Clears the tint that setupNudge applies to the same icon through setColorFilter.
            pipNudgeIcon.colorFilter = null

            when (pipState) {
                "pending" -> {

                    fun showPieChart() {
                        // Missing counts become 0, which fails the check below, so no pie is
                        // drawn.
                        val total = it.totalNoOfParts ?: 0
                        val completed = it.partsPaid ?: 0
                        val pending = total - completed
                        // Draws the pie only when at least one part is paid and one is left.
                        // Example: total 4 and paid 1 give pending 3, a pie with one dark and
                        // three divider slices. Paid 0 gives pending 4, which is not less than the
                        // total, so no pie. This check also keeps initPieChartData away from
                        // totalParts 0.
                        if (total > 0 && pending > 0 && total > pending) {
                            pipNudgeIcon.hide()
                            setupPieChart(pieChart, total, pending)
                        }
                    }

                    // With web view redirection on, the tap uses the uids from the status data;
                    // otherwise it uses the view model's current goal instead.
                    root.setOnClickListener {
                        if (viewModel.isWebViewRedirectionEnabled()) {
                            // a clashing goal takes precedence over the pending goal
                            val goalUid = if (pipStatusData.clashDetails?.uid.isNullOrEmpty()) {
                                pipStatusData.goalUid
                            } else {
                                pipStatusData.clashDetails?.uid
                            }
                            val subscriptionUid = pipStatusData.data?.subscriptionUid
                            // If either uid is null or empty, the tap does nothing.
                            if (!goalUid.isNullOrEmpty() && !subscriptionUid.isNullOrEmpty()) {
                                viewModel.gotoPayInPartsWebView(requireContext(), goalUid, subscriptionUid)
                            }
                        } else {
                            viewModel.currentGoalFlow.value?.uid?.let {
                                viewModel.gotoPayInPartsActivity(requireContext(), it)
                            }
                        }
                    }

                    // A null context sets the background to null rather than keeping the previous
                    // one.
                    nudgeContainer.background = context?.let {
                        ContextCompat.getDrawable(it, R.drawable.nudge_black)
                    }
                    pipNudgeText.text = title
                    pipNudgeText.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
                    nudgeArrow.setColorTint(R.attr.colorOnSurface)
                    pipNudgeDesc.text = subText
                    pipNudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
                    pipNudgeIcon.contentDescription = title
                    // Runs last, so it can hide the icon after the image above is set, and only
                    // when the pie is actually drawn.
                    showPieChart()
                }
                "near" -> {
                    // Same tap routing as the pending state.
                    root.setOnClickListener {
                        if (viewModel.isWebViewRedirectionEnabled()) {
                            // a clashing goal takes precedence over the pending goal
                            val goalUid = if (pipStatusData.clashDetails?.uid.isNullOrEmpty()) {
                                pipStatusData.goalUid
                            } else {
                                pipStatusData.clashDetails?.uid
                            }
                            val subscriptionUid = pipStatusData.data?.subscriptionUid
                            if (!goalUid.isNullOrEmpty() && !subscriptionUid.isNullOrEmpty()) {
                                viewModel.gotoPayInPartsWebView(requireContext(), goalUid, subscriptionUid)
                            }
                        } else {
                            viewModel.currentGoalFlow.value?.uid?.let {
                                viewModel.gotoPayInPartsActivity(requireContext(), it)
                            }
                        }
                    }

                    nudgeContainer.background = context?.let {
                        ContextCompat.getDrawable(it, R.drawable.nudge_red)
                    }
                    pipNudgeText.text = title
                    pipNudgeDesc.text = subText
                    // Shows the icon and hides the pie explicitly, since an earlier pending render
                    // on these shared views may have swapped them.
                    pipNudgeIcon.show()
                    pipNudgeIcon.setImageResource(R.drawable.ic_info_triangle)
                    pipNudgeIcon.contentDescription = title
                    pieChart.hide()
                    nudgeArrow.setColorTint(R.attr.colorError)
                    context?.let {
                        pipNudgeText.setTextColor(ContextCompat.getColor(it, R.color.red))
                    }
                }
                "incomplete" -> {
                    // The tap opens the refund screen with the literal key "goal_slug" and the
                    // current goal uid; it does nothing when no current goal is set.
                    root.setOnClickListener {
                        viewModel.currentGoalFlow.value?.uid?.let {
                            gotoPartPaymentRefundScreen(
                                viewModel, requireContext(),
                                "goal_slug", it
                            )
                        }
                    }

                    nudgeContainer.background = context?.let {
                        ContextCompat.getDrawable(it, R.drawable.nudge_yellow)
                    }
                    // ifEmpty is needed because a null heading was already turned into "" above,
                    // so both null and empty fall back to the string resource.
                    pipNudgeText.text = title.ifEmpty { getString(R.string.part_payment_incomplete) }
                    pipNudgeDesc.text = subText.ifEmpty { getString(R.string.refund_initiated_for_previous_part) }
                    pipNudgeIcon.show()
                    pipNudgeIcon.setImageResource(R.drawable.ic_cancel)
                    pipNudgeIcon.contentDescription = getString(R.string.part_payment_incomplete)
                    pieChart.hide()
                    nudgeArrow.setColorTint(R.attr.colorYellow5)
                    context?.let {
                        pipNudgeText.setTextColor(ContextCompat.getColor(it, R.color.yellow_variant_5))
                    }
                }
            }
        }
        // Makes the run block return Unit whatever the let above returns, so the function yields
        // Unit, or null when binding is null.
        Unit
    }
}

/**
 * Each call builds a new listener, stores it in recyclerViewPaymentScrollListener, overwriting the
 * old reference, and registers it on the feed's RecyclerView.
 */
internal fun DiscoveryTabHomeFragment.addPaymentRecyclerViewScrollListener() = binding?.let { binding ->
    binding.homeFeedNudge.run {
        val pipView = root
        // Shared by both callbacks. It stays null until the first state change, and while it is
        // null neither animation condition can match.
        var currentScrollState: Int? = null
        recyclerViewPaymentScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                currentScrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While isAnimatingNudge is true, scroll frames start no new animation, so a
                // running slide is not restarted on every frame.
                if (isAnimatingNudge) {
                    return
                }
                // Content moving toward the end (dy > 0) while dragging or idle slides the nudge
                // 400 px down from its laid-out position over 100 ms.
                if (dy > 0 && (currentScrollState == RecyclerView.SCROLL_STATE_DRAGGING || currentScrollState == RecyclerView.SCROLL_STATE_IDLE)) {
                    ObjectAnimator.ofFloat(pipView, "translationY", 400f).apply {
                        duration = 100L
                        start()
                        addListener(nudgeAnimationAdapter)
                    }
                } else if (dy <= 0 && (currentScrollState == RecyclerView.SCROLL_STATE_SETTLING || currentScrollState == RecyclerView.SCROLL_STATE_IDLE)) {
                    ObjectAnimator.ofFloat(pipView, "translationY", 0f).apply {
                        duration = 100L
                        start()
                        addListener(nudgeAnimationAdapter)
                    }
                }
            }
        }

        recyclerViewPaymentScrollListener?.let { listener ->
            binding.recyclerView.addOnScrollListener(listener)
        }
    }
}

/**
 * Shows the chart, turns off the hole, percentages, legend and description, then fills the slices;
 * callers must pass 0 < remainingSegments < totalSegments.
 */
internal fun DiscoveryTabHomeFragment.setupPieChart(pipPieChart: PieChart, totalSegments: Int, remainingSegments: Int) {
    pipPieChart.show()

    // plain pie without a centre hole or percentage values
    pipPieChart.setDrawHoleEnabled(false)
    pipPieChart.setUsePercentValues(false)

    // hide legend and description
    pipPieChart.legend?.isEnabled = false
    pipPieChart.description?.isEnabled = false

    initPieChartData(pipPieChart, totalSegments, remainingSegments)
}

/**
 * For totalParts = 4 and remainingParts = 3, there are four 25f slices: one paid colour, then three
 * divider colours. The caller guarantees 0 < remainingParts < totalParts. With totalParts = 0 the
 * slice size would be infinite and no entries would be added.
 */
internal fun DiscoveryTabHomeFragment.initPieChartData(pipPieChart: PieChart, totalParts: Int, remainingParts: Int) {
    // one equal slice per part
    val percentage = 100f / totalParts
    // One entry per part, each with an empty label, so the chart shows no slice text.
    val pieEntries = ArrayList<PieEntry>()
    for (i in 1..totalParts) {
        pieEntries.add(PieEntry(percentage, ""))
    }

    // paid parts first, then the remaining ones
    val colorsList = ArrayList<Int>()

    // The count of primary-coloured slices is totalParts minus remainingParts. Colours apply in
    // entry order, so paid slices come first.
    for (i in 1..(totalParts - remainingParts)) {
        colorsList.add(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
    }
    for (i in 1..remainingParts) {
        colorsList.add(requireContext().getColorFromAttr(R.attr.colorDivider))
    }

    val pieDataSet = PieDataSet(pieEntries, "happy")
    pieDataSet.colors = colorsList
    // A selectionShift of 0 keeps a tapped slice from moving outward.
    pieDataSet.selectionShift = 0F

    val data = PieData(pieDataSet)
    // Leaves a 1-unit gap between slices so adjacent slices of the same colour stay distinct.
    pieDataSet.sliceSpace = 1F
    // Slice values are not drawn; only the coloured segments show.
    data.setDrawValues(false)
    data.setValueTextSize(0f)
    pipPieChart.setData(data)

    // refresh the chart
    pipPieChart.invalidate()
}

/**
 * Callers pass the goal slug as goalUid and either the clash uid or the same slug as uid.
 */
internal fun DiscoveryTabHomeFragment.setupPacNudge(
    goalUid: String,
    uid: String,
    heading: String?,
    subHeading: String?
) = binding?.let { binding ->
    binding.homeFeedNudge.run {
        val nudgeContainer = nudeContainer
        val pacNudge = root
        val pacNudgeIcon = nudgeIcon
        val pacNudgeText = nudgeText
        val pacNudgeDesc = nudgeDesc
        val pieChart = pipPieChart

        // gotoPicStatusScreen receives uid before goalUid.
        pacNudge.setOnClickListener {
            viewModel.gotoPicStatusScreen(
                requireContext(), uid, goalUid
            )
        }

        // Hides any pie left from a pending PIP render on the shared views.
        pieChart.hide()
        nudgeContainer.background = context?.let {
            ContextCompat.getDrawable(it, R.drawable.nudge_black)
        }
        pacNudgeText.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
        pacNudgeDesc.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
        // Only null falls back to the string resources here; an empty heading or subheading is
        // shown as empty, unlike the PIP incomplete state.
        pacNudgeText.text = heading ?: getString(R.string.complete_your_cash_payment)
        pacNudgeDesc.text = subHeading ?: getString(R.string.subscription_will_be_activated_after_payment)
        // Clears the colorPrimary tint that setupNudge may have left on the shared icon.
        pacNudgeIcon.colorFilter = null
        pacNudgeIcon.show()
        pacNudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
        pacNudgeIcon.contentDescription = getString(R.string.complete_your_cash_payment)
        isHomeFeedNudgeSetup = true
        pacNudge.show()
    }
}

/**
 * Phone is checked first, so a user unverified on both sees only the mobile nudge. A null
 * privateUser or null flags show nothing, because only an explicit false matches.
 */
internal fun DiscoveryTabHomeFragment.isPhoneOrEmailNudgePending() {
    when {
        viewModel.privateUser?.isPhoneVerified == false -> setupNudge("mobile-nudge")
        viewModel.privateUser?.isEmailVerified == false -> setupNudge("email-nudge")
    }
}

internal fun DiscoveryTabHomeFragment.clearOnClickListener(view: View) {
    view.setOnClickListener(null)
}

/**
 * Codes 11 and 12 are handled the same way. On RESULT_OK the nudge is hidden, no longer counts as
 * set up, and the private user is fetched again. Any other result leaves the nudge as it is.
 */
internal fun DiscoveryTabHomeFragment.handleActivityResult(requestCode: Int, resultCode: Int) {
    val nudgeView = binding?.homeFeedNudge
    when (requestCode) {
        11 -> {
            if (resultCode == RESULT_OK) {
                nudgeView?.root?.hide()
                isHomeFeedNudgeSetup = false
                // Both request codes take this path when the result is RESULT_OK.
                viewModel.fetchPrivateUser()
            }
        }
        12 -> {
            if (resultCode == RESULT_OK) {
                nudgeView?.root?.hide()
                isHomeFeedNudgeSetup = false
                viewModel.fetchPrivateUser()
            }
        }
    }
}

/**
 * Uses subStickyBanner rather than homeFeedNudge and never sets isHomeFeedNudgeSetup.
 */
internal fun DiscoveryTabHomeFragment.setupGsStickBanner(
    heading: String,
    ctaText: String
) = binding?.let {
    // When a session exists, nothing is shown and no padding is changed.
    val isGoalSetOrHasActiveSub = OpenHouseSessionManager.currentSession() != null
    if (!isGoalSetOrHasActiveSub) {
        (binding?.recyclerView)?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_64))
        binding?.subStickyBanner?.apply {
            priceText.text = heading
            // The tap needs both a current goal uid and an attached context; it passes the literal
            // "Sticky nudge" to the plan selection screen.
            button.setOnClickListener {
                viewModel.currentGoalFlow.value?.uid?.let { goalUid ->
                    context?.let {
                        goToPlanSelectionScreen(viewModel, it, goalUid, "Sticky nudge")
                    }
                }
            }
            button.text = ctaText
            root.show()
        }
    }
}

/**
 * Only "email-nudge" and "mobile-nudge" change content; any other type string only sets the
 * elevation and leaves the view hidden or as it was.
 */
internal fun DiscoveryTabHomeFragment.setupNudge(type: String) = binding?.let { binding ->
    binding.homeFeedNudge.run {
        val nudgeContainer = nudeContainer
        val emailNudge = root
        val emailNudgeIcon = nudgeIcon
        val emailNudgeText = nudgeText
        val emailNudgeDesc = nudgeDesc
        val pieChart = pipPieChart
        val nudgeArrow = rightArrow

        // Set before the type check, so it applies even to an unrecognised type.
        emailNudge.elevation = resources.getDimension(R.dimen.spacing_4)
        // The two branches differ only in the title string, icon description and verification
        // screen; both use the same background, subtext and tints.
        if (type == "email-nudge") {
            clearOnClickListener(emailNudge)

            emailNudge.setOnClickListener {
                goToEmailVerificationActivity(viewModel, requireActivity())
            }
            emailNudge.show()
            isHomeFeedNudgeSetup = true

            nudgeContainer.background = context?.let {
                ContextCompat.getDrawable(it, R.drawable.nudge_white_v2)
            }
            emailNudgeText.text = getString(R.string.verify_your_email_address)
            emailNudgeText.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
            emailNudgeDesc.text = getString(R.string.verify_sub_text)
            pieChart.hide()
            emailNudgeIcon.show()

            emailNudgeIcon.setImageResource(R.drawable.ic_user_clock)
            emailNudgeIcon.contentDescription = getString(R.string.verify_your_email_address)
            // This tint stays on the shared icon until setupPipNudge or setupPacNudge clears it
            // with colorFilter = null.
            emailNudgeIcon.setColorFilter(
                requireContext().getColorFromAttr(R.attr.colorPrimary)
            )
            emailNudgeDesc.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
            // The arrow is tinted through setColorFilter here, while the PIP states use
            // setColorTint.
            nudgeArrow.setColorFilter(
                requireContext().getColorFromAttr(R.attr.colorOnSurface)
            )
        } else if (type == "mobile-nudge") {
            clearOnClickListener(emailNudge)
            emailNudge.setOnClickListener {
                goToMobileVerificationActivity(viewModel, requireActivity())
            }
            emailNudge.show()
            isHomeFeedNudgeSetup = true

            nudgeContainer.background = context?.let {
                ContextCompat.getDrawable(it, R.drawable.nudge_white_v2)
            }
            emailNudgeText.text = getString(R.string.verify_your_mobile_number)
            emailNudgeText.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
            emailNudgeDesc.text = getString(R.string.verify_sub_text)
            pieChart.hide()
            emailNudgeIcon.show()

            emailNudgeIcon.setImageResource(R.drawable.ic_user_clock)
            emailNudgeIcon.contentDescription = getString(R.string.verify_your_mobile_number)
            emailNudgeIcon.setColorFilter(
                requireContext().getColorFromAttr(R.attr.colorPrimary)
            )
            emailNudgeDesc.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
            nudgeArrow.setColorFilter(
                requireContext().getColorFromAttr(R.attr.colorOnSurface)
            )
        }
    }
}
