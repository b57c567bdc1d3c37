package com.quadator.presubscription.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.R
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import java.util.concurrent.TimeUnit

// This file is part of the PreSubscriptionHomeFragment class. It covers the nudge setup for
// pending payments and verification, the navigation helpers, and the plan selection check.
// Members used here but declared in other parts of the class:
//   val binding: PreSubscriptionHomeBinding
//   val navigator: PreSubscriptionNavigator
//   val viewModel: PreSubscriptionViewModel
//   val navigation: NavigationInterface
//   val controller: PreSubscriptionController
//   val preSubSharedPref: PreSubscriptionSharedPref?
//   val payInPartsNavigation: PayInPartsNavigation
//   val paymentNavigation: PaymentNavigation
//   fun isOpenHouseSessionGoingOn(): Boolean
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(),
    TtuLmpBsFragment.TtuClickHandler,
    UnlockEventsInterface, PreSubVisibilityChangeListener,
    PreSubClickListener, PreSubscriptionViewImpressionListener {

    internal var currentGoal: CurrentGoal? = null
    private var isHomeFeedNudgeSetup: Boolean = false

    fun gotoPayInPartsActivity(uid: String?) {
        val context = requireContext()
        payInPartsNavigation.gotoPayInPartsActivity(context, uid, true)
    }

    fun gotoPayInPartsWebView(goalUid: String?, subscriptionUid: String?) {
        val context = requireContext()
        paymentNavigation.gotoPaymentWebView(context, goalUid, subscriptionUid)
    }

    /**
     * Both request codes are handled the same way. Only RESULT_OK hides the nudge and clears the
     * setup flag, so the refetch can set the nudge up again from fresh user data. Any other result
     * leaves the nudge as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(binding.homeFeedNudge.root) {
            when (requestCode) {
                PAYMENT_FLOW_REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        visibility = View.GONE
                        isHomeFeedNudgeSetup = false
                        viewModel.fetchPrivateUser(true)
                    }
                }
                MOBILE_VERIFICATION_INTENT_REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        visibility = View.GONE
                        isHomeFeedNudgeSetup = false
                        viewModel.fetchPrivateUser(true)
                    }
                }
            }
        }
    }
    fun setupPacNudge(goalUid: String, uid: String, title: String?, description: String?) {
        with(binding.homeFeedNudge) {
            root.setOnClickListener {
                navigator.gotoPicStatusScreen(uid, goalUid)
            }
            isHomeFeedNudgeSetup = true
            // The sticky banner and the home feed nudge are not shown together.
            binding.subStickyBanner.root.hide()
            controller.setCompletePayment(true)
            viewModel.setCompletePayment(true)
            nudeContainer.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.nudge_black
                )
            }
            nudgeText.setTextColor(
                requireContext().getColorFromAttr(R.attr.colorTextPrimary)
            )
            nudgeDesc.setTextColor(
                requireContext().getColorFromAttr(R.attr.colorTextSecondary)
            )
            // Null title or description fall back to the cash payment strings.
            nudgeText.text = title ?: getString(R.string.complete_your_cash_payment)
            nudgeDesc.text = description ?: getString(R.string.subscription_will_be_activated_after_payment)
            // The verification nudges tint this shared icon, so the tint is cleared for the
            // pay-in-cash icon to keep its own colours.
            nudgeIcon.clearColorFilter()
            nudgeIcon.show()
            nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
            nudgeIcon.contentDescription = getString(R.string.complete_your_cash_payment)
            // While an open house session is running, the nudge is filled in but left hidden.
            if (!isOpenHouseSessionGoingOn()){
                root.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Only "email-nudge" and "mobile-nudge" fill in the nudge. Any other value, including null,
     * still hides the sticky banner and sets the elevation but leaves the nudge content and
     * visibility unchanged.
     */
    fun setupNudge(specificStep: String?) {
        with(binding.homeFeedNudge) {
            binding.subStickyBanner.root.hide()
            root.elevation = resources.getDimension(R.dimen.spacing_4)
            when (specificStep) {
                "email-nudge" -> {
                    root.clearOnClickListener()
                    // This replaces any earlier listener on the same view, including the payment
                    // status one set by setupPacNudge.
                    root.setOnClickListener {
                        navigation.getAppNavigation().launchEmailVerificationActivity(
                            requireActivity()
                        )
                    }
                    if (!isOpenHouseSessionGoingOn()){
                        root.visibility = View.VISIBLE
                    }

                    isHomeFeedNudgeSetup = true
                    nudeContainer.background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.nudge_white_v2
                        )
                    }
                    val title = R.string.verify_your_email_address
                    nudgeText.text = getString(title)
                    nudgeDesc.text = getString(R.string.verify_sub_text)
                    nudgeIcon.show()
                    nudgeIcon.setImageResource(R.drawable.ic_user_clock)
                    nudgeIcon.contentDescription = getString(title)
                    nudgeIcon.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorPrimary)
                    )
                    rightArrow.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorOnSurface)
                    )
                    nudgeDesc.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextSecondary)
                    )
                    nudgeText.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextPrimary)
                    )
                }
                "mobile-nudge" -> {
                    root.clearOnClickListener()
                    root.setOnClickListener {
                        navigation.getAppNavigation().launchMobileVerificationActivity(
                            requireActivity(),
                            false
                        )
                    }
                    if (!isOpenHouseSessionGoingOn()){
                        root.visibility = View.VISIBLE
                    }

                    isHomeFeedNudgeSetup = true
                    nudeContainer.background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.nudge_white_v2
                        )
                    }
                    val title = R.string.verify_your_mobile_number
                    nudgeText.text = getString(title)
                    nudgeDesc.text = getString(R.string.verify_sub_text)
                    nudgeIcon.show()
                    nudgeIcon.setImageResource(R.drawable.ic_user_clock)
                    nudgeIcon.contentDescription = getString(title)
                    nudgeIcon.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorPrimary)
                    )
                    rightArrow.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorOnSurface)
                    )
                    nudgeDesc.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextSecondary)
                    )
                    nudgeText.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextPrimary)
                    )
                }
            }
        }
    }

    // Replaces any existing click listener with a no-op one
    fun View.clearOnClickListener() {
        setOnClickListener { }
    }

    fun checkAndShowPlanSelectionScreen() {
        // Platform goals never get the plan selection screen. A null goal does not take this early
        // return.
        if (currentGoal?.isPlatformGoal == true) {
            return
        }

        // A null timestamp, from missing prefs or no stored value, never shows the plan selection
        // screen and records nothing.
        val lastPaymentPageTimestamp: Long? = preSubSharedPref?.getLastPaymentPageTimestamp()
        val currentTimeStamp: Long = System.currentTimeMillis()

        if (lastPaymentPageTimestamp != null) {
            // -1 marks a first visit: the current time is stored and the screen is not shown, so
            // the earliest it can appear is on a later call.
            if (lastPaymentPageTimestamp == -1L) {
                preSubSharedPref?.setLastPaymentPageTimestamp()
            } else {
                val timeDifferenceInMillis = currentTimeStamp - lastPaymentPageTimestamp
                // The interval must be strictly more than 3 hours (10,800,000 ms). A timestamp 4
                // hours old gives 14,400,000 ms, so the screen is shown and the clock restarts.
                // Exactly 3 hours does not qualify.
                if (timeDifferenceInMillis > TimeUnit.HOURS.toMillis(3)) {
                    preSubSharedPref?.setLastPaymentPageTimestamp()
                    viewModel.setShowPlanSelectionScreen()
                }
            }
        }
    }

    companion object {
        /**
         * These must stay distinct from each other and from other request codes this fragment
         * uses, or results would be routed to the wrong branch.
         */
        private const val MOBILE_VERIFICATION_INTENT_REQUEST_CODE = 11
        private const val PAYMENT_FLOW_REQUEST_CODE = 12
    }
}
