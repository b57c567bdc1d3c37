/*
 * Hosts the payments navigation graph and controls how the user leaves it. The first back press
 * from the payment methods screen is intercepted to show either an exit feedback nudge or a "don't
 * want subscription" bottom sheet, and other back presses use the default behaviour. A payment
 * failed sheet offers a retry or a way out. Opening or closing either sheet sends an analytics
 * event built from the view model's event-specific intent data. backPressCount is shared between
 * onBackPressed and the failed sheet's "Try later" button, and canSafelyGoBack from the launching
 * intent decides what the subscription sheet's primary button does.
 */
package com.quadator.payment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.databinding.ActivityPaymentsHomeBinding
import com.quadator.payment.viewModel.PaymentsViewModel
import com.quadator.subscriptions.api.SubscriptionsNavigation
import com.quadator.web.utils.WebViewUtils
import javax.inject.Inject

class PaymentsHomeActivity : UnAnalyticsAppCompatActivity() {
    private var _binding: ActivityPaymentsHomeBinding? = null
    /**
     * The getter uses !!, so reading binding before onCreate inflates it or after onDestroy clears
     * it throws.
     */
    val binding get() = _binding!!
    /**
     * When true, the subscription sheet's primary button only goes back and skips the plan
     * selection redirect.
     */
    private var canSafelyGoBack = false
    /**
     * Counts back presses the activity has already handled. Once it is 1 or more, onBackPressed
     * skips the nudge and goes straight to super. For example, with the count at 0, "Try later"
     * sets it to 1, and its onBackPressed call then leaves at once.
     */
    private var backPressCount = 0

    companion object {
        /**
         * Intent extra read once in onCreate; it is false when absent.
         */
        const val CAN_SAFELY_GO_BACK = "can_safely_go_back"
        /**
         * Used both as the intent extra key and as the argument key in the bundle given to the
         * graph's start destination.
         */
        const val IS_PAYMENT_FAILED = "is_payment_failed"
    }

    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel

    @Inject
    lateinit var paymentEvents: PaymentEvents

    @Inject
    lateinit var subscriptionsNavigation: SubscriptionsNavigation

    @Inject
    lateinit var navigationInterface: NavigationInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPaymentsHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves the flag false, so the redirect checks in
        // showDontWantSubscription apply.
        canSafelyGoBack = intent.getBooleanExtra(CAN_SAFELY_GO_BACK, false)
    }

    /**
     * Opens the exit sheet and then logs its opened event. Both buttons run their navigation first
     * and then log the closed event. When this is reached from onBackPressed, backPressCount is
     * already 1, so the onBackPressed calls below go to super and do not reopen the sheet.
     */
    fun showDontWantSubscription() {
        this.showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = "Don’t want to buy subscription?",
                subTitle = "Some offers and discounts may no longer be available if you cancel payment now",
                iconImage = ImageSource.DrawableSource(drawable = R.drawable.ic_want_to_buy_subscription),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(
                        text = "Leave for now",
                        type = UnButtonNew.ButtonType.DANGER
                    ),
                    UnButtonData(
                        text = getString(R.string.btn_get_subscription_text),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            endButtonClickListener = {
                if (canSafelyGoBack) {
                    onBackPressed()
                } else {
                    // SKU-only subscription types go back without being redirected to plan
                    // selection.
                    if (paymentsViewModel.isSkuOnlySubType()) {
                        onBackPressed()
                    } else {
                        val redirectionGoalUid = paymentsViewModel.getRedirectionGoalUid()
                        // An empty goal uid leaves no plan selection target, so the user simply
                        // goes back.
                        if (redirectionGoalUid.isEmpty()) {
                            onBackPressed()
                        } else {
                            // Opens plan selection for the goal, then finishes this activity so it
                            // does not stay under the new screen.
                            navigationInterface.reactNativeNavigation
                                .goToPlanSelectionScreen(this, redirectionGoalUid, true)
                            finish()
                        }
                    }
                }
                exitIntentBsClosedEvent()
            },
            startButtonClickListener = {
                onBackPressed()
                exitIntentBsClosedEvent()
            },
        )
        // Sent right after showBottomSheet is called, not from any sheet callback.
        exitIntentBsOpenedEvent()
    }

    /**
     * Reads the flag from the delivered intent parameter, which shadows the activity's own intent
     * property. It then rebuilds the graph at the payment methods screen, so the existing back
     * stack is replaced. An absent extra gives isPaymentFailed = false.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isPaymentFailed = intent.getBooleanExtra(IS_PAYMENT_FAILED, false)
        val bundle = bundleOf(Pair(IS_PAYMENT_FAILED, isPaymentFailed))
        setupNavGraph(R.id.paymentMethodsHomeFragment, bundle)
    }

    /**
     * Finds the NavHostFragment by its container id; the cast throws if it is missing or of
     * another type. Each call inflates a fresh navigation_payments graph and replaces its start
     * destination with destinationId, which must be a node of that graph. setGraph then passes
     * bundle as the start destination's arguments.
     */
    fun setupNavGraph(destinationId: Int, bundle: Bundle?) {
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.payments_home_fragment) as NavHostFragment
        val navController = hostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_payments)
        graph.setStartDestination(destinationId)
        navController.setGraph(graph, bundle)
    }

    /**
     * Shows the payment failed sheet and logs its opened event. "Try again" performs no navigation
     * and only logs the closed event with false. "Try later" first increments backPressCount so
     * that onBackPressed bypasses the exit nudge, then goes back and logs with true.
     */
    fun showPaymentFailed() {
        this.showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = "Payment failed",
                subTitle = "We recommend trying again with a different payment method",
                iconImage = ImageSource.DrawableSource(R.drawable.ic_bottom_sheet_payment_failed),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(
                        text = "Try later",
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        text = "Try again",
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            endButtonClickListener = {
                sendPaymentFailedBsClosedEvent(false)
            },
            startButtonClickListener = {
                backPressCount++
                onBackPressed()
                sendPaymentFailedBsClosedEvent(true)
            },
        )
        // Sent right after the sheet is requested, matching the order used by
        // showDontWantSubscription.
        sendPaymentFailedBsOpenEvent()
    }

    /**
     * Fetches fresh event-specific data on every call and adds privateUser and
     * isOfflineCentreLearner from the view model. Each button of the exit sheet calls this after
     * its navigation.
     */
    fun exitIntentBsClosedEvent() {
        val eventSpecificIntentData = paymentsViewModel.getEventSpecificIntentData()
        paymentEvents.sendExitIntentBsClosedEvent(
            orderId = eventSpecificIntentData.businessPlatform,
            checkoutId = eventSpecificIntentData.subscriptionSubType,
            paymentMethod = eventSpecificIntentData.goalName,
            paymentSubType = eventSpecificIntentData.goalUid,
            amount = eventSpecificIntentData.type,
            user = paymentsViewModel.privateUser,
            tenure = eventSpecificIntentData.referralCode,
            tenureMonths = eventSpecificIntentData.duration,
            partCount = eventSpecificIntentData.price,
            screenName = eventSpecificIntentData.subPrice,
            subScreenName = eventSpecificIntentData.batchTitle,
            position = eventSpecificIntentData.creditsApplied,
            isEmi = eventSpecificIntentData.isUpgrade,
            duration = eventSpecificIntentData.discountPercent,
            isNew = paymentsViewModel.isOfflineCentreLearner,
        )
    }

    /**
     * Passes exactly the same fields as exitIntentBsClosedEvent, so the opened and closed records
     * of one sheet carry matching data.
     */
    fun exitIntentBsOpenedEvent() {
        val eventSpecificIntentData = paymentsViewModel.getEventSpecificIntentData()
        paymentEvents.sendExitIntentBsOpenedEvent(
            orderId = eventSpecificIntentData.businessPlatform,
            checkoutId = eventSpecificIntentData.subscriptionSubType,
            paymentMethod = eventSpecificIntentData.goalName,
            paymentSubType = eventSpecificIntentData.goalUid,
            amount = eventSpecificIntentData.type,
            user = paymentsViewModel.privateUser,
            tenure = eventSpecificIntentData.referralCode,
            tenureMonths = eventSpecificIntentData.duration,
            partCount = eventSpecificIntentData.price,
            screenName = eventSpecificIntentData.subPrice,
            subScreenName = eventSpecificIntentData.batchTitle,
            position = eventSpecificIntentData.creditsApplied,
            isEmi = eventSpecificIntentData.isUpgrade,
            duration = eventSpecificIntentData.discountPercent,
            isNew = paymentsViewModel.isOfflineCentreLearner,
        )
    }

    /**
     * isEmi, isCodEligible, isSaved, tenure, screenName and subScreenName are always sent as null
     * for this event.
     */
    fun sendPaymentFailedBsOpenEvent() {
        val eventSpecificIntentData = paymentsViewModel.getEventSpecificIntentData()
        paymentEvents.sendPaymentFailedBsOpenEvent(
            orderId = eventSpecificIntentData.businessPlatform,
            checkoutId = eventSpecificIntentData.subscriptionSubType,
            paymentMethod = eventSpecificIntentData.batchTitle,
            amount = eventSpecificIntentData.creditsApplied,
            paymentSubType = eventSpecificIntentData.goalName,
            bankName = eventSpecificIntentData.goalUid,
            discount = eventSpecificIntentData.type,
            isEmi = null,
            isCodEligible = null,
            isSaved = null,
            cardType = eventSpecificIntentData.referralCode,
            isNew = eventSpecificIntentData.isUpgrade,
            user = paymentsViewModel.privateUser,
            tenure = null,
            tenureMonths = eventSpecificIntentData.price,
            screenName = null,
            subScreenName = null,
            position = eventSpecificIntentData.duration,
            source = eventSpecificIntentData.subPrice,
            isFailed = paymentsViewModel.isOfflineCentreLearner,
        )
    }

    /**
     * Uses the same data sources as sendPaymentFailedBsOpenEvent, except that isFailed carries the
     * button flag from the caller and the offline-centre value moves to isClosed.
     */
    fun sendPaymentFailedBsClosedEvent(isTryAgain: Boolean) {
        val eventSpecificIntentData = paymentsViewModel.getEventSpecificIntentData()
        paymentEvents.sendPaymentFailedBsClosedEvent(
            orderId = eventSpecificIntentData.businessPlatform,
            checkoutId = eventSpecificIntentData.subscriptionSubType,
            paymentMethod = eventSpecificIntentData.batchTitle,
            amount = eventSpecificIntentData.creditsApplied,
            paymentSubType = eventSpecificIntentData.goalName,
            bankName = eventSpecificIntentData.goalUid,
            discount = eventSpecificIntentData.type,
            isEmi = null,
            isCodEligible = null,
            isSaved = null,
            cardType = eventSpecificIntentData.referralCode,
            isNew = eventSpecificIntentData.isUpgrade,
            isFailed = isTryAgain,
            user = paymentsViewModel.privateUser,
            tenure = null,
            screenName = null,
            subScreenName = null,
            tenureMonths = eventSpecificIntentData.price,
            position = eventSpecificIntentData.duration,
            source = eventSpecificIntentData.subPrice,
            isClosed = paymentsViewModel.isOfflineCentreLearner,
        )
    }

    /**
     * Checks run in this order: store subscriptions, then the counter and the current destination,
     * then the feedback choice. For example, a first press on paymentMethodsHomeFragment with
     * askExitFeedback true and no nudge yet this session opens the nudge, and the next press
     * leaves through super.
     */
    override fun onBackPressed() {
        val navController =
            findNavController(R.id.payments_home_fragment)

        // Store subscription purchases go back without showing the exit nudge
        val isSubscriptionBased = paymentsViewModel.purchaseDetailsWithoutReferral?.subscription?.processorName == "StoreSubscriptionBased"
        // If the purchase details or their subscription are null, the comparison is false and the
        // nudge logic continues.
        if (isSubscriptionBased) {
            super.onBackPressed()
            return
        }
        // The exit nudge is shown only on the first back press from the payment methods screen
        if (backPressCount >= 1 || navController.currentDestination?.id != R.id.paymentMethodsHomeFragment) {
            super.onBackPressed()
            return
        }
        // Incremented before any sheet opens, so a back press made from the sheet or afterwards
        // falls through to super.
        backPressCount++
        if (!paymentsViewModel.askExitFeedback || paymentsViewModel.isSubscriptionExitIntentShownInTheSession()) {
            // Used when exit feedback is off or the nudge was already shown earlier in this
            // session.
            showDontWantSubscription()
        } else {
            // Marked before the nudge opens, so later visits in the same session get the bottom
            // sheet instead.
            paymentsViewModel.setIsSubscriptionExitIntentShownInTheSession()
            // The subscription type is turned into the entity type through
            // WebViewUtils.getEntityType; it may be null when purchase details are absent.
            val tag = paymentsViewModel.purchaseDetailsWithoutReferral?.subscription?.type
            // Both nudge buttons call super.onBackPressed, so the user leaves whichever one is
            // chosen.
            subscriptionsNavigation.openExitNudgeBs(
                context = this,
                title = paymentsViewModel.getRedirectionGoalUid(),
                currentGoalUid = paymentsViewModel.getRedirectionGoalName(),
                associatedEntityType = WebViewUtils.getEntityType(tag),
                associatedEntityId = paymentsViewModel.subscriptionUid,
                tag = paymentsViewModel.subscriptionUid,
                hierarchy = paymentsViewModel.purchaseDetailsWithoutReferral?.subscription?.title,
                onPrimaryClick = {
                    super.onBackPressed()
                },
                onSecondaryClick = {
                    super.onBackPressed()
                },
                supportFragmentManager,
            )
        }
    }

    /**
     * Clears the binding before super.onDestroy. Any later read of binding throws.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
