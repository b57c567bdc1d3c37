/*
 * Shows a full-screen bottom sheet listing FAQ questions and answers that are passed in through
 * newInstance as a Parcelable argument. onCreate reads that argument back into data, and
 * onCreateView inflates the binding. onViewCreated then either dismisses at once when there is no
 * FAQ list or hands the list to an Epoxy controller on the RecyclerView. The binding is nullable
 * storage behind a non-null accessor and is usable only between onCreateView and onDestroy.
 */
package com.quadator.payinparts.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.show
import com.quadator.payinparts.R
import com.quadator.payinparts.data.remote.FAQQAndAData
import com.quadator.payinparts.databinding.FaqBottomSheetBinding
import com.quadator.payinparts.epoxy.controllers.FAQBsController

class FAQBottomSheet : UnBaseBottomSheetFragment() {

    private var _binding: FaqBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroy has cleared it.
     */
    val binding: FaqBottomSheetBinding get() = _binding!!
    private var data: FAQQAndAData? = null

    companion object {

        const val TAG = "FAQ_BS"
        /**
         * This key constant shares its name with the FAQQAndAData type; in putParcelable and
         * getParcelable the bare name resolves to this string key, while in type positions it
         * names the data class.
         */
        const val FAQQAndAData = "faq_data"

        /**
         * The data travels in the arguments Bundle rather than a constructor parameter, so the
         * fragment keeps it when the framework recreates it.
         */
        fun newInstance(data: FAQQAndAData): FAQBottomSheet {
            val faqBottomSheet = FAQBottomSheet()
            val args = Bundle()
            args.putParcelable(FAQQAndAData, data)
            faqBottomSheet.arguments = args
            return faqBottomSheet
        }
    }

    override fun getRoot(): UnBottomSheetLayout
        = binding.faqBsLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the sheet was built without newInstance, which makes onViewCreated
        // dismiss it.
        data = arguments?.getParcelable(FAQQAndAData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FaqBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismiss before any view setup so a missing or empty FAQ list never shows a blank sheet,
        // and return so none of the setup below runs.
        if (!checkIfFQADataExist()) {
            dismiss()
            return
        }
        setupEpoxy()
        binding.faqBsLayout.title = getString(R.string.faq_small_text)
        binding.faqBsLayout.divider.show()
        showFullScreenBs = true
        binding.pipFaqBsButton.setOnClickListener {
            dismiss()
        }
    }

    fun setupEpoxy() {
        val epoxyController = FAQBsController()
        binding.epoxyFaqRv.apply {
            layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
                override fun canScrollVertically() = true
            }
        }
        binding.epoxyFaqRv.setController(epoxyController)
        // The list is assigned after setController, so it is given to a controller that is already
        // attached to the RecyclerView.
        epoxyController.faqQAndAData = data?.faqData
    }

    fun checkIfFQADataExist() =
        !data?.faqData.isNullOrEmpty()

    override fun onDestroy() {
        // After this, binding must not be read, because the getter would throw.
        _binding = null
        super.onDestroy()
    }
}
