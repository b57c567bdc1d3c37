/*
 * Shows the pay-in-parts installment choices for a plan and passes the chosen one on to the
 * payment screen. Navigation arguments and the activity's intent are read once in onCreate. The
 * view is then inflated, the due-date title is set, and the installment list is handed to the
 * Epoxy controller, which reports taps back through onClicked. The pick is held in
 * selectedPartOption until the continue button navigates with it and logs a parts-selected event.
 * The lateinit collaborators are not assigned here and must be set before onCreate, because
 * setupData already reads pipActivity.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.FragmentPipPartSelectionBinding
import com.quadator.payinparts.epoxy.controllers.PIPSelectPartsController
import com.quadator.payinparts.interfaces.PIPSelectPartsClickHandler
import com.quadator.payinparts.viewModel.PIPHomeViewModel
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.interfaces.PaymentEventsInterface

class PIPPartSelectionFragment : UnAnalyticsFragment(), PIPSelectPartsClickHandler {

    /**
     * Resolved lazily from the fragment's arguments bundle on first access.
     */
    val args by navArgs<PIPPartSelectionFragmentArgs>()
    private var _binding: FragmentPipPartSelectionBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroyView has cleared it.
     */
    val binding: FragmentPipPartSelectionBinding
        get() = _binding!!
    /**
     * Stays null when the argument is null or empty, so the args' empty-string default is never
     * forwarded as a uid.
     */
    private var subscriptionUid: String? = null
    private var pipMethodData: PIPIntentData? = null
    private var summaryBsData: SummaryDataList? = null
    private var eventData: EventSpecificData? = null
    /**
     * Set only by onClicked; null means nothing is picked yet, and that blocks continuing.
     */
    private var selectedPartOption: PIPIntentData.Installments? = null

    lateinit var pipSelectPartsController: PIPSelectPartsController

    lateinit var paymentEvents: PaymentEventsInterface

    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    lateinit var pipActivity: PayInPartsActivity

    lateinit var pipHomeViewModel: PIPHomeViewModel

    /**
     * Whether automatic load tracing runs is switched remotely, and reading it needs
     * firebaseRemoteConfig to be assigned already.
     */
    override fun shouldAutoTrace() = firebaseRemoteConfig.getBoolean("part_payment_load_remote_trace")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the parsed arguments are ready when setupView and
        // setupEpoxy run.
        setupData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPipPartSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupEpoxy()
        binding.pipPartSelectionContinueCta.setOnClickListener {
            gotoPIPPaymentFragment()
        }
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view hierarchy is not retained, since the fragment itself can
        // outlive its view.
        _binding = null
        super.onDestroyView()
    }

    fun setupData() {
        if (!args.subscriptionUid.isNullOrEmpty())
            subscriptionUid = args.subscriptionUid

        if (args.pipMethodData != null)
            pipMethodData = args.pipMethodData

        if (args.summaryBsData != null)
            summaryBsData = args.summaryBsData

        // Event fields come from the hosting activity's intent, not from the navigation arguments;
        // a missing extra leaves eventData null, and then every event field is sent as null.
        eventData = pipActivity.intent.getParcelableExtra("event_intent_data")
    }

    fun setupView() {
        var futurePaymentDate = ""
        pipMethodData?.metaInfo?.dueDate?.let {
            // A null dueDate or a parse that yields null both leave the date empty, so the title
            // still renders, only without a date.
            futurePaymentDate = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(it)) ?: ""
        }
        binding.pipCompletionDateTitle.text =
            getString(R.string.complete_your_payment_by, futurePaymentDate)
    }

    fun setupEpoxy() {
        binding.epoxyPartOptionsRv.setController(pipSelectPartsController)

        // The screen counts as loaded at the list's first layout, which happens after the list is
        // attached to the controller.
        binding.epoxyPartOptionsRv.doOnLayout {
            trackScreenAsLoaded()
        }
        // Only an explicit true picks the credit-adjusted list; false, or a missing metaInfo,
        // falls back to the plain installments.
        val listOfInstallments = when (pipMethodData?.metaInfo?.isCreditsApplied == true) {
            true -> pipMethodData?.installmentsWithCredits
            else -> pipMethodData?.installments
        }
        pipSelectPartsController.data = listOfInstallments
        // Defaults to INR when metaInfo or its currency is absent.
        val currency = pipMethodData?.metaInfo?.currency ?: "INR"
        pipSelectPartsController.currency = currency
        // Built last so the models see both the list and the currency set above.
        pipSelectPartsController.requestModelBuild()
    }

    /**
     * Forwards the stored event context together with the chosen part count and due date; any
     * missing context value is passed on as null.
     */
    fun sendPipNoOfPartsSelectedEvent(noOfParts: Int?, dueDate: String?) {
        paymentEvents.sendPipPartsSelectedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            pipHomeViewModel.privateUser,
            eventData?.referralCode,
            eventData?.duration,
            eventData?.price,
            eventData?.subPrice,
            eventData?.batchTitle,
            eventData?.creditsApplied,
            eventData?.isUpgrade,
            noOfParts,
            dueDate,
            eventData?.discountPercent
        )
    }

    fun gotoPIPPaymentFragment() {
        // Without a selection, the prompt is shown instead and nothing navigates.
        if (selectedPartOption != null) {
            findNavController().let { navController ->
                if (navController.currentDestination?.id == com.quadator.payinparts.R.id.pipPartSelectionFragment) {
                    val action = PIPPartSelectionFragmentDirections.actionPipPartSelectionFragmentToPIPPaymentFragment(
                        subscriptionUid,
                        pipMethodData?.metaInfo?.dueDate,
                        pipMethodData?.metaInfo?.paymentDoneImage,
                        selectedPartOption,
                        0,
                        summaryBsData,
                        pipMethodData?.metaInfo
                    )
                    navController.navigate(action)
                    // Logged after navigating, and only when navigation actually happened.
                    sendPipNoOfPartsSelectedEvent(selectedPartOption?.noOfInstallment, pipMethodData?.metaInfo?.dueDate)
                }
            }
        } else
            binding.pleaseSelectNumberOfPartsText.show()
    }

    override fun <T> onClicked(model: T) {
        // Any tap clears the prompt that gotoPIPPaymentFragment shows.
        binding.pleaseSelectNumberOfPartsText.hide()
        // Assumes the controller only passes Installments; any other type fails here with a
        // ClassCastException.
        selectedPartOption = (model as PIPIntentData.Installments)
    }

    override fun getScreenNameForFragment() = "PIP Part Selection Screen"
}
