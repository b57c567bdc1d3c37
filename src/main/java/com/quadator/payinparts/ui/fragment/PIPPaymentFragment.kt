/*
 * Shows the pay-in-parts progress screen: a price header, a pricing bar with a pay button for the
 * current part, and an Epoxy list of installments. Its state comes either from navigation
 * arguments or from PIPViewModel LiveData, and setupUi draws it from whichever source filled the
 * fields. Three flows exist: with subscription args the UI is drawn at once; with the non-creation
 * or payment-failure bundle flags the data is fetched and the observers draw it; the failure flow
 * also opens a bottom sheet. A payment failure under one minute old hides the pay button, and a
 * Timer refetches once that minute ends.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPricingView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payinparts.PayInPartsActivity
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.FragmentPipPaymentBinding
import com.quadator.payinparts.epoxy.controllers.PIPPaymentProgressController
import com.quadator.payinparts.utils.PIPModuleUtils
import com.quadator.payinparts.viewModel.PIPViewModel
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.navigation.PaymentNavigation
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The lateinit dependencies below are not set here and must be assigned before onCreate, because
 * onCreate reads payInPartsActivity's intent in every flow.
 */
class PIPPaymentFragment : UnAnalyticsFragment() {
    private var _binding: FragmentPipPaymentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the !! throws outside that window, for
     * example inside a late LiveData callback after the view is gone.
     */
    val binding: FragmentPipPaymentBinding
        get() = _binding!!

    val args by navArgs<PIPPaymentFragmentArgs>()

    /**
     * Filled only from the "goal_uid" bundle key, so it stays empty in the flow driven by
     * subscription args.
     */
    private var goalUid: String = ""
    private var subscriptionUid: String? = null
    private var isNonCreationFlow: Boolean = false
    /**
     * Count of parts already paid: it sets the current part index, how many rows are marked paid,
     * and whether a payment uid is sent on.
     */
    private var partsPaid: Int = 0
    private var price: String? = null
    private var summaryBsData: SummaryDataList? = null
    private var pipMetaInfo: PIPIntentData.MetaInfo? = null
    private var eventData: EventSpecificData? = null
    private var installmentsData: PIPIntentData.Installments? = null
    private var paymentDoneImage: String? = null
    private var currency: String = ""

    // Failure case properties
    private var isPaymentFailure: Boolean = false
    /**
     * Set by checkPIPPaymentFailure and passed to the progress controller so the list can reflect
     * the frozen state.
     */
    private var freezeIfPaymentFailed: Boolean = false
    /**
     * The pending unfreeze task and its Timer are kept so a later check or onDestroy can cancel
     * them.
     */
    private var unFreezeTask: TimerTask? = null
    private var unFreezeTimer: Timer? = null
    private var dueDate: String? = null

    lateinit var pipViewModel: PIPViewModel
    lateinit var paymentNavigation: PaymentNavigation
    lateinit var miscHelperInterface: MiscHelperInterface
    lateinit var pipPaymentProgressController: PIPPaymentProgressController
    lateinit var payInPartsActivity: PayInPartsActivity
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupData must run first, since the fetch decision below depends on the flags it reads.
        setupData()
        if (isPaymentFailure.not()) {
            if (isNonCreationFlow == true) {
                fetchPIPData()
            }
        } else fetchPIPData()
        // Kept as the first choice for getEventSpecificData; when the extra is absent, the view
        // model's copy is used.
        eventData = payInPartsActivity.intent.getParcelableExtra("event_intent_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPipPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are drawn directly only in the args flow; the other flows wait for the observer to
        // deliver fetched data.
        if (isPaymentFailure.not()) {
            if (isNonCreationFlow == true) {
                setObservers()
            } else setupUi()
        } else {
            setObservers()
            showFailureBs()
        }
    }

    override fun getScreenNameForFragment(): String = "PIP Payment Screen"

    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("part_payment_load_remote_trace")

    fun fetchPIPData() {
        pipViewModel.fetchPIPSubscriptionData(goalUid)
    }

    fun setupData() {
        arguments.let {
            // The nav-args branch is taken only when both a non-empty subscriptionUid and
            // installment data are present, and each optional arg overwrites its field only when
            // set.
            if (!args.subscriptionUid.isNullOrEmpty() && args.pipInstallmentsData != null) {
                subscriptionUid = args.subscriptionUid
                installmentsData = args.pipInstallmentsData
                if (args.dueDate != null) {
                    dueDate = args.dueDate
                }
                if (args.paymentDoneImage != null) {
                    paymentDoneImage = args.paymentDoneImage
                }
                if (args.partsPaid != 0) {
                    partsPaid = args.partsPaid
                }
                if (args.summaryBsData != null) {
                    summaryBsData = args.summaryBsData
                }
                if (args.pipMetaInfo != null) {
                    pipMetaInfo = args.pipMetaInfo
                    // Falls back to "INR" when the meta info has no currency, and that value keys
                    // PIPModuleUtils.currencyMapping.
                    currency = pipMetaInfo?.currency ?: "INR"
                }
            } else {
                // Fallback flow: missing bundle keys leave goalUid empty, partsPaid at 0 and both
                // flags false.
                goalUid = arguments?.getString("goal_uid") ?: ""
                isNonCreationFlow =
                    arguments?.getBoolean("non_creation_flow") ?: false
                partsPaid = arguments?.getInt("parts_paid") ?: 0
                isPaymentFailure =
                    arguments?.getBoolean("parts_payment_failure") ?: false
            }
        }
    }

    fun setObservers() {
        // Null emissions are ignored; each non-null one copies every derived value from the view
        // model and redraws the whole UI.
        pipViewModel.pipSubscriptionData.observe(viewLifecycleOwner) {
            if(it != null) {
                installmentsData = it
                dueDate = pipViewModel.dueDate
                subscriptionUid = pipViewModel.subscriptionUidForProgressScreen
                price = pipViewModel.price
                partsPaid = pipViewModel.currentPartIndex
                paymentDoneImage = pipViewModel.paymentDoneImage
                // Wraps the view model's summary data so openPriceSummaryBS can show it.
                summaryBsData = SummaryDataList(pipViewModel.summaryEpoxyData)
                pipMetaInfo = pipViewModel.pipMetaInfo
                currency = pipMetaInfo?.currency ?: "INR"
                setupUi()
                // Hides the header loader once data is drawn, whatever the isLoading observer last
                // set.
                binding.pipCompletePaymentHeader.setLoading(false)
            }
        }
        pipViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.pipCompletePaymentHeader.setLoading(it)
        }
    }

    fun setupUi() {
        setupView()
        setupEpoxy()
    }

    fun setupView() {
        val dueDateString = dueDate?.let {
            val paymentDueCalendar = DateHelper.getCalendarFromIso(it)
            DateHelper.getDateMonthYearFormatString(paymentDueCalendar)
        } ?: ""
        binding.impNoteTextOne.text = getString(R.string.complete_payment_by_or_refund, dueDateString)
        // The view model price is set first, and meta info amountPayable replaces it when present;
        // in the args flow price stays null, so only amountPayable can fill the text.
        price?.let {
            binding.pipPriceText.text = "${PIPModuleUtils.currencyMapping[currency]}${TextHelper.convertToInrFormat(it)}"
        }
        val amountPayableInPip = pipMetaInfo?.amountPayable
        if(pipMetaInfo != null && amountPayableInPip != null) {
            binding.pipPriceText.text = "${PIPModuleUtils.currencyMapping[currency]}${TextHelper.convertToInrFormat((amountPayableInPip.toString()))}"
        }
        binding.pipPriceSummaryDetailLayout.setOnClickListener {
            openPriceSummaryBS()
        }
        // Example: partIndex 0 with 4 installments passes "1" and "4" to the title string, and a
        // part totalAmount of 1249.6 is rounded to 1250 before formatting; a missing amount shows
        // 0.
        getCurrentPIPPartIndex()?.let { partIndex ->
            val priceOfCurrentPart = installmentsData?.installmentBreakdown?.get(partIndex)?.totalAmount ?: 0.0
            binding.pipProgressPricingView.setData(
                UnPricingView.Data.UnPricingButtonView(
                    title = getString(
                        R.string.part_current_of_total,
                        (partIndex + 1).toString(),
                        installmentsData?.installmentBreakdown?.size.toString()
                    ),
                    price = "${PIPModuleUtils.currencyMapping[currency]}${TextHelper.convertToInrFormat(Math.round(priceOfCurrentPart).toString())}",
                    buttonData = UnButtonData(
                        text = getString(R.string.pay_now),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            binding.pipProgressPricingView.show()
            // Re-adding the listener on each redraw brings the pay action back after a freeze has
            // removed it.
            binding.pipProgressPricingView.setButtonClickListener {
                gotoPIPSelectMethodFragment()
            }
        }
        // Runs after the pricing view is set up so that a freeze can hide its button and remove
        // the listener just added.
        checkPIPPaymentFailure()
    }

    fun checkPIPPaymentFailure() {
        // The timestamp is read per goalUid, so in the args flow the lookup uses an empty goalUid.
        val paymentFailureTimestamp = miscHelperInterface.getPIPPaymentFailureTimeStamp(goalUid) ?: ""
        // With no stored timestamp the value is -1, which makes the elapsed time larger than a
        // minute and leaves the screen unfrozen.
        val timestamp = if (paymentFailureTimestamp.isNullOrEmpty()) -1L else paymentFailureTimestamp.toLong()
        // Example: a failure stored at 100000 ms with the clock now at 130000 ms gives 30000 ms
        // elapsed, which is under 60000, so the screen freezes.
        freezeIfPaymentFailed = (System.currentTimeMillis() - timestamp) < TimeUnit.MINUTES.toMillis(1)
        if (freezeIfPaymentFailed) {
            val priceButton = binding.pipProgressPricingView.getViewById(R.id.btn_price)
            priceButton.invisible()
            binding.pipProgressPricingView.setButtonClickListener(null)
            // Each freeze makes a new Timer; in the example above it fires after 60000 - 30000 =
            // 30000 ms.
            val timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    fetchPIPData()
                    // Cancelling after the single run ends the Timer's thread; when the observers
                    // are registered, the refetched data redraws the UI and the check runs again.
                    timer.cancel()
                }
            }
            unFreezeTask = task
            // Cancels any earlier timer so only one unfreeze is pending when the check runs again
            // on a redraw.
            unFreezeTimer?.cancel()
            unFreezeTimer = timer
            // The delay passed here is the time remaining until one minute after the failure. java.util.Timer
            // runs the task on its own background thread, not the main thread.
            timer.schedule(task, TimeUnit.MINUTES.toMillis(1) - (System.currentTimeMillis() - timestamp))
        }
    }

    /**
     * Prefers the activity intent extra read in onCreate over the view model's event data.
     */
    fun getEventSpecificData() = eventData ?: pipViewModel.getEventSpecificIntentData()

    fun openPriceSummaryBS() {
        summaryBsData?.let {
            // Does nothing until summary data is available, either from args or from the first
            // observer emission.
            paymentNavigation.makeSummaryBs(requireContext(), it, childFragmentManager, getEventSpecificData())
        }
    }

    fun showFailureBs() {
        // Only the start (Try later) button gets a listener here, and it sends the user back.
        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = getString(R.string.payment_failed),
                subTitle = getString(R.string.try_different_payment_method),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_pip_payment_failed),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(
                        text = getString(R.string.try_later),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        text = getString(R.string.try_again),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            startButtonClickListener = {
                requireActivity().onBackPressed()
            }
        )
    }

    /**
     * In the args and creation flows, the number of parts paid is the zero-based index of the next
     * part to pay; the non-creation flow uses the view model's index.
     */
    fun getCurrentPIPPartIndex(): Int? = if (!isNonCreationFlow) {
        if (partsPaid == 0) 0 else partsPaid
    } else pipViewModel.currentPartIndex

    fun gotoPIPSelectMethodFragment() {
        // No payment uid is sent for a first part in the creation flow (partsPaid 0); otherwise
        // the view model's current payment uid is used.
        val currentPaymentId = if (isNonCreationFlow) pipViewModel.currentPaymentUid
        else
            if (partsPaid != 0) pipViewModel.currentPaymentUid
            else null
        val isPipProduct = true
        val paymentOrderGroupData = PIPDataForOrder(
            isPartial = isPipProduct,
            noOfInstallments = installmentsData?.installmentBreakdown?.size,
            paymentUid = currentPaymentId
        )
        val currentPartIndex = getCurrentPIPPartIndex()
        val priceOfCurrentPart = currentPartIndex?.let {
            installmentsData?.installmentBreakdown?.get(it)?.totalAmount
        } ?: 0.0

        // roundToInt rounds the part amount for the EMI argument, for example 1249.5 becomes 1250,
        // and a missing part index is sent as 0.
        val action = PIPPaymentFragmentDirections.actionPIPPaymentFragmentToPIPSelectMethodFragment(
            subscriptionUid = subscriptionUid,
            pipDataForOrder = paymentOrderGroupData,
            pipMetaInfo = pipMetaInfo,
            paymentAmountForEMI = priceOfCurrentPart.roundToInt(),
            currentPartIndex = currentPartIndex ?: 0
        )

        findNavController().apply {
            currentDestination?.let {
                // Navigating only while this fragment is the current destination keeps a repeated
                // tap, made after navigation has started, from firing the action from another
                // destination.
                if (it.id == R.id.pIPPaymentFragment) {
                    // Payment method group data is cleared before moving on, so the select-method
                    // screen does not reuse data from an earlier visit.
                    pipViewModel.clearPaymentMethodGroupData()
                    navigate(action)
                }
            }
        }
    }

    fun setupEpoxy() {
        binding.scrollView.show()
        // Marks the paid rows on the shared installment objects before the controller receives
        // them.
        if (partsPaid != 0) {
            setIsPartPaidData()
        }
        binding.epoxyPipPartsRv.setController(pipPaymentProgressController)
        binding.epoxyPipPartsRv.let {
            if (it.isLaidOut && !it.isLayoutRequested) {
                //If it's all ready laid out, immediately run the callback
                trackScreenAsLoaded()
            } else {
                //Otherwise wait for layout and then run the callback
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself so one setupEpoxy call reports the screen as
                        // loaded only once; each redraw that finds the list not laid out adds a
                        // new listener.
                        it.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }
        // All controller inputs are assigned before requestModelBuild, so the rebuild sees one
        // consistent set of data.
        pipPaymentProgressController.data = installmentsData?.installmentBreakdown
        pipPaymentProgressController.paymentDoneImage = paymentDoneImage
        pipPaymentProgressController.partsPaid = partsPaid
        pipPaymentProgressController.freezeIfPaymentFailed = freezeIfPaymentFailed
        pipPaymentProgressController.currency = currency
        pipPaymentProgressController.requestModelBuild()
    }

    fun setIsPartPaidData() {
        // Example: partsPaid 2 sets isPartPaid on indices 0 and 1.
        for (i in 0 until partsPaid) {
            installmentsData?.installmentBreakdown?.get(i)?.apply { isPartPaid = true }
        }
    }

    override fun onDestroyView() {
        // Clears the binding so the destroyed view is not kept; the fragment itself may outlive
        // it.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels a pending unfreeze so no refetch runs after the fragment is destroyed.
        unFreezeTask?.cancel()
        unFreezeTask = null
        unFreezeTimer?.cancel()
        unFreezeTimer = null
        super.onDestroy()
    }
}
