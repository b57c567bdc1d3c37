/*
 * Shows a bottom sheet where the user picks reasons to report the item named by args.uid, then
 * submits them. onViewCreated asks the view model for report options and subscribes to
 * reportChoice, whose Loading, Success and Error states toggle the spinner, fill a multi-select
 * list or show a retry error. The last successful response supplies reportUid, and the list
 * callback keeps selectedOptions current; the submit button sends both with args.uid. A scroll
 * listener toggles the header and sticky-button dividers. Both bindings are nulled in
 * onDestroyView, so every view access goes through safe calls.
 */
package com.quadator.discover.flashcards.bs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.configMultiSelectionList
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.discover.R
import com.quadator.discover.databinding.FlashcardTopicBottomsheetBinding
import com.quadator.discover.flashcards.FlashCardViewModel
import com.quadator.discover.helper.showError
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FlashcardReportBottomSheet : UnBaseBottomSheetFragment() {

    private var binding: FlashcardTopicBottomsheetBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null

    val args: FlashcardReportBottomSheetArgs by navArgs()

    @Inject
    lateinit var viewModel: FlashCardViewModel

    /**
     * Stays null until a Success arrives, and is passed to submitReport as it is.
     */
    private var reportUid: String? = null
    /**
     * Replaced as a whole by the list callback, and passed back as the initial selection whenever
     * the list is rebuilt, so picks survive a reload.
     */
    private var selectedOptions: List<SelectionItem>? = null

    override fun onAttach(context: Context) {
        // Injection comes first so viewModel is set before onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FlashcardTopicBottomsheetBinding.inflate(inflater)
        // The button layout is not added to the root here; it is handed out through
        // getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getReportOptions(args.uid)
        showFullBottomSheetContent(this)
        setListeners()
        binding?.root?.setTitle(getString(R.string.tell_us_not_work))
        buttonBinding?.root?.apply {
            setData(
                UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.submit),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            setStartButtonClickListener {
                dismiss()
            }
            setEndButtonClickListener {
                // With nothing selected, submit only closes the sheet and sends no report.
                if (!selectedOptions.isNullOrEmpty()) {
                    val selectedUids = selectedOptions?.map { it.id }
                    viewModel.submitReport(selectedUids, reportUid, args.uid)
                }
                // Closes right after the submit call, without waiting for any result.
                dismiss()
            }
        }

        subscribeToObservers()
    }

    fun subscribeToObservers() {
        lifecycleScope.launch {
            viewModel.reportChoice.collectLatest { result ->
                when(result) {
                    is ApiState.Success -> {
                        reportUid = result.data.uid
                        binding?.root?.setLoading(false)
                        // Only the first choice's options are used, a missing name becomes an
                        // empty string, and null choices give an empty list. For example, choices
                        // with one option of id 3 named Spam give one Large("3", "Spam").
                        val options = result.data.choices?.firstOrNull()?.options?.map {
                            SelectionItem.Large(it.id.toString(), it.name ?: "")
                        } ?: listOf()
                        binding?.recyclerView?.let {
                            // Each selection change replaces selectedOptions with the list's
                            // current picks.
                            it.configMultiSelectionList(options, selectedOptions ?: listOf()) {
                                selectedOptions = it
                            }
                        }
                    }
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)
                        // Retry calls getReportOptions again, and its new states come back through
                        // this same collector.
                        showError(result.error) {
                            viewModel.getReportOptions(args.uid)
                        }
                    }
                    ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                }
            }
        }
    }


    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun getBottomStickyView(): UnComboButton? {
        return buttonBinding?.root
    }

    fun setListeners() {
        // Below API 23 no listener is attached, so the dividers are never updated on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nestedScrollViewParent =
                (binding?.recyclerView?.parent as? NestedScrollView)
            nestedScrollViewParent?.setOnScrollChangeListener { v, _, _, _, _ ->
                binding?.root?.divider?.showIf(v.canVerticallyScrollDown())
                checkBottomDivider()
            }
        }
    }

    // The sticky button divider is shown only while the content can scroll.
    fun checkBottomDivider() {
        // If the list's parent is not a NestedScrollView, the divider is left unchanged.
        val scrollView = binding?.recyclerView?.parent as? NestedScrollView
        scrollView?.let {
            if (scrollView.canVerticallyScrollUp() || scrollView.canVerticallyScrollDown()) {
                buttonBinding?.root?.showDivider()
            } else {
                buttonBinding?.root?.hideDivider()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the view references here makes later callbacks see null and do nothing.
        binding = null
        buttonBinding = null
        super.onDestroyView()
    }

}
