/*
 * Shows a bottom sheet of actions for one downloaded entity: its name as the title, an optional
 * button that opens the course landing screen, and a remove button. Callers build it through
 * newInstance, which stores the flag and texts in the arguments bundle and keeps the remove
 * callback as a plain property. The remove click hides the dialog without dismissing it and then
 * runs that callback. dismissSheet closes the sheet.
 */
package com.quadator.consumption.unacademyapp.download.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.BottomSheetInterface
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.bottomsheet.UnBottomSheetDialog
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.unacademyapp.databinding.FragmentDownloadOptionsBinding
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DownloadOptionsBottomSheet(): BaseBottomSheetDialogFragment(),
    BottomSheetInterface {
    private var _binding: FragmentDownloadOptionsBinding? = null

    val binding get() = _binding!!

    @Inject lateinit var downloadEvents: DownloadEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Held only in memory, not in the arguments bundle. When it is null, the remove click just
     * hides the sheet.
     */
    var removeAction: (() -> Unit)? = null

    @Inject lateinit var navigationInterface: NavigationInterface

    @Inject lateinit var viewModel: DownloadViewModel

    companion object {
        const val ENTITY_NAME = "entity_name"
        const val COURSE_UID = "course_uid"
        const val HIDE_COURSE_OPTION = "hide_course_option"
        const val OPTIONS_TAG = "options_tag"
        const val SLUG = "slug"

        fun newInstance(hideCourseOption: Boolean, name: String, courseUid: String, removeAction: (() -> Unit)?): DownloadOptionsBottomSheet {
            val args = Bundle()
            args.putBoolean(HIDE_COURSE_OPTION, hideCourseOption)
            args.putString(ENTITY_NAME, name)
            args.putString(COURSE_UID, courseUid)
            return DownloadOptionsBottomSheet().apply {
                this@apply.removeAction = removeAction
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was created without a bundle. Missing keys fall
        // back to false or an empty string.
        val hideCourseOption = requireArguments().getBoolean(HIDE_COURSE_OPTION, false)
        val entityName = requireArguments().getString(ENTITY_NAME, "")
        val courseUid = requireArguments().getString(COURSE_UID, "")
        with(binding.buttonCourseGroup) {
            visibility = if (hideCourseOption) View.GONE else View.VISIBLE
        }
        with(binding.title) {
            text = entityName
        }
        with(binding.buttonCourseRipple) {
            setOnClickListener {
                navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(requireContext(), SLUG, courseUid)
                dismiss()
            }
        }
        with(binding.buttonRemoveRipple) {
            setOnClickListener {
                // Hiding rather than dismissing keeps the fragment attached, so setVisible or
                // dismissSheet can still act on it later.
                setVisible(false)
                removeAction?.invoke()
            }
        }
    }

    override fun setVisible(visible: Boolean) {
        // Before attachment the call is ignored. The cast assumes the base class created an
        // UnBottomSheetDialog.
        if (!isAdded) return
        if (visible) (dialog as UnBottomSheetDialog).show() else (dialog as UnBottomSheetDialog).hide()
    }

    override fun dismissSheet() {
        dismiss()
    }
}
