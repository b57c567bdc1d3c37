/*
 * Shows a bottom sheet where the user picks one or more items from a list and hands the chosen
 * items back through listener properties. make() stores a Data value in the fragment arguments.
 * onViewCreated reads it back, sets up the list for the given mode and connects the sticky combo
 * button. Each mode then ends in sendResult, which reads the current picks from the list adapter,
 * calls the start or end listener and may dismiss the sheet. Bindings and listeners exist only
 * while the view does, so callers must set the listeners again after the view is rebuilt.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.FragmentSelectionBottomSheetBinding
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.configMultiSelectionList
import com.quadator.designsystem.platform.utils.configSingleConfirmationSelectionList
import com.quadator.designsystem.platform.utils.configSingleSelectionList
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnSelectionAdapter
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import kotlinx.parcelize.Parcelize

class SelectionBottomSheetDialogFragment : UnBaseBottomSheetFragment() {
    /**
     * Records which mode onViewCreated set up. It stays SINGLE until the arguments are read.
     */
    private var selectionType: SelectionType = SelectionType.SINGLE
    private var data: Data? = null
    /**
     * Exposed for reading only. It is null before onCreateView and after onDestroyView.
     */
    var binding: FragmentSelectionBottomSheetBinding? = null
        private set
    var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
        private set
    /**
     * Copied from Data.shouldDismissPostClick. sendResult checks it to decide whether to dismiss
     * after calling a listener.
     */
    private var shouldDismissBsPostClick = true

    sealed class Data private constructor(
        open val title: String,
        open val items: List<SelectionItem> = emptyList(),
        open val comboButtonData: UnComboButtonData? = null,
        open val shouldDismissPostClick: Boolean = true,
    ) : Parcelable {
        /**
         * Plain single pick with optional sticky buttons. confirmationType is copied into
         * selectionType as it is.
         */
        @Parcelize
        class Single(
            override val title: String,
            override val items: List<SelectionItem> = emptyList(),
            val preSelection: SelectionItem? = null,
            override val comboButtonData: UnComboButtonData? = null,
            override val shouldDismissPostClick: Boolean = true,
            val confirmationType: SelectionType = SelectionType.SINGLE,
        ) : Data(title, items, comboButtonData)

        /**
         * Single pick with no sticky buttons. Tapping an item sends the result at once.
         */
        @Parcelize
        class SingleConfirmation(
            override val title: String,
            override val items: List<SelectionItem> = emptyList(),
            val preSelection: SelectionItem? = null,
            override val shouldDismissPostClick: Boolean = true,
        ) : Data(title, items)

        /**
         * Several items can be picked. preSelections starts out checked.
         */
        @Parcelize
        class Multi(
            override val title: String,
            override val items: List<SelectionItem> = emptyList(),
            val preSelections: List<SelectionItem> = emptyList(),
            override val comboButtonData: UnComboButtonData? = null,
            override val shouldDismissPostClick: Boolean = true,
        ) : Data(title, items, comboButtonData)
    }

    /**
     * Called with the full current selection after each change in Multi mode only.
     */
    var onSelectionListener: ((List<SelectionItem>) -> Unit)? = null

    /**
     * Sets [startButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyStartButtonClickListener")
    fun setStartButtonClickListener(value: ((List<SelectionItem>) -> Unit)?) {
        // The @JvmName rename is needed because the property's own setter already has the JVM name
        // setStartButtonClickListener with the same parameter type.
        startButtonClickListener = value
    }

    var startButtonClickListener: ((List<SelectionItem>) -> Unit)? = null
    /**
     * Sets [endButtonClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEndButtonClickListener")
    fun setEndButtonClickListener(value: ((List<SelectionItem>) -> Unit)?) {
        endButtonClickListener = value
    }

    var endButtonClickListener: ((List<SelectionItem>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both layouts are inflated without a parent. Only the list layout is returned as the
        // fragment view; the button layout is handed out through getBottomStickyView.
        binding = FragmentSelectionBottomSheetBinding.inflate(inflater)
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { viewBinding ->
            (arguments?.get(DATA) as? Data)?.let {
                data = it
                this@SelectionBottomSheetDialogFragment.binding?.root?.setTitle(it.title)
                shouldDismissBsPostClick = it.shouldDismissPostClick
                when (it) {
                    is Data.Single -> {
                        selectionType = it.confirmationType
                        // The item-pick callback is empty, so in this mode a result is only sent
                        // from the sticky buttons.
                        viewBinding.rvSelection.configSingleSelectionList(
                            items = it.items,
                            preSelection = it.preSelection,
                        ) {}
                    }
                    is Data.SingleConfirmation -> {
                        // Adds 16-spacing bottom padding to the list in this mode only, since no
                        // sticky button is shown.
                        binding?.rvSelection?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.spacing_16))
                        // since selectionType live in Data.Single as confirmationType
                        selectionType = SelectionType.SINGLE_CONFIRMATION

                        viewBinding.rvSelection.configSingleConfirmationSelectionList(
                            preSelection = it.preSelection,
                            items = it.items,
                        ) {
                            // Waits 300 ms before sending the result, and the wait is tied to the
                            // view's lifecycle. sendResult() defaults to false, so the end
                            // listener receives the pick.
                            viewLifecycleOwner.lifecycleScope.doAfterDelay(300) {
                                sendResult()
                            }
                        }
                    }
                    is Data.Multi -> {
                        selectionType = SelectionType.MULTIPLE
                        viewBinding.rvSelection.configMultiSelectionList(
                            preSelections = it.preSelections,
                            items = it.items,
                        ) { selectedItems ->
                            onSelectionListener?.invoke(selectedItems)
                        }
                    }
                }
                // The combo button gets its data only when comboButtonData is set. Its start press
                // calls sendResult(true) and its end press calls sendResult(false).
                buttonBinding?.root?.run {
                    it.comboButtonData?.let { buttonData -> setData(buttonData) }
                    setStartButtonClickListener {
                        sendResult(true)
                    }
                    setEndButtonClickListener {
                        sendResult(false)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        buttonBinding = null
        // Clearing the listeners here means any listener set before the view was rebuilt no longer
        // fires.
        startButtonClickListener = null
        endButtonClickListener = null
        onSelectionListener = null
        super.onDestroyView()
    }

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun getBottomStickyView(): UnComboButton? {
        // Returning null means SingleConfirmation mode gets no sticky button; the button is
        // returned in every other mode.
        return if (data is Data.SingleConfirmation) null else buttonBinding?.root
    }

    /**
     * @param isStartButton : if true, it will trigger startButtonClickListener else endButton click
     * */
    fun sendResult(isStartButton: Boolean = false) {
        // Does nothing if the fragment is no longer attached, for example when a delayed call
        // arrives late.
        if (!isAdded) return
        (binding?.rvSelection?.adapter as? UnSelectionAdapter)?.let {
            if (isStartButton) {
                startButtonClickListener?.invoke(it.getSelections())
            } else {
                endButtonClickListener?.invoke(it.getSelections())
            }

            // Dismisses only after the listener has run, and only when the Data allows it.
            if (shouldDismissBsPostClick) dismiss()
        }
    }

    companion object {
        /**
         * Stores the data as arguments rather than a field, so it is restored when the system
         * recreates the fragment.
         */
        fun make(data: Data) = SelectionBottomSheetDialogFragment().apply {
            arguments =
                Bundle().apply {
                    putParcelable(DATA, data)
                }
        }

        const val TAG = "SelectionBottomSheetDialogFragment"
        private const val DATA = "data"
    }
}
