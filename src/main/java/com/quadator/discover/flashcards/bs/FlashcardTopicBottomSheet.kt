/*
 * Shows a bottom sheet where the user picks one chapter of flashcards, with the chapter list
 * loaded through FlashCardViewModel. onViewCreated requests the chapters, copies the view model's
 * current choice into local fields, wires the scroll dividers and the Select button, then collects
 * chapterList states. Each state toggles the loading spinner, shows an error with a retry, or
 * builds a single-selection list. Picks stay in the local fields until Select writes them back,
 * and every view access is null-safe because the bindings are cleared in onDestroyView.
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
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.configSingleSelectionList
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.discover.R
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.databinding.FlashcardTopicBottomsheetBinding
import com.quadator.discover.flashcards.FlashCardViewModel
import com.quadator.discover.helper.showError
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FlashcardTopicBottomSheet : UnBaseBottomSheetFragment() {

    @Inject
    lateinit var viewModel: FlashCardViewModel

    private var binding: FlashcardTopicBottomsheetBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null

    /**
     * The pending choice, kept apart from the view model so that closing the sheet without
     * pressing Select leaves the view model's selection unchanged.
     */
    private var selected: String? = null
    private var selectedMeta: Flashcard? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FlashcardTopicBottomsheetBinding.inflate(inflater)
        // The sticky button is inflated separately from the returned root and reaches the base
        // class through getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getChapters()

        showFullBottomSheetContent(this)
        // Seeds the pending choice from the committed one, so the list can preselect it and an
        // untouched sheet commits the same values.
        selected = viewModel.flashCardUid.value
        selectedMeta = viewModel.metaData

        setListeners()

        binding?.root?.setTitle(viewModel.metaData?.topicGroup?.name ?: "")

        buttonBinding?.root?.apply {
            val button = UnButtonData(getString(R.string.discover_select), UnButtonNew.ButtonType.PRIMARY)
            setData(UnComboButtonData.Single(button))
            // metaData is written before flashCardUid, so by the time the uid changes the matching
            // details are already in place.
            startButtonClickListener = {
                viewModel.metaData = selectedMeta
                viewModel.flashCardUid.value = selected
                dismiss()
            }
        }

        subscribeToObservers()
    }

    fun subscribeToObservers() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, which outlives the view, so binding may be null here;
            // collectLatest drops unfinished work on a state when a newer one arrives.
            viewModel.chapterList.collectLatest {
                when (it) {
                    is ApiState.Error -> {
                        binding?.root?.setLoading(false)

                        // The retry calls getChapters again, and its new states come back through
                        // this same collector.
                        showError(it.error) {
                            viewModel.getChapters()
                        }
                    }

                    is ApiState.Success -> {
                        binding?.root?.setLoading(false)
                        // Missing chapter ids and names become empty strings; for example, 12
                        // items with a coverageTime of 300 give the subtitle "12 flashcards • 5
                        // min read".
                        val chapters = it.data.chapters
                        val items = chapters?.map { chapter ->
                            SelectionItem.Large(
                                chapter?.chapterUid ?: "",
                                chapter?.chapterName ?: "",
                                "${chapter?.flashcardDetails?.itemsCount} flashcards • ${
                                    (chapter?.flashcardDetails?.metaData?.coverageTime.orZero()) / 60
                                } min read"
                            )
                        } ?: listOf()
                        // Nothing is preselected when no chapter's flashcard id equals selected.
                        val selectedChapterUid = selected?.let { uid ->
                            chapters?.find { chapter -> chapter?.flashcardDetails?.flashcardUid == uid }?.chapterUid
                        }
                        // selected holds a flashcard uid while list ids are chapter uids, so the
                        // uid is first mapped to its chapter before finding the item.
                        val selectedItem = items.find { q -> q.id == selectedChapterUid }
                        // A selection maps the chosen chapter uid back to its flashcardDetails; an
                        // empty selection sets both pending fields to null.
                        binding?.recyclerView?.configSingleSelectionList(items, selectedItem) { selectedList ->
                            selectedMeta = chapters?.find { chapter -> chapter?.chapterUid == selectedList.firstOrNull()?.id }?.flashcardDetails
                            selected = selectedMeta?.flashcardUid
                        }
                    }

                    is ApiState.Loading -> {
                        binding?.root?.setLoading(true)
                    }
                    else -> {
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
        // View.OnScrollChangeListener needs API 23, so on older devices the dividers are never
        // updated on scroll.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val parent = binding?.recyclerView?.parent
        if (parent is NestedScrollView) {
            parent.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
                binding?.root?.divider?.showIf(v!!.canVerticallyScrollDown(), View.INVISIBLE)
                checkBottomDivider()
            })
        }
    }

    fun checkBottomDivider() {
        val scrollView = binding?.recyclerView?.parent as? NestedScrollView?

        scrollView?.let {
            // The button's divider is hidden only when the content fits entirely, with no
            // scrolling possible in either direction.
            if (!it.canVerticallyScrollUp() && !it.canVerticallyScrollDown()) {
                buttonBinding?.root?.hideDivider()
            } else {
                buttonBinding?.root?.showDivider()
            }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its views, so the bindings are dropped here and later callbacks
        // such as the collector find null.
        binding = null
        buttonBinding = null
        super.onDestroyView()
    }
}
