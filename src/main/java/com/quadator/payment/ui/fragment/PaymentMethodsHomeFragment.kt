/*
 * Shows the checkout list of payment methods and either starts a Google Play Billing purchase or
 * hands the payment to a web page, a browser or a screen for one method. onCreate copies the
 * launching intent's extras into the injected PaymentsViewModel and starts the method fetch.
 * onViewCreated then attaches LiveData observers, three Play Billing flow collectors and the list
 * controller's selection callback. When method metadata arrives, setupEpoxy gives it to
 * PaymentGoogleBillingSupportController. Each selection the controller reports reaches
 * togglePaymentMethod, which restyles the footer and decides what the proceed button does.
 * onClicked sends each method tile, or a queued redirection, to that method's own activity with
 * the subscription, referral and event extras.
 */
package com.quadator.payment.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.loans.LoansActivity
import com.quadator.payincash.ui.PayInCashHomeActivity
import com.quadator.payincash_api.PICNavigation
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.PaymentsHomeActivity
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.ListUpiAvailableApps
import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.UpiAvailableApps
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.playBilling.PlayBillingClientObserver
import com.quadator.payment.customLayouts.extensions.showError
import com.quadator.payment.data.local.PendingStatusMode
import com.quadator.payment.data.remote.paymentMethod.PaymentGoogleBillingMetadata
import com.quadator.payment.databinding.FragmentPaymentMethodsHomeBinding
import com.quadator.payment.epoxy.controllers.payment.PaymentGoogleBillingSupportController
import com.quadator.payment.interfaces.PaymentClickTypes
import com.quadator.payment.interfaces.PaymentMethodClickHandler
import com.quadator.payment.ui.activity.CardActivity
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.ui.activity.NetbankingActivity
import com.quadator.payment.ui.activity.PostPaymentActivity
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.ui.activity.WalletActivity
import com.quadator.payment.viewModel.GooglePlayBillingViewModel
import com.quadator.payment.viewModel.PaymentsViewModel
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.web.api.ExtraData
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import com.quadator.web.utils.WebRedirectionException
import com.quadator.web.utils.WebViewUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PaymentMethodsHomeFragment : UnAnalyticsFragment(), PaymentMethodClickHandler {
    /**
     * Holds a value only between onCreateView and onDestroyView. Its internal visibility lets
     * other code in the module check it for null before touching views.
     */
    internal var _binding: FragmentPaymentMethodsHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Callbacks that can fire outside that
     * window check _binding first.
     */
    val binding: FragmentPaymentMethodsHomeBinding get() = _binding!!
    /**
     * Injected host activity. The only use here is to show the payment-failed sheet once methods
     * have loaded.
     */
    @Inject
    lateinit var paymentActivity: PaymentsHomeActivity
    /**
     * The list's controller, fed from three places: setupEpoxy sets its metadata, the
     * purchaseDetails observer sets its summary, and onViewCreated sets its selection callback.
     */
    @Inject
    lateinit var paymentGoogleBillingController: PaymentGoogleBillingSupportController

    /**
     * The answer comes from the Remote Config boolean payment_load_remote_trace, so it can change
     * without a release. A key with no value reads as false.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    /**
     * The fixed name the analytics base class reports for this screen.
     */
    override fun getScreenNameForFragment(): String {
        return "Payment method home screen"
    }

    /**
     * Reads launch parameters from the host activity's intent and writes them into the view model.
     * onCreate calls it before fetchData, so the fetch sees them. Missing extras fall back to a
     * status of 0, an empty payment method and goal uid, a null referral code and a false deeplink
     * flag.
     */
    fun setViewModelData() {
        paymentsViewModel.subscriptionUid = activity?.intent?.extras?.getString(
            "subscription_uid",
            ""
        ).toString()
        paymentsViewModel.userSubscriptionStatus =
            activity?.intent?.extras?.getInt("user_subscription_status", 0)
                ?: 0
        paymentsViewModel.referralCode =
            activity?.intent?.extras?.getString("referral_code", null)
        paymentsViewModel.isFromDeeplink =
            ((activity?.intent?.extras?.getBoolean("is_from_deeplink", false)
                ?: false))
        paymentsViewModel.paymentMethod =
            ((activity?.intent?.extras?.getString("payment_method", "")
                ?: ""))
        paymentsViewModel.paymentMethodDeeplinkGoalUid =
            (activity?.intent?.extras?.getString("goal_uid")
                ?: "")
        // A non-empty payment_method means the screen was opened to jump straight to one method.
        // In that redirect mode the header is swapped for the horizontal loader.
        paymentsViewModel.isMethodRedirection = paymentsViewModel.paymentMethod.isNotEmpty()
        // Any value other than exactly internal_deep_link counts as external, and a missing extra
        // does too.
        paymentsViewModel.isExternalLink =
            activity?.intent?.getStringExtra("link_through") != "internal_deep_link"
        // This flag comes from the fragment's arguments, not the activity intent. It is used once,
        // when methods first load.
        arguments?.let {
            shouldShowFailedBs = it.getBoolean("is_payment_failed", false)
        }
    }

    /**
     * The fetch starts before any view exists. Its results wait in the view model's LiveData until
     * the observers attached in onViewCreated receive them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModelData()
        fetchData()
    }

    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel

    @Inject
    lateinit var googleBillingViewModel: GooglePlayBillingViewModel
    @Inject
    lateinit var playBillingObserver: PlayBillingClientObserver

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var sharedPref: AppSharedPreference

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var webNavigation: WebNavigation

    @Inject
    lateinit var testFeatureNavigation: TestFeatureNavigation

    @Inject
    lateinit var batchNavigation: BatchDetailsNavigationInterface

    @Inject
    lateinit var payInPartsNavigation: PayInPartsNavigation

    @Inject
    lateinit var picNavigation: PICNavigation


    companion object {
        /**
         * Tag for the error log written when a browser redirect fails.
         */
        private const val TAG = "PaymentMethodsHome"
        const val PURCHASE_DETAILS = "purchase_details"
        const val DISCOUNT_CODE_RESULT = "discount_code_result"
        const val COUPON_APPLIED_LOTTIE_SHOWN_TO_USER = "coupon_applied_lottie_shown_to_user"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPaymentMethodsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set from the is_payment_failed argument. It is cleared the first time non-empty metadata
     * arrives, so the failed sheet shows at most once per fragment instance.
     */
    private var shouldShowFailedBs: Boolean = false
    /**
     * Becomes true the first time non-empty metadata arrives while loading is still reported.
     */
    private var isIntiallyloaded: Boolean = false
    /**
     * The binding is released in onDestroyView, so the `_binding == null` guards catch callbacks
     * that arrive after the view is destroyed.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Also used as the retry action of the network-error and token-expiry error sheets.
     */
    fun fetchData() {
        paymentsViewModel.fetchAllPaymentMethods()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item animator, rows do not play change animations when the controller rebuilds
        // its models.
        binding.epoxyPaymentMethodsRv.itemAnimator = null
        // The redirect-mode choice made here pairs with the isLoading observer, which animates
        // whichever of the header or the horizontal loader is visible.
        if (paymentsViewModel.isMethodRedirection) {
            binding.header.hide()
            binding.horizontalLoader.show()
        } else {
            binding.header.show()
            binding.horizontalLoader.hide()
        }

        // Observers are attached only now because they are bound to viewLifecycleOwner, which
        // exists only after the view is created.
        setupViewModel()

        addGoogleBillingObservers()

        // The controller calls back with whether Play Billing can be used for the chosen method
        // and the price to show. The footer and the proceed action follow each call.
        paymentGoogleBillingController.onSelectPaymentMethod =
            { isGoogleBillingPossible, offeredPrice ->
                togglePaymentMethod(isGoogleBillingPossible, offeredPrice)
            }
    }


    /**
     * Adds playBillingObserver as an observer of the view lifecycle, not the fragment's. Then it
     * starts one collector for each of its three flows, each bound to the same view lifecycle.
     */
    fun addGoogleBillingObservers() {
        viewLifecycleOwner.lifecycle.addObserver(playBillingObserver)
        addGoogleSetupFinishedAndOrderCreateObserver()
        addGoogleInitFlowObserver()
        addGooglePostPurchaseObserver()
    }

    /**
     * flowWithLifecycle stops collecting while the view is below STARTED and resumes afterwards.
     * distinctUntilChanged sits after it, so if the source repeats its latest purchase value on
     * resume, that repeat is dropped and not handled twice.
     */
    fun addGooglePostPurchaseObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            playBillingObserver.purchasesData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .distinctUntilChanged()
                .collect(PostPurchaseCollector(this@PaymentMethodsHomeFragment))
        }
    }

    /**
     * The same lifecycle binding and duplicate filtering as the purchase collector, here applied
     * to the billing connection state.
     */
    fun addGoogleInitFlowObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            playBillingObserver.billingState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .distinctUntilChanged()
                .collect(GoogleInitFlowCollector(this@PaymentMethodsHomeFragment))
        }
    }

    /**
     * Collects billing client results under the same lifecycle and duplicate rules as the other
     * two collectors.
     */
    fun addGoogleSetupFinishedAndOrderCreateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            playBillingObserver.billingClientResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .distinctUntilChanged()
                .collect(SetupFinishedCollector(this@PaymentMethodsHomeFragment))
        }
    }

    /**
     * Handles the result of googleBillingViewModel.enrollOrder. A success that carries an order id
     * opens the Play purchase sheet. A success with a null order id, or any response that is not a
     * success, shows the error sheet.
     */
    fun addOrderCreationResponseObserver() {
        googleBillingViewModel.orderData.observeFreshly(viewLifecycleOwner) {
            // Returns early when the view, the host activity or the value is missing, because the
            // steps below use binding and requireActivity.
            if (_binding == null || activity == null || it == null) return@observeFreshly
            // A missing ErrorData is replaced by a default one. The sheet's retry action does
            // nothing.
            val handleError: (NetworkResponse.ErrorData?) -> Unit = { errorData ->
                showError(errorData ?: NetworkResponse.ErrorData()) {}
            }
            if (it is NetworkResponse.Success) {
                // On success the proceed button's spinner stops before the purchase sheet opens.
                binding.proceedToPay.setLoading(false)
                val orderData: String? = it.body.orderId
                if (orderData == null) {
                    handleError(null)
                    return@observeFreshly
                }
                // The order id from the enroll response goes in as orderId, and the
                // product id is the subscription uid lowercased. With no signed-in user, userUid
                // is sent as an empty string.
                playBillingObserver.launchBillingFlowForSingleProduct(
                    activity = requireActivity(),
                    googleProductId = paymentsViewModel.subscriptionUid.lowercase(),
                    googleProductType = paymentsViewModel.googleProductType,
                    orderId = orderData,
                    userUid = paymentsViewModel.privateUser?.uid ?: "",
                )
            } else {
                handleError(it.errorData)
            }
        }
    }

    /**
     * A null order id or purchase token is passed on as an empty string. The host activity is
     * finished, so Back does not return to the method list.
     */
    fun gotoPostPaymentActivity(orderId: String?, playPurchaseToken: String?) {
        PostPaymentActivity.start(
            requireActivity(),
            "",
            orderId.orEmpty(),
            playPurchaseToken = playPurchaseToken.orEmpty(),
        )
        activity?.finish()
    }

    /**
     * Passes an empty goal uid when none is given.
     */
    fun gotoPayInPartsActivity(goalUid: String?) {
        payInPartsNavigation.gotoPayInPartsActivity(requireContext(), goalUid.orEmpty(), true)
    }

    fun setupViewModel() {

        // Shows the generic error sheet, whose retry refetches the methods. The sheet is skipped
        // when the value is not true or the view is gone.
        paymentsViewModel.networkError.observe(viewLifecycleOwner) {
            if (it == true && _binding != null) {
                showError(NetworkResponse.ErrorData()) {
                    fetchData()
                }
            }
        }

        // A queued redirection is handled like a tile tap with no item, then reset so that a
        // reattached observer does not replay it. With no item, the UPI, netbanking, wallet, EMI
        // and card branches report a null heading and availability false. The cash, loans and
        // pay-in-parts branches report nothing.
        paymentsViewModel.paymentMethodRedirection.observe(viewLifecycleOwner) {
            it?.let {
                onClicked(it, null)
                paymentsViewModel.resetPaymentMethodRedirection()
            }
        }

        // An empty url means no web hand-off is pending, so nothing happens.
        paymentsViewModel.webViewNavigationData.observe(viewLifecycleOwner) {
            if (it.url.isNotEmpty()) {
                // Goal, subscription, exit-feedback and entity type go along so the web screen
                // keeps the checkout context. The entity type is derived from the subscription
                // type of the purchase details without referral.
                val data = ExtraData(
                    paymentsViewModel.getRedirectionGoalUid(),
                    paymentsViewModel.getRedirectionGoalName(),
                    paymentsViewModel.subscriptionUid,
                    paymentsViewModel.askExitFeedback,
                    WebViewUtils.getEntityType(paymentsViewModel.purchaseDetailsWithoutReferral?.subscription?.type),
                )

                webNavigation.openUrlInWebView(
                    requireContext(),
                    WebNavData(
                        it.url, "", false, true, data,
                        WebNavData.EventsData(
                            paymentsViewModel.subscriptionUid,
                            paymentsViewModel.purchaseDetailsWithoutReferral?.subscription?.title,
                        )
                    ),
                )
                // Checkout closes once the web view is opened, so the web flow takes its place.
                requireActivity().finish()
            }
        }

        // When the goal already has a pending cash or part payment, the user is sent to that flow
        // and checkout closes. Every other mode leaves the screen as it is.
        paymentsViewModel.pendingStateData.observe(viewLifecycleOwner) {
            when (it.mode) {
                PendingStatusMode.CASH_PAYMENT -> {
                    picNavigation.gotoPayInCashHomeActivity(requireContext(), it.goalUid, "")
                    requireActivity().finish()
                }

                PendingStatusMode.PART_PAYMENT -> {
                    gotoPayInPartsActivity(goalUid = it.goalUid)
                    requireActivity().finish()
                }

                else -> {}
            }
        }

        // Null summaries are skipped, so the controller keeps the last non-null list.
        paymentsViewModel.purchaseDetails.observe(viewLifecycleOwner) {
            it?.let { summaryList ->
                paymentGoogleBillingController.summaryData = summaryList
            }
        }

        // The header's loading state is turned off on every emission, even an empty one. The list,
        // footer and failed sheet appear only when paymentTypes is non-empty.
        paymentsViewModel.googlePaymentCmsMetadata.observe(viewLifecycleOwner) {
            binding.header.setLoading(false)
            val data = it?.value?.paymentTypes
            // The first non-empty metadata that arrives while loading is still true sets
            // isIntiallyloaded and resets loading. The check further down resets loading again on
            // any later non-empty emission.
            if (!data.isNullOrEmpty() && !isIntiallyloaded && paymentsViewModel.isLoading.value == true) {
                isIntiallyloaded = true
                paymentsViewModel.resetIsLoading()
            }
            if (!data.isNullOrEmpty()) {
                setupEpoxy(it?.value)
                setUpFooterPaymentCta()
                binding.header.setLoading(false)
                // The flag is cleared before the sheet is shown, so later metadata updates cannot
                // show it again.
                if (shouldShowFailedBs) {
                    shouldShowFailedBs = false
                    paymentActivity.showPaymentFailed()
                }
                if (paymentsViewModel.isLoading.value == true) {
                    paymentsViewModel.resetIsLoading()
                }
            }
        }

        // In redirect mode, loading starts and stops the horizontal loader's animation. Otherwise
        // it drives the header's own loading state.
        paymentsViewModel.isLoading.observe(viewLifecycleOwner) {
            if (paymentsViewModel.isMethodRedirection) {
                if (it) {
                    binding.horizontalLoader.playAnimation()
                } else {
                    binding.horizontalLoader.stopAnimation()
                }
            } else {
                binding.header.setLoading(it)
            }
        }
        // Order-creation progress for the Play Billing path shows as a spinner on the proceed
        // button.
        googleBillingViewModel.isLoadingInProgress.observe(viewLifecycleOwner) {
            if (_binding == null) return@observe
            binding.proceedToPay.setLoading(it)
        }


        // Only a true value with a live view shows the error sheet. Its retry fetches the methods
        // again.
        paymentsViewModel.paymentRedirectTokenExpired.observeFreshly(viewLifecycleOwner) {
            if (!it || _binding == null) return@observeFreshly
            showError(NetworkResponse.ErrorData()) {
                fetchData()
            }
        }

        // A non-empty url is opened in an outside browser and checkout closes. If the helper
        // throws WebRedirectionException, the screen stays open, the browser sheet is shown and
        // the message is logged under TAG.
        paymentsViewModel.paymentRedirectSuccess.observeFreshly(viewLifecycleOwner) {
            if (it.isNullOrEmpty() or (_binding == null)) return@observeFreshly
            try {
                webNavigation.openUrlInChromeOrDefaultBrowser(requireActivity(), it)
                activity?.finish()
            } catch (e: WebRedirectionException) {
                showBrowserLimitationErrorForRedirection()
                UnLog.e(TAG, e.message.toString())

            }
        }
    }

    /**
     * Info sheet shown when no suitable browser can take the redirect. Its single primary button
     * closes the host activity.
     */
    fun showBrowserLimitationErrorForRedirection() {
        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = getString(R.string.we_need_compatible_browser_to_complete_payment),
                subTitle = getString(R.string.please_download_an_appropriate_browser_or_check_settings),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                comboButtonData = UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            startButtonClickListener = {
                activity?.finish()
            }
        )
    }

    /**
     * Runs each time metadata loads and slides the summary footer up. clearAnimation first cancels
     * any slide still running, so a repeat call starts the slide again from the beginning.
     */
    fun setUpFooterPaymentCta() {
        // Does nothing without a view.
        _binding ?: return
        binding.summaryLayout ?: return

        val viewToAnimate = binding.summaryLayout

        viewToAnimate.clearAnimation()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        viewToAnimate.startAnimation(animation)

        viewToAnimate.show()
    }

    /**
     * Binds the metadata to the list controller and rebuilds its models. It also marks the screen
     * as loaded once the list has been laid out, and nothing is done when the view is gone.
     */
    fun setupEpoxy(value: PaymentGoogleBillingMetadata.Value?) {
        _binding?.run {
            header.show()

            // If the list already has a valid layout, the load is tracked at once. Otherwise a
            // listener that removes itself tracks it on the next layout pass, so each call tracks
            // the load exactly once.
            if (epoxyPaymentMethodsRv.isLaidOut && !epoxyPaymentMethodsRv.isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                epoxyPaymentMethodsRv.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
            epoxyPaymentMethodsRv.setController(paymentGoogleBillingController)

            // Both fields are set before requestModelBuild, so the rebuilt models see the new
            // metadata and the gamma purchase flag together.
            paymentGoogleBillingController.apply {
                paymentMetadata = value
                isGammaPurchaseEnabled = paymentsViewModel.isGammaPurchaseEnabled
                requestModelBuild()
            }

        }
    }

    /**
     * Restyles the footer for the kind of method chosen and rebinds the proceed button. For Play
     * Billing the strip is grey, always shown and says there are no extra savings. For any other
     * method it is green and advertises maxUaDiscountAvailable.
     */
    fun togglePaymentMethod(isGoogleBillingPossible: Boolean, offeredPrice: String?) {
        binding.run {

            val offerAmount = paymentsViewModel.maxUaDiscountAvailable

            val background: Int
            val discountIconRes: Int
            val colorCode: Int
            val text: String
            val isStripHidden: Boolean
            if (isGoogleBillingPossible) {
                background = R.drawable.grey_offer_banner
                discountIconRes = R.drawable.ic_warning_alarm_delete_error
                colorCode = R.color.light_text_secondary
                text = getString(R.string.no_additional_savings_on_this_price)
                isStripHidden = false
            } else {
                // On the non-Play path the strip is hidden whenever isPositive() is false for the
                // offer amount. The same amount fills the save-up-to text.
                isStripHidden = offerAmount.isPositive().not()
                text = getString(
                    R.string.save_up_to_more_on_the_next_step,
                    offerAmount
                )
                colorCode = R.color.green_dark
                discountIconRes = R.drawable.coupon_discount_round_green
                background = R.drawable.green_offer_banner
            }

            discountIcon.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    discountIconRes,
                )
            )
            // Shown or hidden here first, and then restyled below, so a hidden strip still gets
            // the current colours for the next time it is shown.
            offerStrip.showIf(!isStripHidden)

            stripText.text = text
            stripText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorCode,
                )
            )

            offerStrip.background = ContextCompat.getDrawable(
                requireContext(),
                background
            )

            // The price text is replaced only when the callback supplies a non-empty price, so an
            // empty value keeps the previous price.
            priceText.setTextIfNotEmptyOrNull(offeredPrice)

            // The listener is replaced on every selection, so a tap always acts on the latest
            // choice. The Play path creates an order for the subscription and referral code. The
            // other path asks the view model for a web redirect.
            proceedToPay.setOnClickListener {
                // The chosen payment mode is reported before either path starts.
                paymentsViewModel.sendCheckoutModeOfPaymentSelected(isGoogleBillingPossible)
                if (isGoogleBillingPossible) {
                    googleBillingViewModel.enrollOrder(
                        subscriptionUid = paymentsViewModel.subscriptionUid,
                        referralCode = paymentsViewModel.referralCode
                    )
                } else {
                    paymentsViewModel.redirectPaymentToWebView()
                }
            }
        }

    }

    /**
     * Passes the selection event straight through to the view model.
     */
    fun sendPaymentMethodSelectedEvent(
        shouldGoWithCc: Boolean, methodName: String?,
        methodAvailable: Boolean?, paymentOptionUid: String?,
    ) {
        paymentsViewModel.sendPaymentMethodSelectedEvent(
            shouldGoWithCc,
            methodName,
            methodAvailable,
            paymentOptionUid,
        )
    }

    /**
     * Routes a tile tap or a queued redirection to the matching screen. Most branches put the
     * method's data from the view model, the subscription uid and event data into an explicit
     * intent, start it, and then report the selection using item when it is a MethodData. Click
     * types not listed here do nothing.
     */
    override fun <T : Any> onClicked(paymentClickTypes: PaymentClickTypes, item: T?) {
        val intent: Intent
        when (paymentClickTypes) {
            PaymentClickTypes.GOTO_UPI_PAYMENT -> {
                intent = Intent(requireContext(), UpiActivity::class.java)
                val upiAvailableAppData: List<UpiAvailableApps> =
                    paymentsViewModel.upiAvailableAppsData.value ?: emptyList()
                val data: Data? = paymentsViewModel.getMethodData(7)
                val subscriptionUid = paymentsViewModel.subscriptionUid
                intent.putExtra(
                    "upi_available_apps",
                    ListUpiAvailableApps(upiAvailableAppData),
                )
                intent.putExtra("upi_method_data", data)
                intent.putExtra("subscription_uid", subscriptionUid)
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                // The pair's first value is stored as referral_code and its second as
                // is_credits_applied. The netbanking, wallet, EMI and card branches repeat this
                // pattern.
                paymentsViewModel.getReferralAndCreditsData().let {
                    intent.putExtra(
                        "referral_code",
                        it.first
                    )
                    intent.putExtra(
                        "is_credits_applied",
                        it.second
                    )
                }
                // Started from the fragment's context without finishing the host, so Back returns
                // to this list.
                requireContext().startActivity(intent)
                val uspData = item as? PaymentMethodGroupsData.MethodData
                // methodAvailable is true only when state is exactly 1. A missing item gives null
                // for the other fields.
                sendPaymentMethodSelectedEvent(
                    shouldGoWithCc = false,
                    methodName = uspData?.methodHeading,
                    methodAvailable = uspData?.state == 1,
                    paymentOptionUid = uspData?.paymentTypeName
                )
            }

            PaymentClickTypes.GOTO_NB_PAYMENT -> {
                intent = Intent(requireContext(), NetbankingActivity::class.java)
                val nbMethodData: NbIntentData? = paymentsViewModel.getNbMethodData()
                val subscriptionUid = paymentsViewModel.subscriptionUid
                intent.putExtra("nb_method_data", nbMethodData)
                intent.putExtra("subscription_uid", subscriptionUid)
                paymentsViewModel.getReferralAndCreditsData().let {
                    intent.putExtra(
                        "referral_code",
                        it.first
                    )
                    intent.putExtra(
                        "is_credits_applied",
                        it.second
                    )
                }
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                requireContext().startActivity(intent)
                val uspData = item as? PaymentMethodGroupsData.MethodData
                sendPaymentMethodSelectedEvent(
                    false, uspData?.methodHeading, uspData?.state == 1,
                    uspData?.paymentTypeName
                )
            }

            PaymentClickTypes.GOTO_WALLET_PAYMENT -> {
                intent = Intent(requireContext(), WalletActivity::class.java)
                val walletIntentData: WalletIntentData? = paymentsViewModel.getWalletMethodData()
                val subscriptionUid = paymentsViewModel.subscriptionUid
                intent.putExtra("wallet_method_data", walletIntentData)
                intent.putExtra("subscription_uid", subscriptionUid)
                paymentsViewModel.getReferralAndCreditsData().let {
                    intent.putExtra(
                        "referral_code",
                        it.first
                    )
                    intent.putExtra(
                        "is_credits_applied",
                        it.second
                    )
                }
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                requireContext().startActivity(intent)
                val uspData = item as? PaymentMethodGroupsData.MethodData
                sendPaymentMethodSelectedEvent(
                    false, uspData?.methodHeading,
                    uspData?.state == 1, uspData?.paymentTypeName
                )
            }

            PaymentClickTypes.GOTO_EMI_PAYMENT -> {
                // The EMI screen also receives the card method data and its EMI intent model.
                intent = Intent(requireContext(), EmiActivity::class.java)
                val emiMethodData: Data? = paymentsViewModel.getEmiMethodDataRaw()
                val emiIntentModel: EmiIntentData? = paymentsViewModel.getEmiIntentData()
                val cardIntentModel: CardIntentData? = paymentsViewModel.getCardMethodData()
                val subscriptionUid = paymentsViewModel.subscriptionUid
                intent.putExtra(
                    "emi_method_data",
                    emiMethodData
                )
                intent.putExtra(
                    "emi_intent_data",
                    emiIntentModel
                )
                intent.putExtra(
                    "card_method_data",
                    cardIntentModel
                )
                intent.putExtra("subscription_uid", subscriptionUid)
                paymentsViewModel.getReferralAndCreditsData().let {
                    intent.putExtra(
                        "referral_code",
                        it.first
                    )
                    intent.putExtra(
                        "is_credits_applied",
                        it.second
                    )
                }
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                requireContext().startActivity(intent)
                val uspData = item as? PaymentMethodGroupsData.MethodData
                // EMI is the only branch that reports shouldGoWithCc as true.
                sendPaymentMethodSelectedEvent(
                    true, uspData?.methodHeading, uspData?.state == 1,
                    uspData?.paymentTypeName
                )
            }

            PaymentClickTypes.GOTO_CARD_PAYMENT -> {
                intent = Intent(requireContext(), CardActivity::class.java)
                val cardMethodData: CardIntentData? = paymentsViewModel.getCardMethodData()
                val subscriptionUid = paymentsViewModel.subscriptionUid
                intent.putExtra(
                    "card_method_data",
                    cardMethodData
                )
                intent.putExtra("subscription_uid", subscriptionUid)
                paymentsViewModel.getReferralAndCreditsData().let {
                    intent.putExtra(
                        "referral_code",
                        it.first
                    )
                    intent.putExtra(
                        "is_credits_applied",
                        it.second
                    )
                }
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                requireContext().startActivity(intent)
                val uspData = item as? PaymentMethodGroupsData.MethodData
                sendPaymentMethodSelectedEvent(
                    false, uspData?.methodHeading, uspData?.state == 1,
                    uspData?.paymentTypeName
                )
            }

            PaymentClickTypes.GOTO_CASH_PAYMENT -> {
                intent = Intent(requireContext(), PayInCashHomeActivity::class.java)
                // Cash payment carries the bottom-sheet summary list instead of the subscription
                // uid and referral extras.
                val purchaseDetailsData: List<SummaryItemData>? =
                    paymentsViewModel.purchaseDetailsForBs
                intent.putExtra(
                    "summary_data",
                    SummaryDataList(purchaseDetailsData)
                )
                intent.putExtra(
                    "pic_data",
                    paymentsViewModel.getCashMethodData()
                )
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                requireContext().startActivity(intent)
                // In redirect mode the transition animation is suppressed, so the new screen
                // replaces the loader without a visible slide.
                if (paymentsViewModel.isMethodRedirection) {
                    requireActivity().overridePendingTransition(0, 0)
                }
                val uspData = item as? PaymentMethodGroupsData.MethodData
                if (uspData != null) {
                    sendPaymentMethodSelectedEvent(
                        false, uspData.methodHeading, uspData.state == 1,
                        uspData.paymentTypeName
                    )
                }
            }

            PaymentClickTypes.GOTO_LOANS_PAYMENT -> {
                intent = Intent(requireContext(), LoansActivity::class.java)
                val subscriptionUid = paymentsViewModel.subscriptionUid
                intent.putExtra(
                    "loans_method_data",
                    paymentsViewModel.getLoansMethodData()
                )
                intent.putExtra("subscription_uid", subscriptionUid)
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                // Loans is the only branch started for a result. loansActivityLauncher records a
                // loan request when the screen returns RESULT_OK.
                loansActivityLauncher.launch(intent)
                if (paymentsViewModel.isMethodRedirection) {
                    requireActivity().overridePendingTransition(0, 0)
                }
                val uspData = item as? PaymentMethodGroupsData.MethodData
                if (uspData != null) {
                    sendPaymentMethodSelectedEvent(
                        false, uspData.methodHeading, uspData.state == 1,
                        uspData.paymentTypeName
                    )
                }
            }

            PaymentClickTypes.GOTO_PIP_PAYMENT -> {
                // The entry is written only when this subscription has no entry yet. An existing
                // value, true or false, is kept.
                if (!paymentsViewModel.commonRepository.pipFirstPartPaymentOfSubscription.containsKey(
                        paymentsViewModel.subscriptionUid
                    )
                ) {
                    paymentsViewModel.commonRepository.pipFirstPartPaymentOfSubscription[paymentsViewModel.subscriptionUid] =
                        true
                }
                intent = Intent(requireContext(), PayInPartsActivity::class.java)
                val pipIntentModel: PIPIntentData? = paymentsViewModel.getPIPMethodData()
                val subscriptionUid = paymentsViewModel.subscriptionUid
                val purchaseDetailsData: List<SummaryItemData>? =
                    paymentsViewModel.purchaseDetailsForBs
                // The pay-in-parts screen also receives the EMI intent model and the summary list.
                val emiIntentModel: EmiIntentData? = paymentsViewModel.getEmiIntentData()
                intent.putExtra(
                    "pip_method_data",
                    pipIntentModel
                )
                intent.putExtra("subscription_uid", subscriptionUid)
                intent.putExtra(
                    "summary_data",
                    SummaryDataList(purchaseDetailsData)
                )
                intent.putExtra(
                    "emi_intent_data",
                    emiIntentModel
                )
                intent.putExtra(
                    "event_intent_data",
                    paymentsViewModel.getEventSpecificIntentData(),
                )
                requireContext().startActivity(intent)
                if (paymentsViewModel.isMethodRedirection) {
                    requireActivity().overridePendingTransition(0, 0)
                }
                val uspData = item as? PaymentMethodGroupsData.MethodData
                if (uspData != null) {
                    sendPaymentMethodSelectedEvent(
                        false, uspData.methodHeading, uspData.state == 1,
                        uspData.paymentTypeName
                    )
                }
            }

            // Builds a store page address from the store item type and the item's uid. An item
            // that is not a StoreItem gives an empty uid.
            PaymentClickTypes.GOTO_STORE_ITEM_PDP -> {
                val data = (item as? SummaryItem.StoreItem)
                val storeItemType = paymentsViewModel.getStoreItemType()
                val referralCode = paymentsViewModel.referralCode

                // 500 is a batch, 501 a test series; other store item types open nothing
                val url: StringBuilder? = if (storeItemType == 500L) StringBuilder(
                    "https://learning.example/store/batch/-/" + (data?.uid ?: "")
                ) else if (storeItemType == 501L) StringBuilder(
                    "https://learning.example/store/test-series/-/" + (data?.uid ?: "")
                ) else null

                // A present referral code is appended as the only query parameter. When no address
                // was built, the safe call skips the append.
                if (referralCode.isNullOrEmpty().not()) {
                    url?.append("?referral_code=$referralCode")
                }

                // Only a built address is opened, through the app's own screen router, and this
                // screen stays open behind it.
                url?.run {
                    navigation.appNavigation.goToScreenWithURL(
                        requireActivity(),
                        ScreenNavData(this.toString()),
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires. Any result other
     * than RESULT_OK is ignored.
     */
    private var loansActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                paymentsViewModel.setupLoanRequestCreated()
            }
        }
}
