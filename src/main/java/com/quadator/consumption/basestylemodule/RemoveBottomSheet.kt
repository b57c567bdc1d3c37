/*
 * Shows a bottom sheet that asks the user to confirm a removal, with an optional title, subtitle
 * and icon passed in the fragment arguments. It must be built through the companion show or
 * getInstance, which set CREATED_CORRECTLY; onViewCreated throws without that flag. The callbacks
 * are plain properties, not saved state. So onCreateDialog dismisses a sheet rebuilt from saved
 * state, and onDestroyView drops the callbacks. The caller drives the remove button through
 * setState: LOADING shows progress, and SUCCESS stops it and closes the sheet.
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
import com.quadator.consumption.basestylemodule.databinding.RemoveBottomSheetBinding
import com.quadator.consumption.basestylemodule.extensions.orFalse

class RemoveBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RemoveBottomSheetBinding? = null

    var removeAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null

    private var title: String? = null
    private var subTitle: String? = null
    private var icon: Int? = null
    private var createdCorrectly: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A saved state means the system rebuilt this fragment and its callback properties start
        // as null, so the sheet closes instead of showing with no actions.
        if (savedInstanceState != null) {
            dismiss()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RemoveBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            title = arguments?.getString(TITLE)
            subTitle = arguments?.getString(SUB_TITLE)
            // Only the companion getInstance puts this flag in the arguments.
            createdCorrectly = arguments?.getBoolean(CREATED_CORRECTLY).orFalse()
            // -1 means no icon, both when the key is missing and when show's default is used.
            icon = arguments?.getInt(ICON, -1)

            if (!createdCorrectly) throw RuntimeException("use show from companion object to use this bottom sheet")

            if (title.isNullOrEmpty().not()) {
                heading.text = title
            }

            if (subTitle.isNullOrEmpty().not()) {
                subheading.text = subTitle
            }

            if (icon != null && icon != -1) {
                // The ?: only satisfies the type; the check above already rules out null and -1.
                emptyGrid.setImageResource(icon ?: -1)
            }

            // without a remove action the sheet closes itself
            removeButton.setOnClickListener {
                // invoke returns Unit, so dismiss runs only when removeAction is null. When set,
                // the action runs and the sheet stays open, so the caller can report progress
                // through setState.
                removeAction?.invoke() ?: dismiss()
            }

            cancelButton.setOnClickListener {
                cancelAction?.invoke()
                // Cancel always closes the sheet, after the caller's callback.
                dismiss()
            }
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding releases the destroyed view, and clearing the callbacks stops a sheet
        // without a view from calling back into the caller.
        binding = null
        removeAction = null
        cancelAction = null
        dismissAction = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including cancel, remove with no action and SUCCESS.
        dismissAction?.invoke()
    }

    fun setState(removeState: RemoveState) {
        when (removeState) {
            RemoveState.LOADING -> {
                // With no view the binding is null and nothing changes.
                binding?.removeButton?.loading = true
            }
            RemoveState.SUCCESS -> {
                binding?.removeButton?.loading = false
                dismiss()
            }
        }
    }

    companion object {
        const val TITLE = "title"
        const val SUB_TITLE = "subtitle"
        const val ICON = "icon"
        const val CREATED_CORRECTLY = "createdCorrectly"
        const val ERROR_BS_TAG = "remove_bottom_sheet"

        fun getInstance(
            fm: FragmentManager,
            title: String?,
            subTitle: String?,
            icon: Int
        ): RemoveBottomSheet {
            // A visible sheet under the same tag is closed first. State loss is allowed so this
            // also works after onSaveInstanceState.
            val previousDialog: RemoveBottomSheet? = fm.findFragmentByTag(ERROR_BS_TAG) as RemoveBottomSheet?
            previousDialog?.apply {
                if (isVisible) {
                    dismissAllowingStateLoss()
                }
            }

            // Arguments survive recreation, unlike the callback properties.
            return RemoveBottomSheet().apply {
                arguments = Bundle().also {
                    it.putString(TITLE, title)
                    it.putString(SUB_TITLE, subTitle)
                    it.putBoolean(CREATED_CORRECTLY, true)
                    it.putInt(ICON, icon)
                }
            }
        }

        fun show(
            fm: FragmentManager,
            title: String? = "",
            subTitle: String? = "",
            icon: Int = -1,
            removeAction: (() -> Unit)? = null,
            cancelAction: (() -> Unit)? = null,
            dismissAction: (() -> Unit)? = null,
        ): RemoveBottomSheet {
            val fragment: RemoveBottomSheet = getInstance(fm, title, subTitle, icon)
            fragment.removeAction = removeAction
            fragment.cancelAction = cancelAction
            fragment.dismissAction = dismissAction
            // The callbacks are assigned before show, so they are in place when the view is
            // created.
            fragment.show(fm, ERROR_BS_TAG)
            return fragment
        }

    }
}
