/*
 * Shows the cardless EMI tenure list for one bank and passes a chosen tenure on to the card
 * payment screen. onCreate copies the navigation arguments, and the event extras of the injected
 * EmiActivity, into fields. onViewCreated then sets the toolbar title, attaches the toolbar as the
 * action bar, and fills the TenureController with rows that EmiUtils builds from those fields. A
 * tap reaches onClicked, which opens EmiCardActivity with the host intent's extras plus the
 * tenure, then sends two analytics events built from the same event data and bank.
 */
package com.quadator.payment.ui.fragment

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.databinding.FragmentCardLessEmiTenureBinding
import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.interfaces.EmiTenureClickHandler
import com.quadator.payment.interfaces.EmiTenureClickTypes
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.ui.activity.EmiCardActivity
import com.quadator.payment.utils.EmiUtils
import com.quadator.payment.viewModel.EmiLandingViewModel
import javax.inject.Inject

class CardLessEmiTenureFragment : UnAnalyticsFragment(), EmiTenureClickHandler {

    private var _binding: FragmentCardLessEmiTenureBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding get() = _binding!!

    private var emiMethodDataRaw: Data? = null
    private var emiIntentData: EmiIntentData? = null
    /**
     * Null when the argument is absent, or when it is an EmiLandingData that isn't an EmiBankData,
     * because onCreate narrows it with a safe cast.
     */
    private var selectedBankData: EmiLandingData.EmiBankData? = null
    @Inject
    lateinit var controller: TenureController
    @Inject
    lateinit var emiActivity: EmiActivity
    @Inject
    lateinit var viewModel: EmiLandingViewModel
    @Inject
    lateinit var paymentEvents: PaymentEvents
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Read from the host activity's intent; when that extra is missing, every event field sent
     * below is null.
     */
    private var eventData: EventSpecificData? = null

    val args: CardLessEmiTenureFragmentArgs by navArgs()

    override fun shouldAutoTrace(): Boolean {
        // Remote Config returns false for a key with no value, so tracing stays off unless the
        // flag is set.
        return firebaseRemoteConfig.getBoolean("payment_load_remote_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are copied before any view exists, so the view setup and click handlers read
        // these fields rather than the args.
        emiMethodDataRaw = args.emiMethodDataRaw
        emiIntentData = args.emiIntentData
        selectedBankData = args.selectedBankData as? EmiLandingData.EmiBankData
        eventData = emiActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardLessEmiTenureBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bank leaves the title empty.
        binding.toolbar.title = selectedBankData?.bank ?: ""
        binding.toolbar.subtitle = "Cardless EMI"

        setUpToolbar()
        setupController()
    }

    fun setupController() {
        val methodData =
            emiActivity.intent.getParcelableExtra<CardIntentData>("card_method_data")

        // doOnLayout runs once, either at once if the list is already laid out or at its next
        // layout, so the screen is reported loaded only after rows are placed.
        binding.creditRv.doOnLayout {
            trackScreenAsLoaded()
        }
        // Rows come from the three navigation values with the cardless source type; the currency
        // comes from the host intent's card_method_data and falls back to INR when that extra is
        // missing.
        controller.data =
            EmiUtils.getTenureControllerData(
                emiMethodDataRaw, emiIntentData, selectedBankData, "cardless-emi",
                EmiUtils.EmiSourceType.CARD_LESS, methodData?.currency
                    ?: "INR"
            )
        // With no item animator, row changes are drawn without RecyclerView's default animations.
        binding.creditRv.itemAnimator = null
        binding.creditRv.setController(controller)
    }

    fun setUpToolbar() {
        // The AppCompatActivity branch must come first, because an AppCompatActivity is itself a
        // ContextWrapper and would otherwise take the baseContext path.
        when (context) {
            is AppCompatActivity -> {
                val activity = (context as AppCompatActivity)
                activity.setSupportActionBar(binding.toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            is ContextWrapper -> {
                // Only the wrapper's direct base context is checked; if it isn't an
                // AppCompatActivity, the toolbar is not attached.
                val activity = (context as ContextWrapper).baseContext as? AppCompatActivity
                activity?.setSupportActionBar(binding.toolbar)
                activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The binding is released in onDestroyView, so reading binding after that point throws a
        // NullPointerException.
        _binding = null
        super.onDestroy()
    }

    /**
     * Forwards the host EmiActivity's extras under the same keys, and adds the chosen tenure and
     * the cardless flag.
     */
    fun gotoEmiCardActivity(tenureItem: EmiTenureData.TenureItem) {
        val methodData = emiActivity
            .intent
            .getParcelableExtra<Parcelable>("card_method_data")
        val subscriptionUid =
            emiActivity.intent.getStringExtra("subscription_uid")
        // A missing referral code is forwarded as an empty string and a missing credits flag as
        // false; the other forwarded extras stay null when absent.
        val referralCode =
            emiActivity.intent.getStringExtra("referral_code") ?: ""
        val isCreditsApplied =
            emiActivity.intent.getBooleanExtra("is_credits_applied", false)
        val pipDataForOrder =
            emiActivity.intent.getParcelableExtra<PIPDataForOrder>("PIP_DATA_FOR_ORDER")
        // requireContext throws if the fragment is detached when the click arrives.
        Intent(requireContext(), EmiCardActivity::class.java).apply {
            putExtra("card_method_data", methodData)
            putExtra("subscription_uid", subscriptionUid)
            putExtra("PIP_DATA_FOR_ORDER", pipDataForOrder)
            putExtra("referral_code", referralCode)
            putExtra("is_credits_applied", isCreditsApplied)
            putExtra("emi_tenure_Data", tenureItem)
            putExtra("is_card_less", true)
            putExtra("event_intent_data", eventData)
        }.let {
            requireContext().startActivity(it)
        }
    }

    /**
     * Arguments are positional; the downtime flag is true only when downtimeState equals 1.
     */
    fun sendEmiDurationSelectedEvent(tenureItem: EmiTenureData.TenureItem) {
        paymentEvents.sendEmiDurationSelectedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            viewModel.privateUser,
            eventData?.referralCode,
            eventData?.duration,
            tenureItem.bankName,
            "EMI",
            eventData?.discountPercent,
            tenureItem.durationRaw,
            "EMI",
            true,
            eventData?.price,
            eventData?.subPrice,
            (selectedBankData?.downtimeState == 1)
        )
    }

    fun sendCheckoutPaymentContinueEvent(tenureItem: EmiTenureData.TenureItem) {
        paymentEvents.sendCheckoutPaymentContinueEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            tenureItem.bankName,
            "Cardless EMI",
            eventData?.discountPercent,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            true,
            viewModel.privateUser,
            eventData?.isUpgrade,
            eventData?.referralCode,
            selectedBankData?.downtimeState == 1,
            "EMI",
            eventData?.price,
            eventData?.duration,
            eventData?.subPrice,
            tenureItem.durationRaw
        )
    }

    /**
     * Only a GOTO_EMI_CARD_ACTIVITY click whose payload is a TenureItem acts. The activity is
     * started before both events are sent, and any other type or payload is ignored.
     */
    override fun <T : Any> onClicked(type: EmiTenureClickTypes, data: T?) {
        when (type) {
            EmiTenureClickTypes.GOTO_EMI_CARD_ACTIVITY -> {
                if (data is EmiTenureData.TenureItem) {
                    gotoEmiCardActivity(data)
                    sendEmiDurationSelectedEvent(data)
                    sendCheckoutPaymentContinueEvent(data)
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Cardless emi tenure screen"
    }
}
