/*
 * Shows an error message in a bottom sheet with a retry button. The companion's show functions go
 * through getInstance, which closes any visible sheet under the same tag and packs the title,
 * subtitle, button text, optional icon and a creation flag into the arguments. onViewCreated reads
 * these back and fills the layout. The retry and dismiss callbacks are plain fields set after
 * construction and are not saved in the arguments.
 */
package com.quadator.consumption.basestylemodule

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.databinding.ErrorBottomSheetBinding
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.orFalse

class ErrorBottomSheet : BaseBottomSheetDialogFragment() {

    private var binding: ErrorBottomSheetBinding? = null
    private var title: String? = null
    private var subTitle: String? = null
    private var buttonText: String? = null

    var onDialogDismissListener: (() -> Unit)? = null
    var tryAgainClickAction: (() -> Unit)? = null
    private var createdCorrectly: Boolean = false
    private var icon: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A recreated instance has lost its callback fields because they are not in the arguments,
        // so it closes itself rather than show a retry button with no action.
        val dialog = super.onCreateDialog(savedInstanceState)
        // dismiss when the dialog is restored from saved state
        savedInstanceState?.run { dismiss() }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ErrorBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            title = arguments?.getString(TITLE)
            subTitle = arguments?.getString(SUB_TITLE)
            buttonText = arguments?.getString(BUTTON_TEXT)
            createdCorrectly = arguments?.getBoolean(CREATED_CORRECTLY).orFalse()
            // getInt returns 0 for a missing key, so the key is checked first, and icon stays null
            // when none was passed.
            icon = arguments?.takeIf { it.containsKey(ICON) }?.getInt(ICON)

            // Only getInstance sets this flag, so a sheet built with the plain constructor fails
            // here instead of showing the layout's placeholder texts.
            if (!createdCorrectly) {
                throw RuntimeException("use show from companion object to use this bottom sheet")
            }

            // Null or empty strings leave the layout's own texts in place; the shorter show
            // overload passes an empty button text, so the layout's button label is kept.
            if (title?.isNotEmpty().orFalse()) {
                heading.text = title
            }
            if (subTitle?.isNotEmpty().orFalse()) {
                subheading.text = subTitle
            }
            if (buttonText?.isNotEmpty().orFalse()) {
                tryAgainButton.text = buttonText
            }
            icon?.let { icon ->
                val source = Source.DrawableSource(icon)
                GlideLoader.load(source, emptyGrid)
            }
            // Runs the retry action and then dismisses; a dismiss call is not a cancel, so
            // onDialogDismissListener is not invoked on this path.
            tryAgainButton.setOnClickListener {
                tryAgainClickAction?.invoke()
                dismiss()
            }
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is destroyed, a later cancel finds no listener to invoke.
        onDialogDismissListener = null
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the user cancels, for example with back or an outside tap, not when code
        // dismisses the sheet.
        onDialogDismissListener?.invoke()
    }

    companion object {

        const val TITLE = "title"
        const val SUB_TITLE = "subtitle"
        const val BUTTON_TEXT = "buttonText"
        const val ICON = "icon"
        const val CREATED_CORRECTLY = "createdCorrectly"
        const val ERROR_BS_TAG = "error_bottom_sheet"

        /**
         * Returns the shown instance, unlike the fuller overload below, which returns nothing.
         */
        fun show(
            fm: FragmentManager,
            title: String? = "",
            subTitle: String? = "",
            tryAgainCallback: () -> Unit,
            icon: Int? =null
        ): ErrorBottomSheet {
            val errorBottomSheet = getInstance(fm, title, subTitle, "", icon)
            errorBottomSheet.tryAgainClickAction = tryAgainCallback
            errorBottomSheet.show(fm, ERROR_BS_TAG)
            return errorBottomSheet
        }

        fun show(
            fm: FragmentManager,
            title: String? = "",
            subTitle: String? = "",
            buttonText: String? = "",
            tryAgainClickAction: (() -> Unit)? = null,
            icon: Int? = null,
            onDialogDismissListener: (() -> Unit)? = null
        ) {
            val errorBottomSheet = getInstance(fm, title, subTitle, buttonText, icon)
            errorBottomSheet.tryAgainClickAction = tryAgainClickAction
            errorBottomSheet.onDialogDismissListener = onDialogDismissListener
            errorBottomSheet.show(fm, ERROR_BS_TAG)
        }

        /**
         * Builds a new sheet after closing any visible one under ERROR_BS_TAG;
         * dismissAllowingStateLoss lets this run even after state has been saved. A fragment of
         * another type holding this tag would fail the cast.
         */
        fun getInstance(
            fm: FragmentManager,
            title: String?,
            subTitle: String?,
            buttonText: String?,
            icon: Int?
        ): ErrorBottomSheet {
            (fm.findFragmentByTag(ERROR_BS_TAG) as ErrorBottomSheet?)?.run {
                if (isVisible) dismissAllowingStateLoss()
            }
            return ErrorBottomSheet().apply {
                arguments = Bundle().also {
                    it.putString(TITLE, title)
                    it.putString(SUB_TITLE, subTitle)
                    it.putString(BUTTON_TEXT, buttonText)
                    icon?.let { resId -> it.putInt(ICON, resId) }
                    it.putBoolean(CREATED_CORRECTLY, true)
                }
            }
        }
    }
}
