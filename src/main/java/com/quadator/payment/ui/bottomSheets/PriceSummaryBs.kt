/*
 * Shows a bottom sheet of price summary rows from parcelable arguments. make packs the summary
 * list and optional event data into the fragment arguments, and onCreate reads them back and
 * reports a viewed event. onViewCreated fills the list only when the summary has entries.
 * onDestroy reports a closed event with the same event data.
 */
package com.quadator.payment.ui.bottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.databinding.SummaryBottomSheetBinding
import com.quadator.payment.epoxy.controllers.payment.PaymentSummaryBsController
import com.quadator.payment.viewModel.PriceSummaryBsViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PriceSummaryBs : UnBaseBottomSheetFragment() {
    private var _binding: SummaryBottomSheetBinding? = null
    private var data: SummaryDataList? = null
    private var eventData: EventSpecificData? = null

    @Inject
    lateinit var priceSummaryBsViewModel: PriceSummaryBsViewModel
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    val binding: SummaryBottomSheetBinding
        get() = _binding!!

    override fun getRoot(): UnBottomSheetLayout = binding.root

    companion object{
        const val TAG = "PRICE_SUMMARY_BS"
        const val SUMMARY_DATA = "summary_data"
        const val EVENT_DATA = "event_data"

        /**
         * eventData may be null; the bundle then holds null under EVENT_DATA, and onCreate reads
         * null back.
         */
        fun make( data: SummaryDataList, eventData: EventSpecificData?): PriceSummaryBs {
            val priceSummaryBs = PriceSummaryBs()
            val bundle = Bundle()
            bundle.putParcelable(SUMMARY_DATA, data)
            bundle.putParcelable(EVENT_DATA, eventData)
            priceSummaryBs.arguments = bundle
            return priceSummaryBs
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so priceSummaryBsViewModel is set before onCreate sends the viewed
        // event.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {
            data = it?.getParcelable(SUMMARY_DATA)
            eventData = it?.getParcelable(EVENT_DATA)
        }
        priceSummaryBsViewModel.sendCheckoutSummaryViewedEvent(eventData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SummaryBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(initialChecks()){
            setupEpoxy()
        }
    }

    fun setupEpoxy(){
        val controller = PaymentSummaryBsController()
        binding.epoxySummaryRv.apply {
            // This layout manager reports that it cannot scroll vertically, so the list itself
            // never scrolls.
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        binding.epoxySummaryRv.setController(controller)
        // The controller's dismiss callback closes this sheet.
        controller.dismissBs = {dismiss()}
        controller.summaryData = data?.data
    }

    fun initialChecks() : Boolean{
        // False when data is null, when its list is null, or when the list is empty, so setupEpoxy
        // is skipped.
        data?.data.let{
            return !it.isNullOrEmpty()
        }
    }

    override fun onDestroy() {
        // The closed event reuses the eventData read in onCreate, so the viewed and closed events
        // carry the same data.
        _binding = null
        priceSummaryBsViewModel.sendCheckoutSummaryClosedEvent(eventData)
        super.onDestroy()
    }

}
