/*
 * A bottom sheet for picking an educator for the goal passed as the "goal_uid" argument, either
 * from the full educator list or from paged search results. The choice is handed back through
 * clickListener. Dependencies are injected in onAttach, and onCreateView inflates the main layout
 * plus a separate sticky button layout, which is exposed through getBottomStickyView.
 * onViewCreated then runs initUi, setupObservers and setListeners in that order. The controller
 * holds the current selection and search mode, and the Apply button reads both from it before
 * dismissing.
 */
package com.quadator.browse.ui.educatorfilter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.browse.R
import com.quadator.browse.data.remote.Educator
import com.quadator.browse.databinding.FragmentEducatorFilterBinding
import com.quadator.browse.event.BrowseEvents
import com.quadator.browse.ui.SearchHeaderLayout
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EducatorFilterBottomSheet : SearchBaseBottomSheetFragment(), SearchBarListener {

    companion object {
        const val EDUCATOR_FILTER_BOTTOM_SHEET = "educator_filter_bottom_sheet"
    }

    private var binding: FragmentEducatorFilterBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    private var selectedEducator: Educator? = null
    /**
     * Called on Apply with the controller's selected educator (which may be null) and whether
     * search results were showing; the default does nothing.
     */
    var clickListener: (Educator?, Boolean) -> Unit = { _, _ -> }

    @Inject
    lateinit var viewModel: BatchesViewModel

    @Inject
    lateinit var controller: EducatorFilterController

    @Inject
    lateinit var browseEvents: BrowseEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are filled before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEducatorFilterBinding.inflate(inflater)
        // Inflated without a parent and not returned from here, so this layout appears only where
        // the caller of getBottomStickyView places it.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override val root: SearchHeaderLayout?
        get() = binding?.root


    override fun getBottomStickyView(): UnComboButton? {
        return buttonBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setupObservers()
        setListeners()
    }

    fun setListeners() {
        // View.setOnScrollChangeListener needs API 23, so below that neither divider reacts to
        // scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (binding?.recyclerView?.parent as? NestedScrollView)?.setOnScrollChangeListener { _, _, _, _, _ ->
                binding?.root?.divider?.let { it.show() }
                checkBottomDivider()
            }
        }
    }

    /**
     * The sticky button's divider is shown only while canVerticallyScrollUp reports true for the
     * scroll view holding the list, and hidden otherwise.
     */
    fun checkBottomDivider() {
        (binding?.recyclerView?.parent as? NestedScrollView)?.let { nestedScrollView ->
            if (nestedScrollView.canVerticallyScrollUp()) {
                buttonBinding?.root?.showDivider()
            } else {
                buttonBinding?.root?.hideDivider()
            }
        }
    }

    fun setupObservers() {
        viewModel.educatorFilterLiveData.observeFreshly(this) {
            when (it) {
                is ApiState.Success -> {
                    binding?.recyclerView?.let { recyclerView -> recyclerView.show() }
                    binding?.root?.setLoading(false)
                    // Every full-list result switches the controller out of search mode, so a
                    // later Apply reports isSearch as false.
                    controller.isSearch = false
                    controller.selectedEducator = selectedEducator
                    controller.filters = it.data
                    showEmptyState(it.data.isEmpty())
                    // Posting waits until the RecyclerView has handled the new items, so the
                    // scroll check sees the updated content height.
                    binding?.recyclerView?.post {
                        checkBottomDivider()
                    }
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    // On error the sheet closes without calling clickListener.
                    dismiss()
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(true)
                }
            }
        }
        viewModel.educatorLevelMap.observeFreshly(this) {
            // The level map is fed to the controller separately from the list; it is requested by
            // getEducatorLevelConfig in initUi.
            controller.levelMap = it
        }
    }

    /**
     * The argument defaults to true, so a bare call shows the empty view. The empty view and the
     * list are always toggled to opposite visibility.
     */
    fun showEmptyState(isEmpty: Boolean = true) {
        binding?.emptyView?.let {
            it.setData(
                UnEmptyStateView.Data(
                    getString(R.string.no_educators),
                    getString(R.string.search_different_name),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_no_result)
                )
            )
            if (isEmpty) {
                it.show()
            } else {
                it.hide()
            }
        }
        binding?.recyclerView?.let {
            if (isEmpty) {
                it.hide()
            } else {
                it.show()
            }
        }
    }

    fun initUi() {
        binding?.recyclerView?.setController(controller)
        (binding?.recyclerView?.parent as? NestedScrollView)?.apply {
            // Touching the scroll area hides the keyboard, and returning false leaves the touch
            // unconsumed so scrolling still works.
            setOnTouchListener { _, _ ->
                binding?.root?.hideKeyboard()
                false
            }
        }
        binding?.root?.let {
            it.title = getString(R.string.educators)
            it.divider.show()
            // This sheet registers as the SearchBarListener, so search bar callbacks arrive at the
            // overrides below.
            it.setupSearch(lifecycleScope, this)
            showFullScreenBs = true
        }

        // Without a goal_uid argument the full educator list is never requested.
        arguments?.getString("goal_uid")?.let {
            viewModel.fetchEducatorFilters(it)
        }

        viewModel.getEducatorLevelConfig()

        buttonBinding?.root?.apply {
            setData(UnComboButtonData.Single(UnButtonData("Apply", UnButtonNew.ButtonType.PRIMARY)))
            setStartButtonClickListener {
                // The result comes from the controller's state, not from this fragment's own
                // selectedEducator field.
                clickListener.invoke(controller.selectedEducator, controller.isSearch)
                dismiss()
            }
        }
    }

    override fun onCancelAction() {
        // Leaves search mode, stops the spinner and shows the list again without refetching it,
        // then hides the search bar.
        controller.isSearch = false
        binding?.root?.setLoading(false)
        showEmptyState(false)
        binding?.root?.showSearchBar(false)
    }

    override fun onClearAction() {
        controller.isSearch = false
        showEmptyState(false)
    }

    override fun onTextChanged(text: String) {
        when {
            // Emptied text only resets the search flag; it neither reloads nor changes visibility.
            text.isEmpty() -> {
                controller.isSearch = false
            }
            else -> {
                binding?.root?.setLoading(true)
                if (text.trim().isNotEmpty()) {
                    // A missing goal_uid falls back to an empty string. Every non-blank change
                    // starts a new search and observes the paged list it returns.
                    viewModel.searchEducators(arguments?.getString("goal_uid") ?: "", text)?.observeFreshly(this) { pagedList ->
                        controller.isSearch = true
                        binding?.root?.setLoading(false)
                        binding?.recyclerView?.let { it.show() }
                        binding?.root?.setLoading(false)
                        // submitList runs on Epoxy's async background handler, and the divider
                        // check is posted back through the RecyclerView once the list has been
                        // submitted.
                        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                            controller.submitList(pagedList)
                            binding?.recyclerView?.post {
                                checkBottomDivider()
                            }
                        }
                    }
                }
                viewModel.educatorSearchStatus?.let {
                    // The hasObservers check stops each keystroke from stacking another status
                    // observer on the same LiveData. Empty results show the empty view, page loads
                    // show the spinner, and error, last-page or success restores the list.
                    if (!it.hasObservers())
                        it.observeFreshly(this) { query ->
                            when (query) {
                                is ApiStatePaged.EmptyData, ApiStatePaged.EmptyDataFilter -> {
                                    showEmptyState()
                                }
                                ApiStatePaged.FirstPageLoading, ApiStatePaged.NextPageLoading -> {
                                    binding?.root?.setLoading(true)
                                }
                                is ApiStatePaged.Error, ApiStatePaged.NoMorePage, ApiStatePaged.Success -> {
                                    binding?.root?.setLoading(false)
                                    showEmptyState(false)
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onSearchInitiate() {
        browseEvents.sendSearchClickedEvent(arguments?.getString("goal_uid"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding still exists. Nulling both bindings afterwards
        // turns later binding?. calls from pending callbacks into no-ops.
        binding?.recyclerView?.clear()
        binding = null
        buttonBinding = null
    }
}
