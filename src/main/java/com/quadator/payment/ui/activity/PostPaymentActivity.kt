/*
 * Handles the screen after a payment. It copies the uid, order id, purchase token and an optional
 * pay API key from the intent into the injected processing view model. It then inflates the
 * post-payment nav graph and picks the start destination: the thank-you fragment or the processing
 * fragment. The companion start() writes the same extra keys that onCreate reads, so the two must
 * stay in step. Back presses do nothing.
 */
package com.quadator.payment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.payment.R
import com.quadator.payment.databinding.ActivityPostPaymentBinding
import com.quadator.payment.viewModel.PaymentProcessingViewModel
import javax.inject.Inject

@WebDeepLink
class PostPaymentActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityPostPaymentBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy.
     */
    val binding: ActivityPostPaymentBinding get() = _binding!!

    private var isFromPip = false
    @Inject
    lateinit var paymentProcessingViewModel: PaymentProcessingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPostPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val uid = intent.getStringExtra("uid") ?: ""
        val orderId = intent.getStringExtra(PAYMENT_ORDER_ID) ?: ""
        // Example: an empty order id with the flag false opens processing, while order id "A1"
        // opens thank-you whatever the flag says.
        val showThankYouScreen = orderId.isNotEmpty() || intent.getBooleanExtra("is_direct_thank_you_navigation", false)
        val gammaPayApiKey = intent.getStringExtra("gamma_pay_api_key") ?: ""
        isFromPip = intent.getBooleanExtra("IS_FROM_PIP",false)
        // An empty key leaves the view model's current value alone instead of overwriting it.
        if (gammaPayApiKey.isNotEmpty()) {
            paymentProcessingViewModel.gammaPayApiKey = gammaPayApiKey
        }
        paymentProcessingViewModel.orderId = intent.getStringExtra(PAYMENT_ORDER_ID) ?: orderId
        // Missing uid and purchase token are stored as empty strings.
        paymentProcessingViewModel.uid = uid
        paymentProcessingViewModel.playPurchaseToken =
            intent.getStringExtra("play_billing_purchase_token") ?: ""
        if (showThankYouScreen) {
            val bundle = Bundle()
            // The thank-you destination gets the order id as an argument under the same key as the
            // extra.
            bundle.putString(PAYMENT_ORDER_ID, orderId)
            setupNavGraph(R.id.thankYouFragment, bundle)
        } else {
            setupNavGraph(R.id.paymentProcessingFragment, Bundle())
        }
    }

    fun setupNavGraph(startFragment: Int, bundle: Bundle) {
        // The cast throws if the container is missing or does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.post_payment_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.post_payment_navigation)
        // The start destination must be set before setGraph, because setGraph opens that
        // destination with the bundle as its arguments.
        graph.setStartDestination(startFragment)
        navController.setGraph(graph, bundle)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    companion object {
        /**
         * This key is used for both the intent extra and the thank-you fragment argument.
         */
        const val PAYMENT_ORDER_ID = "order_id"

        /**
         * By default both flags are false and the token and key are empty. An empty key means
         * onCreate keeps the view model's existing key.
         */
        fun start(context: Context,
                  uid: String,
                  orderId: String,
                  isFromPip: Boolean = false,
                  isDirectThankYouNavigation: Boolean = false,
                  playPurchaseToken: String = "",
                  gammaPayApiKey: String = ""
        ) {
            val intent = Intent(context, PostPaymentActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra(PAYMENT_ORDER_ID, orderId)
            intent.putExtra("IS_FROM_PIP", isFromPip)
            intent.putExtra("is_direct_thank_you_navigation", isDirectThankYouNavigation)
            // onCreate reads each of these keys by the same literal string, so renaming one here
            // breaks that read.
            intent.putExtra("gamma_pay_api_key", gammaPayApiKey)
            intent.putExtra(
                "play_billing_purchase_token",
                playPurchaseToken
            )
            context.startActivity(intent)
        }
    }
}
