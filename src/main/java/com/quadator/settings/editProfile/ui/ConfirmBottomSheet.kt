/*
 * Confirmation bottom sheet with a title, subtitle, optional icon, and either one or two buttons.
 * newInstance stores the display values in the arguments bundle and the two callbacks in plain
 * fields. onViewCreated reads the arguments back, fills the views and wires the buttons. A caller
 * with a submit action then drives the end button's loading state and the closing of the sheet
 * through setState.
 */
package com.quadator.settings.editProfile.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.settings.R
import com.quadator.settings.databinding.ConfirmBottomSheetBinding

class ConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView, so every use goes through
     * safe calls.
     */
    private var binding: ConfirmBottomSheetBinding? = null
    /**
     * This field is public so a caller can set or replace it after creation; onDestroyView resets
     * it to null.
     */
    var submitAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var title: String? = null
    private var buttonText: String? = null
    private var subTitle: String? = null
    private var icon: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The callbacks are not stored in the arguments bundle, so a recreated sheet would have
        // buttons with nothing behind them.
        if (savedInstanceState != null) {
            // Sheet recreated from saved state: close it
            dismiss()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConfirmBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            title = arguments?.getString(TITLE)
            subTitle = arguments?.getString(SUB_TITLE)
            // The -1 default matches newInstance's default icon and means no icon. Any other value
            // is used as a drawable resource.
            icon = arguments?.getInt(ICON, -1)
            buttonText = arguments?.getString(BUTTON_TEXT)
            // An empty or missing title or subtitle leaves the layout's own text in place.
            if (!title.isNullOrEmpty()) heading.text = title
            if (!subTitle.isNullOrEmpty()) subheading.text = subTitle
            icon?.let {
                if (it != -1) emptyGrid.setImageResource(it)
            }
            // A missing key reads as false and gives a single primary button. Only true, or a null
            // arguments bundle, gives the Cancel and danger-styled pair.
            if (arguments?.getBoolean(CANCEL_BUTTON) == false) {
                btnCombo.setData(
                   UnComboButtonData.Single(
                       buttonStart = UnButtonData(buttonText.orEmpty(), UnButtonNew.ButtonType.PRIMARY)
                   )
                )
            } else {
                btnCombo.setData(
                   UnComboButtonData.Double(
                       buttonStart = UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY),
                       buttonEnd = UnButtonData(buttonText.orEmpty(), UnButtonNew.ButtonType.DANGER_FILLED)
                   )
                )
            }

            btnCombo.setEndButtonClickListener {
                // invoke() returns Unit, which is non-null, so dismiss runs only when submitAction
                // is null. With a submit action set, the sheet stays open until setState(0) or an
                // explicit dismiss.
                submitAction?.invoke() ?: dismiss()
            }
            btnCombo.setStartButtonClickListener {
                // Cancel always dismisses the sheet after running its callback, whether or not a
                // callback was set.
                cancelAction?.invoke()
                dismiss()
            }
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.btnCombo?.setEndButtonClickListener(null)
        binding?.btnCombo?.setStartButtonClickListener(null)
        binding = null
        submitAction = null
    }

    // 1: submit in progress, 0: submit finished
    fun setState(state: Byte) {
        // setState(1) shows loading on the end button, and setState(0) stops loading and dismisses
        // the sheet. Any other byte does nothing. After the view is destroyed, the loading calls
        // are skipped but dismiss still runs.
        when (state) {
            1.toByte() ->
                binding?.btnCombo?.setEndButtonLoading(true)

            0.toByte() -> {
                binding?.btnCombo?.setEndButtonLoading(false)
                dismiss()
            }
        }
    }

    companion object {
        const val TITLE = "title"
        const val SUB_TITLE = "subtitle"
        const val BUTTON_TEXT = "button_text"
        const val CANCEL_BUTTON = "cancel_button"
        const val ICON = "icon"
        const val TAG = "confirm_bs"
        /**
         * With the defaults, the layout's text stays, no icon is shown, and the two-button layout
         * is used.
         */
        fun newInstance(
            title: String = "",
            subTitle: String = "",
            @DrawableRes icon: Int = -1,
            buttonText: String = "",
            isCancelButton: Boolean = true,
            cancelAction: (() -> Unit)? = null,
            submitAction: (() -> Unit)? = null,
        ): ConfirmBottomSheet {
            return ConfirmBottomSheet().also {
                it.arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUB_TITLE, subTitle)
                    putInt(ICON, icon)
                    putString(BUTTON_TEXT, buttonText)
                    putBoolean(CANCEL_BUTTON, isCancelButton)
                }
                it.submitAction = submitAction
                it.cancelAction = cancelAction
            }
        }
    }
}
