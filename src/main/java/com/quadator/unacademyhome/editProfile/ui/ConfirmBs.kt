/*
 * Confirmation bottom sheet with a title, a subtitle, an icon, a submit button and an optional
 * cancel button. newInstance puts the texts in arguments and keeps the submit callback in a field.
 * onViewCreated reads the arguments back and fills the layout, keeping the layout's defaults for
 * empty values. After a submit that has a callback, the caller drives the sheet through setState,
 * and onDestroyView releases the binding and the callback.
 */
package com.quadator.unacademyhome.editProfile.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.databinding.ConfirmBottomSheetBinding

class ConfirmBs : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the safe calls turn view work into no-ops
     * outside that window.
     */
    private var binding: ConfirmBottomSheetBinding? = null
    private var title: String? = null
    private var subTitle: String? = null
    private var icon: Int? = null
    private var buttonText: String? = null
    /**
     * Not stored in arguments, so only the instance built by newInstance has it.
     */
    var submitAction: (() -> Unit)? = null

    companion object {
        const val TAG = "confirm_bs"
        const val TITLE = "title"
        const val SUB_TITLE = "subtitle"
        const val CREATED_CORRECTLY = "createdCorrectly"
        const val ICON = "icon"
        const val BUTTON_TEXT = "button_text"
        const val CANCEL_BUTTON = "cancel_button"

        /**
         * Empty strings and an icon of -1 mean keep the layout's own text or image.
         * isCancelVisible set to false hides cancel and makes submit primary.
         */
        fun newInstance(
            title: String = "",
            subTitle: String = "",
            @DrawableRes icon: Int = -1,
            buttonText: String = "",
            isCancelVisible: Boolean = true,
            submitAction: (() -> Unit)? = null,
        ): ConfirmBs {
            val bottomSheet = ConfirmBs()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(SUB_TITLE, subTitle)
            bundle.putBoolean(CREATED_CORRECTLY, true)
            bundle.putInt(ICON, icon)
            bundle.putString(BUTTON_TEXT, buttonText)
            bundle.putBoolean(CANCEL_BUTTON, isCancelVisible)
            bottomSheet.arguments = bundle
            bottomSheet.submitAction = submitAction
            return bottomSheet
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A non-null savedInstanceState means the system restored the sheet without its
        // submitAction, so the sheet is dismissed straight away.
        if (savedInstanceState != null) {
            dismiss()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ConfirmBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { ui ->
            title = arguments?.getString(TITLE)
            subTitle = arguments?.getString(SUB_TITLE)
            // A missing ICON key returns -1, the same "no icon" value that newInstance uses.
            icon = arguments?.getInt(ICON, -1)
            buttonText = arguments?.getString(BUTTON_TEXT)
            if (!title.isNullOrEmpty()) ui.heading.text = title
            if (!subTitle.isNullOrEmpty()) ui.subheading.text = subTitle
            // The !! is needed because icon is a mutable property, which Kotlin will not
            // smart-cast.
            if (icon != null && icon != -1) ui.emptyGrid.setImageResource(icon!!)
            if (!buttonText.isNullOrEmpty()) ui.submitButton.text = buttonText
            // Only a null arguments bundle gives null and keeps cancel. A missing key reads as
            // false and hides it.
            if (arguments?.getBoolean(CANCEL_BUTTON) == false) {
                ui.cancelButton.hide()
                ui.submitButton.setButtonType(
                    UnButtonNew.ButtonType.PRIMARY
                )
            }
            ui.submitButton.setOnClickListener {
                // With no submitAction, submit simply closes the sheet. With one, the sheet stays
                // open until something dismisses it, such as setState(SUCCESS).
                if (submitAction == null) this.dismiss() else submitAction?.invoke()
            }
            ui.cancelButton.setOnClickListener { this.dismiss() }
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before the binding is dropped, so the views keep no reference back
        // to this fragment.
        binding?.submitButton?.setOnClickListener(null)
        binding?.cancelButton?.setOnClickListener(null)
        binding = null
        submitAction = null
    }

    /**
     * If the view is gone, the button calls do nothing, but SUCCESS still calls dismiss.
     */
    fun setState(state: BsState) {
        when (state) {
            BsState.LOADING -> {
                binding?.submitButton?.setLoading(true)
            }

            BsState.SUCCESS -> {
                binding?.submitButton?.setLoading(false)
                dismiss()
            }
        }
    }

}
