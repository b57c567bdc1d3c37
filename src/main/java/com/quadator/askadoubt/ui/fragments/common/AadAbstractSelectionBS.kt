/*
 * Base bottom sheet that shows one selection list, filled from subclass-supplied data in single,
 * single-confirmation or multi-select mode, with a sticky two-button bar below it. onCreateView
 * inflates the sheet and the bar; onViewCreated then asks getListData for content and hands it to
 * populateDataOntoList, which configures the list and routes clicks to the overridable callbacks.
 * Callbacks receive the selections read from the list's adapter at the moment they fire. The
 * loader and message helpers return early once the fragment is detached and change only the loader
 * and the bottom message view.
 */
package com.quadator.askadoubt.ui.fragments.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.AadAbstractSingleSelectBottomSheetBinding
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.configMultiSelectionList
import com.quadator.designsystem.platform.utils.configSingleConfirmationSelectionList
import com.quadator.designsystem.platform.utils.configSingleSelectionList
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnSelectionAdapter
import com.quadator.designsystem.platform.widget.toggle.SelectionType

abstract class AadAbstractSelectionBS : UnBaseBottomSheetFragment() {

    /**
     * Readable from outside but set only here; it is null before onCreateView and after
     * onDestroyView, so every use in this class goes through a safe call.
     */
    var binding: AadAbstractSingleSelectBottomSheetBinding? = null
        private set
    /**
     * Inflated with no parent; it reaches the sheet only through getBottomStickyView.
     */
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    private var data: SelectionBottomSheetDialogFragment.Data? = null
    private var selectionType: SelectionType = SelectionType.SINGLE

    /**
     * Called once, from onViewCreated; returning null leaves the list empty and the buttons
     * unwired, and a subclass may call populateDataOntoList itself later.
     */
    abstract fun getListData(): SelectionBottomSheetDialogFragment.Data?

    open fun onSingleItemCheck(selections: List<SelectionItem>) {}

    /**
     * Gets null when the list has no UnSelectionAdapter; in single-confirmation mode this also
     * fires on its own shortly after an item is picked.
     */
    open fun onEndButtonClick(selections: List<SelectionItem>?) {}

    open fun onStartButtonClick(selections: List<SelectionItem>?) {}

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun getBottomStickyView(): UnComboButton? {
        return if (data is SelectionBottomSheetDialogFragment.Data.SingleConfirmation) {
            null
        } else {
            buttonBinding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the later loader and message helpers do nothing instead of
        // touching a destroyed view.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AadAbstractSingleSelectBottomSheetBinding.inflate(inflater, container, false)
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getListData()?.let {
            populateDataOntoList(it)
        }
    }

    fun setBottomSheetTitle(title: String?) {
        binding?.root?.setTitle(title ?: "")
    }

    fun setBottomSheetSubTitle(subTitle: String?) {
        showBottomInfoText(subTitle)
    }

    /**
     * Does nothing while the binding is null; otherwise the title is set first and the list is
     * configured by the concrete Data subtype.
     */
    fun populateDataOntoList(data: SelectionBottomSheetDialogFragment.Data) {
        binding?.let {
            it.root.setTitle(data.title)
            when (data) {
                is SelectionBottomSheetDialogFragment.Data.Single -> {
                    selectionType = SelectionType.SINGLE
                    it.rvSelection.configSingleSelectionList(data.items, data.preSelection) {
                        onSingleItemCheck(it)
                    }
                }
                is SelectionBottomSheetDialogFragment.Data.SingleConfirmation -> {
                    selectionType = SelectionType.SINGLE_CONFIRMATION
                    it.rvSelection.configSingleConfirmationSelectionList(data.items, data.preSelection) {
                        // The pick is reported 300 ms later through the end-button callback,
                        // scheduled on the view's lifecycle scope, so it is tied to the view
                        // rather than to the fragment.
                        viewLifecycleOwner.lifecycleScope.doAfterDelay(DELAY_EFFECT_TIMEOUT) {
                            onEndButtonClick(getSelectedItems())
                        }
                    }
                }
                is SelectionBottomSheetDialogFragment.Data.Multi -> {
                    selectionType = SelectionType.MULTIPLE
                    it.rvSelection.configMultiSelectionList(data.items, data.preSelections) {
                        onSingleItemCheck(it)
                    }
                }
            }
            // The bar is wired in every mode; setData runs only when comboButtonData is non-null,
            // and each button reads the selections at click time, not at setup.
            buttonBinding?.root?.let { root ->
                data.comboButtonData?.let {
                    root.setData(it)
                }
                root.setStartButtonClickListener {
                    onStartButtonClick(getSelectedItems())
                }
                root.setEndButtonClickListener {
                    onEndButtonClick(getSelectedItems())
                }
            }
        }
    }

    fun showLoading(show: Boolean) {
        // Same detached-fragment guard as the other display helpers below.
        if (isFragmentAttached().not()) return
        binding?.let {
            if (show) {
                it.aadSingleSelectLoader.show()
                it.aadSingleSelectLoader.playAnimation()
            } else {
                it.aadSingleSelectLoader.hide()
                it.aadSingleSelectLoader.stopAnimation()
            }
        }
    }

    fun showStartButtonLoading(show: Boolean) {
        if (!isFragmentAttached()) return
        buttonBinding?.root?.setStartButtonLoading(show)
    }

    fun showError(errorMessage: String?) {
        if (isFragmentAttached().not()) return
        // Error text is styled red before the text is set.
        setBottomTextAppearance(true)
        binding?.tvBottomMessage?.setTextIfNotEmptyOrNull(errorMessage)
    }

    fun hideBottomText() {
        if (isFragmentAttached().not()) return
        binding?.tvBottomMessage?.hide()
    }

    /**
     * setBottomSheetSubTitle also lands here, so a subtitle and an error share one view and the
     * latest call replaces the other.
     */
    fun showBottomInfoText(infoText: String?) {
        if (isFragmentAttached().not()) return
        setBottomTextAppearance(false)
        binding?.tvBottomMessage?.setTextIfNotEmptyOrNull(infoText)
    }

    fun getSelectedItems(): List<SelectionItem>? {
        // The safe cast gives null when the list has no adapter or one of another type.
        return (binding?.rvSelection?.adapter as? UnSelectionAdapter)?.getSelections()
    }

    fun setBottomTextAppearance(isRed: Boolean) {
        if (isFragmentAttached().not()) return

        val textAppearance = if (isRed) {
            R.style.TextAppearance_Small12
        } else {
            R.style.TextAppearance_Mini_Secondary
        }
        // API 23 (M) and older use the two-argument form with the context; newer levels use the
        // single-argument form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding?.tvBottomMessage?.setTextAppearance(textAppearance)
        } else {
            binding?.tvBottomMessage?.setTextAppearance(context, textAppearance)
        }
        // The colour from the theme's colorRed attribute is applied after the style, so it
        // overrides any colour the style sets.
        if (isRed) {
            binding?.tvBottomMessage?.setTextColor(
                requireContext().getColorFromAttr(R.attr.colorRed)
            )
        }
    }

    private companion object {
        /**
         * Milliseconds to wait before a single-confirmation pick is passed to onEndButtonClick.
         */
        const val DELAY_EFFECT_TIMEOUT = 300L
    }
}
