/*
 * A discount-code entry screen: the subscription uid and event data are read from navigation
 * arguments in onCreate, and the button hides the keyboard and passes the typed code to the
 * injected ApplyReferralViewModel. Results come back through LiveData observers registered in
 * onViewCreated. When the purchase details are applicable, they are posted as a fragment result
 * under "discount_code_result", a success analytics event is sent and back navigation is
 * triggered. Details that are not applicable, error messages and empty input show an error on the
 * input layout, and a failed-referral flag sends a failure event. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.widget.UnTextInputLayout
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.databinding.FragmentPaymentDiscountCodeBinding
import com.quadator.payment.utils.PaymentUtils
import com.quadator.payment.viewModel.ApplyReferralViewModel
import javax.inject.Inject

class PaymentDiscountCodeFragment : UnAnalyticsFragment() {
    private var _binding: FragmentPaymentDiscountCodeBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var applyReferralViewModel: ApplyReferralViewModel
    val args: PaymentDiscountCodeFragmentArgs by navArgs()

    /**
     * Empty when the argument is null, and passed unchanged to the view model with the code.
     */
    private var subscriptionUid: String = ""
    private var eventSpecificData: EventSpecificData? = null

    @Inject
    lateinit var paymentEvents: PaymentEvents

    override fun shouldAutoTrace(): Boolean {
        // With no value set for this key, FirebaseRemoteConfig returns false, so auto tracing
        // stays off.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun getScreenNameForFragment(): String {
        return "Payment discount code screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
	    // The arguments are read here, before any view exists, so the observers and the click
	    // handler can use them later.
	    subscriptionUid = args.subscriptionUid ?: ""
        eventSpecificData = args.eventSpecificData
        // Receives null when eventSpecificData is absent.
        applyReferralViewModel.initOfflineCentreLearnerFlag(eventSpecificData?.goalUid)
    }

    /**
     * Marks the screen as loaded once the discount code layout has been laid out.
     */
    fun addTracker() {
        // If layout has already finished and none is pending, the screen is tracked at once;
        // otherwise tracking waits for the next layout pass.
        if (binding.discountCodeLayout.isLaidOut && !binding.discountCodeLayout.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            binding.discountCodeLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so tracking fires once rather than on
                    // every later re-layout.
                    v?.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentDiscountCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after onCreateView has set _binding, because addTracker reads the layout
        // through binding.
        addTracker()
        setupObservers()
        binding.button.setData(
            UnComboButtonData.Single(
                UnButtonData(
                    "Apply code",
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        binding.button.setStartButtonClickListener {
            binding.discountCodeInput.hideKeyboard()
            applyReferral()
        }
    }

    fun setupObservers() {
        // A null value matches neither branch, so nothing happens for it.
        applyReferralViewModel.purchaseDetails.observe(viewLifecycleOwner) { purchaseDetails ->
            if (purchaseDetails != null && PaymentUtils.isReferralCodeApplicable(purchaseDetails)) {
                // Whatever listens for "discount_code_result" receives the details under the
                // "purchase_details" key.
                setFragmentResult(
                    "discount_code_result",
                    bundleOf("purchase_details" to purchaseDetails)
                )

                // Only the success event leaves the user null; the failure event passes the
                // view model's value.
                paymentEvents.sendReferralCodeAppliedEvent(
                    orderId = null,
                    cartId = null,
                    productId = eventSpecificData?.uid,
                    productName = eventSpecificData?.title,
                    productType = eventSpecificData?.entityContentType,
                    productSubType = eventSpecificData?.subscriptionSubType,
                    price = eventSpecificData?.price,
                    user = null,
                    isSubscribed = null,
                    isReferralApplied = true,
                    referralCodeApplied = purchaseDetails.subscription?.referral?.code,
                    discount = purchaseDetails.subscription?.referral?.discountPercent,
                    finalAmount = null,
                    currency = null,
                    couponCode = purchaseDetails.subscription?.referral?.code,
                    quantity = null,
                    screenName = null,
                    isPaid = false
                )

                // The screen is left only after the result and the event have been sent.
                requireActivity().onBackPressed()
            } else if (purchaseDetails != null) {
                // The stored details are cleared before the error appears on the input.
                applyReferralViewModel.clearPurchaseDetails()
                showTextError("Please enter a valid code", binding.discountCodeInputLayout)
            }
        }

        applyReferralViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.button.setStartButtonLoading(it)
        }

        applyReferralViewModel.errorMessage.observe(viewLifecycleOwner) {
            // An empty string counts as no message; the message is cleared once shown, so it is
            // handled only once.
            if (it.isNotEmpty()) {
                applyReferralViewModel.clearErrorMessage()
                showTextError(
                    it,
                    binding.discountCodeInputLayout
                )
            }
        }

        // The first element of the pair is the code, used below; the event is sent only when the
        // second is true, after the flag has been reset.
        applyReferralViewModel.sendReferralFailed.observe(viewLifecycleOwner) {
            if (it?.second == true) {
                applyReferralViewModel.resetSendReferralFailed()

                paymentEvents.sendReferralCodeAppliedEvent(
                    orderId = null,
                    cartId = null,
                    productId = eventSpecificData?.uid,
                    productName = eventSpecificData?.title,
                    productType = eventSpecificData?.entityContentType,
                    productSubType = eventSpecificData?.subscriptionSubType,
                    price = eventSpecificData?.price,
                    user = applyReferralViewModel.privateUser,
                    isSubscribed = null,
                    isReferralApplied = false,
                    referralCodeApplied = it.first,
                    discount = null,
                    finalAmount = null,
                    currency = null,
                    couponCode = it.first,
                    quantity = null,
                    screenName = null,
                    isPaid = false
                )

            }
        }
    }

    fun applyReferral() {
        val referralCode = binding.discountCodeInput.text.toString()
        // Empty input never reaches the view model, though whitespace-only input does, since it is
        // not empty.
        if (referralCode.isNotEmpty()) {
            applyReferralViewModel.applyReferral(subscriptionUid, referralCode)
        } else {
            showTextError(
                getString(R.string.enter_a_referral_code),
                binding.discountCodeInputLayout
            )
        }
    }

    /**
     * Sets the error on the given layout, replacing any earlier error, and returns the same
     * layout.
     */
    fun showTextError(text: String, unTextInputLayout: UnTextInputLayout): UnTextInputLayout {
        return unTextInputLayout.apply {
            setError(text)
        }
    }

    override fun onDestroyView() {
        // The binding is dropped so the fragment holds no views after its view is destroyed;
        // onDestroy clears it again for the case where no view was created.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
