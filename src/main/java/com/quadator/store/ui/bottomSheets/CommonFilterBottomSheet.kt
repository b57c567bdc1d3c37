/*
 * Shows a bottom sheet of store filters with a list of filter types beside a list of values for
 * the chosen type. Input data comes in the fragment arguments and is handed to
 * CommonFiltersViewModel in onCreate. The sheet observes the view model's LiveData to fill both
 * Epoxy controllers and resize their lists. Controller callbacks send the user's choices back to
 * the view model. Apply asks the view model to commit the selections; the resulting event calls
 * onApplyClick and closes the sheet, while Reset calls onResetClick and closes it at once.
 */
package com.quadator.store.ui.bottomSheets

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.setDynamicHeight
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.store.R
import com.quadator.store.analytics.StoreEvents
import com.quadator.store.data.local.CommonStoreFilterData
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.local.StoreFilterKey
import com.quadator.store.data.local.StoreFilterValue
import com.quadator.store.databinding.CommonFilterBottomsheetBinding
import com.quadator.store.epoxy.controller.CommonFilterTypeController
import com.quadator.store.epoxy.controller.CommonFilterValueController
import com.quadator.store.viewModel.CommonFiltersViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.math.max

class CommonFilterBottomSheet : UnBaseBottomSheetFragment() {
    private var _binding: CommonFilterBottomsheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    override fun getRoot(): UnBottomSheetLayout = binding.root
    /**
     * Returns null after onDestroyView or before the sticky button is inflated.
     */
    override fun getBottomStickyView(): UnComboButton? = buttonBinding?.root

    /**
     * All four injected fields are filled in onAttach, so they are ready by onCreate.
     */
    @Inject
    lateinit var commonFilterTypeController: CommonFilterTypeController

    @Inject
    lateinit var commonFilterValueController: CommonFilterValueController

    @Inject
    lateinit var storeEvents: StoreEvents

    @Inject
    lateinit var viewModel: CommonFiltersViewModel

    companion object {
        const val FILTER_DATA = "FILTER_DATA"
        const val TAG = "COMMON_FILTER_TAG"
        /**
         * Per-row heights and padding used only by changeRvHeight to compute list heights.
         */
        const val FILTER_KEY_ITEM_HEIGHT = 42f
        const val FILTER_VALUE_ITEM_HEIGHT = 48f
        const val BOTTOM_PADDING_PX = 24f

        /**
         * Stores the filter data in the arguments so it can be read again in onCreate, including
         * when the fragment is recreated.
         */
        fun make(data: CommonStoreFilterData): CommonFilterBottomSheet {
            return CommonFilterBottomSheet().apply {
                val bundle = Bundle()
                bundle.putParcelable(FILTER_DATA, data)
                arguments = bundle
            }
        }
    }

    /**
     * Reads the argument with the typed getParcelable from API 33 and a cast below it. A missing
     * or mismatched value reaches the view model as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setBottomSheetData(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(FILTER_DATA, CommonStoreFilterData::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(FILTER_DATA) as? CommonStoreFilterData
            }
        )
    }

    override fun onAttach(context: Context) {
        // Must run before super.onAttach so the injected fields exist before any lifecycle code
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonFilterBottomsheetBinding.inflate(inflater)
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheetContent()
        initialSetup()
        observeFilterData()
    }

    /**
     * The host assigns these. The defaults do nothing, so an unset callback silently drops the
     * event.
     */
    var onApplyClick: (data: LinkedHashMap<String, List<StoreFilterData.StoreFilterItemData>>) -> Unit = {}
    var onResetClick: () -> Unit = {}

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
     * type list receives the map's keys in insertion order.
     */
    fun observeFilterData() {
        viewModel.filtersMapLiveData.observe(viewLifecycleOwner) {
            commonFilterTypeController.data = it?.keys?.toList()
            changeRvHeight(it)
        }
        viewModel.currentFilterValues.observe(viewLifecycleOwner) {
            commonFilterValueController.data = it
        }
        viewModel.applyFilterLiveData.observeFreshly(viewLifecycleOwner) {
            // A null apply payload skips onApplyClick, but the sheet still dismisses.
            it?.let(onApplyClick)
            dismiss()
        }
    }

    // Sizes both lists to the taller of the key list and the highlighted key's value list
    fun changeRvHeight(filtersMapLiveData: LinkedHashMap<StoreFilterKey, List<StoreFilterValue>>?) {
        // If several keys are highlighted, the last one wins. With none, both lists keep their
        // current height.
        val highlightedKey = filtersMapLiveData?.keys?.lastOrNull { it.isHighlighted }
        if (_binding != null && highlightedKey != null && filtersMapLiveData != null) {
            // Example: 5 keys give 5*42+24=234. A highlighted key with 3 values gives
            // 3*48+42+24=210, so both lists get 234.
            val rvHeight = filtersMapLiveData.keys.size * FILTER_KEY_ITEM_HEIGHT + BOTTOM_PADDING_PX
            val rvValueItems =
                filtersMapLiveData[highlightedKey]?.size.orZero() * FILTER_VALUE_ITEM_HEIGHT + FILTER_KEY_ITEM_HEIGHT + BOTTOM_PADDING_PX
            val rvHeightModified = max(rvHeight, rvValueItems)
            binding.epoxyTypeRv.setDynamicHeight(rvHeightModified)
            binding.epoxyValueRv.setDynamicHeight(rvHeightModified)
        }
    }

    fun setupTypeController() {
        // Removes item animations so list rebuilds appear without animated transitions.
        binding.epoxyTypeRv.itemAnimator = null
        binding.epoxyTypeRv.setController(commonFilterTypeController)
        binding.epoxyTypeRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Each type tap updates the view model and logs an analytics event carrying the tapped
        // type's label.
        commonFilterTypeController.onFilterSelect = {
            viewModel.setCurrentFilterType(it)
            storeEvents.storeHomeFilterClick(viewModel.currentGoal, viewModel.privateUser, it.label)
        }
    }

    fun setupValueController() {
        binding.epoxyValueRv.itemAnimator = null
        binding.epoxyValueRv.setController(commonFilterValueController)

        binding.epoxyValueRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Builds the value list once up front, before any values arrive from the view model.
        commonFilterValueController.requestModelBuild()
        // Clear-all and option taps only change the view model. The value list is refreshed
        // through currentFilterValues.
        commonFilterValueController.onClearAllClick = { viewModel.clearAllCurrentTypeChoices(it) }

        commonFilterValueController.onOptionSelected = {
            viewModel.setCurrentFilterValue(it)
        }
    }

    fun initialSetup() {
        binding.root.setTitle(getString(R.string.filters))
        buttonBinding?.root?.let {
            it.setData(
                UnComboButtonData.Double(
                    UnButtonData(getString(R.string.reset_filters), UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData(getString(R.string.apply_btn_txt), UnButtonNew.ButtonType.PRIMARY),
                )
            )
            // Reset does not touch the view model's selections. It leaves that to the host's
            // onResetClick.
            it.setStartButtonClickListener {
                onResetClick()
                dismiss()
            }
            // Apply does not dismiss here. Closing happens in the applyFilterLiveData observer
            // once the view model emits.
            it.setEndButtonClickListener {
                viewModel.setSelectionsToFilter()
            }
        }
        setupTypeController()
        setupValueController()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears both bindings so the destroyed view is not kept; the binding getter throws until
        // onCreateView runs again.
        buttonBinding = null
        _binding = null
    }
}
