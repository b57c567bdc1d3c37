/*
 * Shows a cash payment's details, lets the user generate a receipt, and then moves on to a
 * payment-done screen. onCreate copies the navigation arguments and an activity intent extra into
 * fields. onViewCreated wires the view-model observers, the button and the list. Pressing the
 * button blocks back press and calls viewModel.enrollOrder. The view model's processing, order and
 * failure values then switch between the detail UI and a full-screen Lottie loader. When the
 * success animation ends, onClicked routes to gotoPaymentDoneFragment. Analytics events go out on
 * the click, on receipt success or failure, and on order creation.
 */
package com.quadator.payincash.ui

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payincash.R
import com.quadator.payincash.clickInterface.PicDetailsClickListener
import com.quadator.payincash.clickInterface.PicDetailsClickTypes
import com.quadator.payincash.data.local.PicPaymentData
import com.quadator.payincash.databinding.PicDetailFragmentBinding
import com.quadator.payincash.epoxy.controller.PicDetailsEpoxyController
import com.quadator.payincash.utils.CashUtils
import com.quadator.payincash.viewModels.PicDetailsViewModel
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.interfaces.PaymentEventsInterface
import com.quadator.payment.api.navigation.PaymentNavigation
import javax.inject.Inject

/**
 * onClicked serves as the click-listener callback and is also called directly by the success
 * animation's end listener.
 */
class PICDetailFragment : UnAnalyticsFragment(), PicDetailsClickListener {

    override fun getScreenNameForFragment(): String {
        return "Cash payment details screen"
    }

    private var summaryBsData: SummaryDataList? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, so every UI helper below must run while the view exists.
     */
    private var _binding: PicDetailFragmentBinding? = null
    val binding get() = _binding!!

    /**
     * Used for the event_intent_data extra and for toggling back-press blocking.
     */
    @Inject
    lateinit var activity: PayInCashHomeActivity

    @Inject
    lateinit var controller: PicDetailsEpoxyController

    @Inject
    lateinit var viewModel: PicDetailsViewModel

    @Inject
    lateinit var paymentEvents: PaymentEventsInterface

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var paymentNavigator: PaymentNavigation

    val args: PICDetailFragmentArgs by navArgs()

    /**
     * Automatic tracing is switched on or off by the remote config flag rather than a constant.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("cash_load_remote_trace")
    }

    private var eventsIntentData: EventSpecificData? = null

    private var intentData: CashIntentData? = null
    /**
     * Defaults used when intentData is null; onCreate overwrites them from the arguments.
     */
    private var payableAmount: Int = 0
    private var currencySymbol = "INR"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = args.picIntentData
        // A missing intentData or missing fields fall back to amount 0 and currency "INR".
        payableAmount = intentData?.amountPayable ?: 0
        currencySymbol = intentData?.currency ?: "INR"
        summaryBsData = args.summaryBsData
        // May remain null, in which case every event field taken from it is sent as null.
        eventsIntentData = activity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate does not attach to container; the fragment adds the returned
        // root itself.
        _binding = PicDetailFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Listeners are removed before clearing the binding, so the success listener cannot call
        // onClicked and navigate once the view is gone.
        binding.creativeItem.removeAllAnimatorListeners()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the idle state: loader hidden, details and button visible.
        addObservers()
        setupButtonView()
        setupEpoxy()
        shouldHideLottieLoader(true)
        shouldHideUi(false)
    }

    /**
     * Called with the order's amount converted by toInt, not with the event data's price.
     */
    fun sendOrderCreatedEvent(amount: Int?, orderId: String?) {
        paymentEvents.sendCheckoutOrderCreatedEvent(
            goalUid = eventsIntentData?.goalUid,
            purchaseType = eventsIntentData?.subscriptionSubType,
            pricingVariant = null,
            platform = eventsIntentData?.businessPlatform,
            checkoutVeriant = eventsIntentData?.type,
            paymentEntity = viewModel.privateUser,
            purchaseLabel = eventsIntentData?.batchTitle,
            timeToSubmitNumber = null,
            isCashbackSelected = null,
            amount = amount,
            section = null,
            purchaseButtonStatus = null,
            backendEdTechId = null,
            isUsedClick = null,
            selectedPaymentMethod = "Cash",
            amountToRedeem = null,
            isSellableEntityOfferPaid = null,
            entityName = null,
            isComponentCategoryFirst = null
        )
    }

    fun addObservers() {
        viewModel.isProcessing.observe(viewLifecycleOwner) {
            // Only LOADING reacts; any other state leaves the screen as it is.
            if (it == PicDetailsViewModel.Companion.UiStates.LOADING) {
                shouldHideLottieLoader(false)
                shouldHideUi(true)
                setupGeneratingReceiptLottie()
            }
        }

        viewModel.orderData.observe(viewLifecycleOwner) {
            // A null order value is ignored, so the success animation only starts for a real
            // order.
            if (it != null) {
                setupReceiptGeneratedLottie(it)
                sendReceiptGeneratedEvent(it.orderId)
                sendOrderCreatedEvent(it.amount.toInt(), it.orderId)
            }
        }

        viewModel.isReceiptGenerationFailed.observe(viewLifecycleOwner) {
            // Resetting first stops a redelivered true, for example after the view is recreated,
            // from repeating the failure handling and sending a second Failed event.
            if (it == true) {
                viewModel.resetIsReceiptGenerationFailed()
                // Passing false undoes the blocking applied when the button was pressed, so the
                // user can leave after a failure.
                activity.disableBackPress(false)
                shouldHideLottieLoader(true)
                shouldHideUi(false)
                // A null orderId makes sendReceiptGeneratedEvent report "Failed".
                sendReceiptGeneratedEvent(orderId = null)
            }
        }
    }

    fun setupReceiptGeneratedLottie(payData: PicPaymentData) {
        binding.creativeItem.setLottieSource(
            ImageSource.Lottie.LottieRawRes(
                R.raw.receipt_generated,
                R.drawable.ic_cash_receipt_generated_success
            )
        )
        // Only the end callback acts, so navigation waits until the success animation finishes
        // playing.
        binding.creativeItem.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                onClicked(PicDetailsClickTypes.GOTO_PAYMENT_DONE_FRAGMENT, payData)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding.heading.text = getString(R.string.receipt_generated_successfully)
        binding.subHeading.hide()
    }

    fun setupGeneratingReceiptLottie() {
        // repeatCount -1 keeps this animation looping until setupReceiptGeneratedLottie replaces
        // the source.
        binding.creativeItem.setLottieSource(
            ImageSource.Lottie.LottieRawRes(
                R.raw.generating_receipt,
                R.drawable.ic_generate_cash_receipt,
                repeatCount = -1,
                repeatMode = 1
            )
        )
        binding.heading.text = getString(R.string.generating_cash_receipt)
        // Shown again because the success state hides it.
        binding.subHeading.show()
        binding.subHeading.text = getString(R.string.please_wait_a_movement)
    }

    fun setupEpoxy() {
        binding.epoxyRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.epoxyRv.setController(controller)
        // Track the screen as loaded once the list has been laid out
        val epoxyRv: View = binding.epoxyRv
        // If the list is already laid out with no pending layout, tracking happens at once;
        // otherwise it waits for the next layout pass.
        if (epoxyRv.isLaidOut && !epoxyRv.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            epoxyRv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so the screen is tracked as loaded only once.
                    view.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }

        // The prefix comes from CashUtils.currencyMapping. A currency missing from that map gives
        // an empty prefix, so price is just the formatted amount; with payableAmount 0 it is the
        // formatted "0".
        val price = CashUtils.currencyMapping[currencySymbol].orEmpty() +
                TextHelper.convertToInrFormat(payableAmount.toString())
        controller.data =
            CashUtils.getPicDetailsEpoxyData(price, intentData?.validUpto ?: 7)
        // Models are rebuilt only after data is set, so the list reflects the computed price.
        controller.requestModelBuild()
    }

    fun gotoPaymentDoneFragment(payData: PicPaymentData) {
        val navController = findNavController()
        // Navigation runs only while this fragment is the current destination, so a late or
        // repeated animation end does not try the action from another destination.
        if (navController.currentDestination?.id == R.id.pICDetailFragment) {
            // A missing user or contact field is passed on as an empty string.
            val phone = viewModel.privateUser?.phone ?: ""
            val email = viewModel.privateUser?.email ?: ""
            val action =
                PICDetailFragmentDirections.actionPICDetailFragmentToPICPaymentDoneFragment(
                    payData,
                    summaryBsData,
                    intentData,
                    true,
                    phone,
                    email
                )
            navController.navigate(action)
        }
    }

    /**
     * true hides the loader and false shows it; shouldHideUi uses the same convention.
     */
    fun shouldHideLottieLoader(hidden: Boolean) {
        if (hidden) binding.lottieLoader.hide()
        else binding.lottieLoader.show()
    }

    /**
     * Hides or shows the details container and the button together, always opposite to the loader
     * in the flows above.
     */
    fun shouldHideUi(hidden: Boolean) {
        if (hidden) {
            binding.rootUn.hide()
            binding.button.hide()
        } else {
            binding.rootUn.show()
            binding.button.show()
        }
    }

    fun setupButtonView() {
        binding.button.setData(UnComboButtonData.Single(UnButtonData("Generate receipt")))
        binding.button.setStartButtonClickListener {
            // Back press stays blocked through loading; only the failure observer re-enables it.
            activity.disableBackPress()
            sendGenerateReceiptClickedEvent()
            val subscriptionUid = intentData?.subscriptionUid.orEmpty()
            val referral = intentData?.referral.orEmpty()
            val isCredit = intentData?.isCreditsApplied ?: false
            // Missing intent fields become empty strings and false, so enrollOrder is always
            // called with non-null values.
            viewModel.enrollOrder(subscriptionUid, referral, isCredit)
        }
    }

    /**
     * Its amount is the event data's price, unlike sendOrderCreatedEvent, which uses the order's
     * amount.
     */
    fun sendGenerateReceiptClickedEvent(){
        paymentEvents.sendGenerateReceiptClickedEvent(
            goalUid = eventsIntentData?.goalUid,
            purchaseType = eventsIntentData?.subscriptionSubType,
            pricingVariant = null,
            platform = eventsIntentData?.businessPlatform,
            checkoutVeriant = eventsIntentData?.type,
            paymentEntity = viewModel.privateUser,
            purchaseLabel = eventsIntentData?.batchTitle,
            timeToSubmitNumber = null,
            isCashbackSelected = null,
            amount = eventsIntentData?.price,
            section = null,
            purchaseButtonStatus = null,
            backendEdTechId = null,
            isRedeemAmountEntered = null,
            amountToRedeem = null
        )
    }

    fun sendReceiptGeneratedEvent(orderId: String?) {
        // Both null and "" give "Failed"; any non-empty id, such as "A1", gives "Success".
        val status = if(orderId.isNullOrEmpty()) "Failed" else "Success"
        paymentEvents.sendReceiptGeneratedEvent(
            goalUid = eventsIntentData?.goalUid,
            purchaseType = eventsIntentData?.subscriptionSubType,
            pricingVariant = null,
            platform = eventsIntentData?.businessPlatform,
            checkoutVeriant = eventsIntentData?.type,
            paymentEntity = viewModel.privateUser,
            purchaseLabel = eventsIntentData?.batchTitle,
            timeToSubmitNumber = null,
            isCashbackSelected = null,
            amount = eventsIntentData?.price,
            section = null,
            purchaseButtonStatus = null,
            backendEdTechId = null,
            isRedeemAmountEntered = null,
            receiptId = orderId,
            amountToRedeem = null,
            methodOfGeneration = status,
            receiptState = null
        )
    }

    /**
     * data is generic, so each branch checks its type before using it.
     */
    override fun <T> onClicked(type: PicDetailsClickTypes, data: T) {
        when (type) {
            // Nothing happens when no summary data was passed in the arguments.
            PicDetailsClickTypes.OPEN_SUMMARY_BS -> summaryBsData?.let {
                paymentNavigator.makeSummaryBs(
                    requireContext(),
                    it,
                    childFragmentManager,
                    eventsIntentData
                )
            }
            PicDetailsClickTypes.GOTO_PAYMENT_DONE_FRAGMENT -> {
                // Data of any other type is ignored, so no navigation occurs.
                if (data is PicPaymentData) {
                    gotoPaymentDoneFragment(data)
                }
            }
            else -> {}
        }
    }
}
