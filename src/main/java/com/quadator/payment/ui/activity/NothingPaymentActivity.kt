/*
 * Starts a netbanking payment for a subscription. The subscription uid, referral code and credits
 * flag come from the launching intent. A pay click asks the view model to enroll an order. Two
 * LiveData observers handle the result: the processing state toggles the button spinner, and the
 * first non-null order data goes to the payment navigation and is then cleared. onCreate inflates
 * the binding before the other steps, and reads the extras before any click can use them.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.databinding.NothingPaymentActivityBinding
import com.quadator.payment.interfaces.NothingPaymentActivityClickTypes
import com.quadator.payment.viewModel.NothingPaymentActivityViewModel
import com.quadator.payment.viewModel.NothingPaymentActivityViewModel.Companion.UiStates
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class NothingPaymentActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: NothingPaymentActivityViewModel

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    private var _binding: NothingPaymentActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy sets it to null.
     */
    val binding: NothingPaymentActivityBinding get() = _binding!!
    private var subscriptionUid: String? = null
    private var referralCode: String = ""
    private var isCreditsApplied = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = NothingPaymentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupData()
        setupListeners()
        addObservers()
    }

    fun setupListeners() {
        binding.button.setStartButtonClickListener {
            onClicked(NothingPaymentActivityClickTypes.ON_PAY_CLICK,null)
        }
    }

    fun setupData() {
        subscriptionUid = intent.getStringExtra("subscription_uid")
        // A missing referral code becomes an empty string and a missing credits flag becomes
        // false.
        referralCode = intent.getStringExtra("referral_code") ?: ""
        isCreditsApplied = intent.getBooleanExtra("is_credits_applied",false)
    }

    fun addObservers() {
        viewModel.isProcessing().observe(this) {
            when(it){
                UiStates.LOADING -> binding.button.setStartButtonLoading(true)
                UiStates.STOP_LOADING ->  binding.button.setStartButtonLoading(false)
                else -> {}
            }
        }
        viewModel.orderData.observe(this) {
            // Null values are skipped, including the one that clearOrderData causes, so each order
            // triggers navigation at most once.
            it?.let {
                gotoPayment(it.orderId,it.authToken,it.paymentMethod)
                // Clearing also stops LiveData from delivering the same order again to a new
                // observer and reopening the payment.
                viewModel.clearOrderData()
            }
        }
    }

    fun gotoPayment(orderId: String?, authToken: String?, paymentMethod: String?) {
        // The arguments go in a different order from this method's parameters, with paymentMethod
        // before authToken.
        paymentNavigation.gotoDortarixNetbankingPayment(
            this,
            orderId,
            paymentMethod,
            authToken,
            viewModel.getGammaPaymentKey()
        )
    }

    override fun onDestroy() {
        // Releases the view hierarchy so the destroyed activity no longer holds it.
        _binding = null
        super.onDestroy()
    }

    fun <T> onClicked(type: NothingPaymentActivityClickTypes, item: T?)
    {
        when (type) {
            NothingPaymentActivityClickTypes.ON_PAY_CLICK -> {
                // The item argument is ignored, the method code is always "NB_ICICI", and a
                // missing subscription uid is sent as "".
                viewModel.enrollOrder("NB_ICICI",subscriptionUid ?: "",referralCode,isCreditsApplied)
            }
            else -> {}
        }
    }
}
