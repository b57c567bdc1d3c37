/*
 * Shows a payment-processing screen with a looping animation while the view model checks the
 * payment, then reacts to the states the view model publishes. In onViewCreated, the two observers
 * are attached before handlePostPayment is called. postPaymentState chooses the next screen: the
 * in-graph thank-you page, a platform thank-you page, a pay-in-parts activity or the payments home
 * on failure. goalSwitchStates reports the result of a goal switch started from the button. The
 * button's click either opens the bought batch or test series for store subscriptions, or asks the
 * view model to switch goal.
 */
package com.quadator.payment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payment.PaymentsHomeActivity
import com.quadator.payment.R
import com.quadator.payment.databinding.FragmentPaymentProcessingBinding
import com.quadator.payment.ui.activity.PostPaymentActivity
import com.quadator.payment.utils.GoalSwitchStates
import com.quadator.payment.viewModel.PaymentProcessingViewModel
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.util.TestSeriesDetailsPageType
import javax.inject.Inject

class PaymentProcessingFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var paymentProcessingViewModel: PaymentProcessingViewModel
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var paymentProcessingActivity: PostPaymentActivity
    @Inject
    lateinit var checkoutNavigation: CheckoutNavigation
    @Inject
    lateinit var testFeatureNavigation: TestFeatureNavigation
    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws a
     * NullPointerException from the !! below.
     */
    private var _binding: FragmentPaymentProcessingBinding? = null
    val binding: FragmentPaymentProcessingBinding
        get() = _binding!!

    override fun shouldAutoTrace(): Boolean {
        // Automatic tracing is switched by a remote config flag; getBoolean yields false when the
        // key has no value.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentPaymentProcessingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addTracker()
        attachLiveDataListeners()
        // Starts the post-payment check; its outcome arrives only through the postPaymentState
        // observer attached just above.
        paymentProcessingViewModel.handlePostPayment()

        // repeatCount -1 loops the animation until a later state, such as the taking-longer view,
        // replaces it.
        binding.creativeItem.setLottieSource(ImageSource.Lottie.LottieRawRes(
            lottieRes = R.raw.loading_payment,
            fallbackRes = R.drawable.ic_payment_done,
            repeatCount = -1,
        ))
        binding.button.setOnClickListener {
            // Store-subscription purchases open the bought content directly, chosen by content
            // type; any content type other than 500 or 501 makes the click do nothing.
            if (paymentProcessingViewModel.purchaseData?.subscription?.processorName == "StoreSubscriptionBased") {
                val purchaseData = paymentProcessingViewModel.purchaseData
                val objectUid = purchaseData?.subscription?.objectUid
                val contentType = purchaseData?.subscription?.contentTypeId
                // 500 opens the batch, 501 the test series
                if (contentType == 500L) {
                    requireContext().let {
                        miscHelperInterface.gotoBatchPostPayment(it, objectUid, true)
                    }
                } else if (contentType == 501L) {
                    requireContext().let {
                        // A null objectUid becomes an empty string here, while the batch branch
                        // passes null through unchanged.
                        testFeatureNavigation.openTestSeriesDetail(it, objectUid.orEmpty(), TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE,null,true)
                    }
                }

            } else {
                val goalUid = paymentProcessingViewModel.getGoalUid()
                // A null or empty goal uid leaves the click with no effect.
                if (goalUid != null && goalUid.isNotEmpty()) {
                    gotoHomeSwitchGoal(goalUid)
                }
            }
        }
    }

    /**
     * Reports the screen as loaded once the main container has a finished layout: at once if it is
     * already laid out with no layout pending, otherwise on the next layout pass.
     */
    fun addTracker() {
        val screenTrackerView = binding.mainContainer

        if (screenTrackerView.isLaidOut && !screenTrackerView.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            screenTrackerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so the screen is reported as loaded only
                    // once, even if layout changes again.
                    screenTrackerView.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    /**
     * Runs on GoalSwitchStates.Success: opens home with a redirect flag computed from the goal
     * uid, resets the view model's goal-switch state, then finishes the injected activity.
     */
    fun onSuccessHomeSwitchGoal(goalUid: String?) {
        miscHelperInterface.gotoHomePostPayment(
            this.requireContext(),
            paymentProcessingViewModel.commonRepository.shouldRedirectToIcons(goalUid)
        )
        paymentProcessingViewModel.resetGotoHomeAndSwitchGoal()
        paymentProcessingActivity.finish()
    }

    /**
     * On Error the user stays on this screen after the toast; the state is reset so the button can
     * start another switch.
     */
    fun onFailHomeSwitchGoal() {
        Toast.makeText(
            this.requireContext(),
            getString(R.string.something_went_wrong_try_again),
            Toast.LENGTH_SHORT
        ).show()
        paymentProcessingViewModel.resetGotoHomeAndSwitchGoal()
    }

    fun gotoHomeSwitchGoal(goalUid: String) {
        paymentProcessingViewModel.gotoHomeAndSwitchGoal(goalUid)
    }

    fun attachLiveDataListeners() {
        paymentProcessingViewModel.postPaymentState.observe(
            viewLifecycleOwner, {
                when (it) {
                    PaymentProcessingViewModel.Companion.ThankYouPageStates.TAKING_LONGER_THANK_USUAL -> setupTakingLongerView()
                    PaymentProcessingViewModel.Companion.ThankYouPageStates.GOTO_THANK_YOU_SCREEN -> gotoThankYouScreen()
                    // Missing ids become empty strings, so the platform thank-you page always
                    // receives three non-null strings; a contentTypeId of 500 is passed as "500".
                    PaymentProcessingViewModel.Companion.ThankYouPageStates.GOTO_PLATFORM_THANK_YOU_SCREEN -> checkoutNavigation.gotoPlatformThankYouScreen(
                        requireContext(),
                        paymentProcessingViewModel.thankYouPageData?.userSubscription?.subscription?.contentTypeId?.toString() ?: "",
                        paymentProcessingViewModel.thankYouPageData?.userSubscription?.subscription?.value?.id?.toString() ?: "",
                        paymentProcessingViewModel.thankYouPageData?.orderId ?: ""
                    )
                    PaymentProcessingViewModel.Companion.ThankYouPageStates.GOTO_PAYMENT_FAILURE -> gotoPaymentFailure()
                    PaymentProcessingViewModel.Companion.ThankYouPageStates.GOTO_PART_PAYMENT_FAILURE -> gotoPIPFailureFlow()
                    PaymentProcessingViewModel.Companion.ThankYouPageStates.GOTO_PART_PAYMENT_STATUS -> gotoPIPThankYouScreen()
                    else -> {
                        //do nothing
                    }
                }
            }
        )
        paymentProcessingViewModel.goalSwitchStates.observe(
            viewLifecycleOwner, {
                // Only Success and Error are handled; any other goal-switch state is ignored.
                when (it) {
                    is GoalSwitchStates.Success -> onSuccessHomeSwitchGoal(it.goalUid)
                    is GoalSwitchStates.Error -> onFailHomeSwitchGoal()
                }
            }
        )
    }

    /**
     * Used when the payment check runs long: shows the button and swaps the animation and texts.
     */
    fun setupTakingLongerView() {
        binding.button.show()
        binding.creativeItem.setLottieSource(ImageSource.Lottie.LottieRawRes(
            lottieRes = R.raw.longer_wait,
            fallbackRes = R.drawable.ic_longer_time,
            repeatCount = -1,
        ))
        binding.heading.text = getString(R.string.taking_longer_heading)
        binding.subHeading.text = getString(R.string.please_wait)
    }

    fun gotoPIPThankYouScreen() {
        val intent = Intent(requireContext(), PayInPartsActivity::class.java).apply {
            putExtra("purchase_data", paymentProcessingViewModel.thankYouPageData)
            putExtra("parts_payment_success", true)
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing PayInPartsActivity
            // in the task so that instance is brought to the front.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        requireContext().startActivity(intent)

    }

    fun gotoPaymentFailure() {
        val purchaseData = paymentProcessingViewModel.purchaseData
        val subscriptionUid = purchaseData?.subscription?.uid
        val referralCode = purchaseData?.referral?.code

        // Referral code is added only when non-empty, while subscription_uid is always put and may
        // be null.
        Intent(requireContext(), PaymentsHomeActivity::class.java).apply {
            putExtra("is_payment_failed", true)
            if (!referralCode.isNullOrEmpty()) {
                putExtra("referral_code", referralCode)
            }
            putExtra("subscription_uid", subscriptionUid)
            // With CLEAR_TOP and SINGLE_TOP together, an existing PaymentsHomeActivity in the task
            // receives this intent in onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.also { requireContext().startActivity(it) }
    }

    fun gotoPIPFailureFlow() {
        val purchaseData = paymentProcessingViewModel.purchaseData
        val subscriptionUid = purchaseData?.subscription?.uid
        val pipFristPaymentMap =
            paymentProcessingViewModel.commonRepository.pipFirstPartPaymentOfSubscription

        // A failure on the first part of a pay-in-parts subscription is treated as a plain payment
        // failure: with the map holding "abc" to true and uid "abc", this branch runs; a missing
        // or false entry falls through to the pay-in-parts failure flow.
        if (pipFristPaymentMap.containsKey(subscriptionUid) && (pipFristPaymentMap[subscriptionUid]
                ?: false)
        ) {
            gotoPaymentFailure()
            return
        }

        val goalUid = paymentProcessingViewModel.goalUidForPIPFailure
        // The failure timestamp is stored for the goal before the pay-in-parts activity opens.
        miscHelperInterface.storePIPPaymentFailureTimeStamp(goalUid)
        Intent(requireContext(), PayInPartsActivity::class.java).apply {
            putExtra("parts_payment_failure", true)
            putExtra("goal_uid", goalUid)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also { requireContext().startActivity(it) }
    }

    fun gotoThankYouScreen() {
        miscHelperInterface.onUserBoughtSubscriptionOrUnlockedFreeTrial(false, true)
        // popUpTo this fragment, inclusive, removes it from the back stack, so pressing back on
        // the thank-you page does not return here.
        val navOptions: NavOptions = NavOptions.Builder()
            .setPopUpTo(R.id.paymentProcessingFragment, true)
            .setEnterAnim(R.anim.from_right)
            .setExitAnim(R.anim.to_left)
            .setPopEnterAnim(R.anim.from_left)
            .setPopExitAnim(R.anim.to_right)
            .build()

        val navController: NavController = findNavController()
        // Navigating only while this fragment is the current destination guards against a repeated
        // state, since NavController.navigate throws IllegalArgumentException when the action is
        // unknown from the current destination.
        if (navController.currentDestination != null) {
            if (navController.currentDestination!!.id == R.id.paymentProcessingFragment) {
                // The phone text joins phoneCode and phone with a space, with missing parts
                // becoming empty, so phoneCode "91" and a null phone give "91 ".
                navController.navigate(
                    PaymentProcessingFragmentDirections.actionPaymentProcessingFragmentToThankYouFragment(
                        paymentProcessingViewModel.thankYouPageData,
                        "${paymentProcessingViewModel.privateUser?.country?.phoneCode ?: ""} ${paymentProcessingViewModel.privateUser?.phone ?: ""}",
                        null,
                        paymentProcessingViewModel.playPurchaseToken
                    ), navOptions
                )
            }
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun getScreenNameForFragment(): String {
        // Fixed name this fragment reports to its analytics base class.
        return "Payment processing screen"
    }
}
