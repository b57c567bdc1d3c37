/*
 * A full-screen bottom sheet that lists UPI entries from its arguments and lets the user search
 * and pick one. make() stores the Data and event data in the arguments, and onCreate reads them
 * back. onViewCreated goes on only when the list is non-empty: the view model gets the converted
 * list, the Epoxy controller shows it, and a debounced search flow refilters it. Each search
 * result replaces the controller's data and switches between the list and the not-found view.
 * Picking an entry sends an analytics event and dismisses the sheet.
 */
package com.quadator.payment.ui.bottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView
import com.quadator.payment.R
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.UpiControllerData
import com.quadator.payment.databinding.UpiBottomSheetBinding
import com.quadator.payment.epoxy.controllers.upi.UpiController
import com.quadator.payment.interfaces.VpaClickTypes
import com.quadator.payment.interfaces.VpaSelectionClickHandler
import com.quadator.payment.utils.UpiUtils
import com.quadator.payment.viewModel.UpiSelectionBsViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class UpiSelectionBs : UnBaseBottomSheetFragment(), VpaSelectionClickHandler {
    @Inject
    lateinit var upiController: UpiController

    @Inject
    lateinit var paymentEvents: PaymentEvents

    private var _binding: UpiBottomSheetBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroy, so the hide helpers read _binding
     * directly and do nothing when it is null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: UpiSelectionBsViewModel

    private var data: Data? = null
    private var eventData: EventSpecificData? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getRoot(): UnBottomSheetLayout {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowFullScreenBs(true)
        // Either value is null when the arguments lack it; a null data makes initialChecks fail,
        // and a null eventData only nulls the analytics fields.
        data = arguments?.getParcelable(UPI_DATA)
        eventData = arguments?.getParcelable(EVENT_INTENT_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UpiBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the check fails, no list, title or search is set up.
        if (initialChecks()) {
            initialSetup()
            setupEpoxy()
            setupSearchHeader()
            setupListeners()
            setupEditText()
        }
    }

    fun initialChecks(): Boolean {
        // Returns false when the outer Data is null, its inner list is null, or that list is
        // empty.
        if (data == null || data?.data == null || data?.data?.isEmpty() == true) return false
        return true
    }

    // Filters the VPA list as the search text changes
    fun setupEditText() = lifecycleScope.launch {
        // Debounce waits for 400 ms of no typing, distinctUntilChanged drops a repeat of the last
        // query, and mapLatest cancels a filter still running when a newer query arrives.
        binding.searchHeader.searchEditText.getTextChangedFlow()
            .debounce(SEARCH_DEBOUNCE_TIME)
            .distinctUntilChanged()
            .mapLatest { query ->
                viewModel.filterVpaSearchTerm(query)
            }
            .collect {
                // A null or empty result hides the list and shows the not-found view; any match
                // reverses that.
                upiController.data = it
                upiController.requestModelBuild()
                if (it.isNullOrEmpty()) {
                    hideEpoxyRv()
                    hideNoResultFound(false)
                } else {
                    hideEpoxyRv(false)
                    hideNoResultFound()
                }
            }
    }

    fun hideEpoxyRv(hide: Boolean = true) {
        _binding?.let { b ->
            if (hide) b.epoxyUpiRv.hide() else b.epoxyUpiRv.show()
        }
    }

    fun hideNoResultFound(hide: Boolean = true) {
        _binding?.let { b ->
            if (hide) b.notFound.hide() else b.notFound.show()
        }
    }

    fun initialSetup() {
        // Must run before setupEpoxy, which reads this list back from the view model as the first
        // data shown.
        viewModel.setVpaData(UpiUtils.getUpiControllerData(data))
        disableTopDivider = true
        binding.root.divider.hide()
        binding.root.setTitle(getString(R.string.select_your_bank))
    }

    fun setupSearchHeader() {
        binding.searchHeader.setData(
            UnSearchHeaderView.Data(
                false,
                getString(R.string.find_your_bank),
            )
        )
    }

    fun setupEpoxy() {
        binding.epoxyUpiRv.itemAnimator = null
        binding.epoxyUpiRv.setController(upiController)
        binding.epoxyUpiRv.layoutManager = LinearLayoutManager(requireContext())
        upiController.data = viewModel.getVpaData()
        // Carries the view model's current selection into the controller for the first model
        // build.
        upiController.selectionVpa = viewModel.selectedVpa.value
        upiController.requestModelBuild()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * The selected flag is true only when the entry's state equals 1, so a null entry gives false
     * and a null heading; the method label is always "UPI".
     */
    fun sendPaymentMethodSubTypeSelectedEvent(data: UpiControllerData?) {
        paymentEvents.sendPaymentMethodSubTypeSelectedEvent(
            eventData?.businessPlatform,
            eventData?.subscriptionSubType,
            "",
            eventData?.subscriptionSubType,
            eventData?.discountPercent,
            eventData?.goalName,
            eventData?.goalUid,
            eventData?.type,
            false,
            viewModel.privateUser,
            eventData?.isUpgrade,
            eventData?.referralCode,
            data?.state == 1,
            data?.heading,
            "UPI",
            eventData?.price,
            eventData?.duration,
            eventData?.subPrice
        )
    }

    /**
     * Only ON_VPA_SELECTION acts; if data is not a UpiControllerData, the safe cast gives null,
     * yet the event is still sent and the sheet dismissed.
     */
    override fun <T : Any> onClicked(vpaClickTypes: VpaClickTypes, data: T?) {
        when (vpaClickTypes) {
            VpaClickTypes.ON_VPA_SELECTION -> {
                sendPaymentMethodSubTypeSelectedEvent((data as? UpiControllerData))
                dismiss()
            }
            else -> {
            }
        }
    }

    fun setupListeners() {
    }

    companion object {
        const val TAG = "UPI_SELECTION_BS"
        private const val UPI_DATA = "upi_data"
        private const val EVENT_INTENT_DATA = "event_intent_data"
        const val SEARCH_DEBOUNCE_TIME = 400L

        /**
         * The values are stored as arguments rather than fields so onCreate can read them again
         * after the fragment is recreated.
         */
        fun make(data: Data, eventSpecificData: EventSpecificData?) =
            UpiSelectionBs().apply {
                arguments = Bundle().apply {
                    putParcelable(UPI_DATA, data)
                    putParcelable(EVENT_INTENT_DATA, eventSpecificData)
                }
            }
    }
}
