/*
 * A bottom sheet that offers two PDF versions of a class's slides, one with annotations and one
 * without. onAttach injects dependencies, reads the arguments set by newInstance, puts the passed
 * links into the view model's slideDetails and asks the view model to fetch session details for
 * the class id. onViewCreated adds tap effects and then observes slideDetails. Each value the view
 * model posts rebuilds both options, and a tap opens the PDF viewer, reports an event and closes
 * the sheet.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.api.data.remote.sessionDetailsModel.SlideDetails
import com.quadator.specialclass.databinding.DownloadClassPdfBottomsheetBinding
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DownloadClassPdfBottomSheet: BaseBottomSheetDialogFragment() {

    private lateinit var binding: DownloadClassPdfBottomsheetBinding

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var downloadClassPdfBSViewModel: DownloadClassPdfBSViewModel

    /**
     * Set in onAttach and read only in the click handlers; it becomes an empty string when the
     * argument is absent.
     */
    lateinit var className: String

    companion object {
        private const val CLASS_NAME = "CLASS_NAME"
        private const val WITH_ANNOTATION = "WITH_ANNOTATION"
        private const val WITHOUT_ANNOTATION = "WITHOUT_ANNOTATION"
        private const val CLASS_ID = "CLASS_ID"

        /**
         * Null values are stored as they are; onAttach turns each null back into an empty string.
         */
        fun newInstance(classId: String?, className: String?, withAnnotation: String?, withoutAnnotation: String?): DownloadClassPdfBottomSheet {
            val args = Bundle()
            val subFragment = DownloadClassPdfBottomSheet()
            args.putString(CLASS_ID, classId)
            args.putString(CLASS_NAME, className)
            args.putString(WITH_ANNOTATION, withAnnotation)
            args.putString(WITHOUT_ANNOTATION, withoutAnnotation)
            subFragment.arguments = args
            return subFragment
        }
        const val TAG = "DownloadClassPdfBottomSheet"
    }
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready before the base
        // class or later callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        className = arguments?.getString(CLASS_NAME)?:""
        val  withAnnotation = arguments?.getString(WITH_ANNOTATION)?:""
        val  withoutAnnotation = arguments?.getString(WITHOUT_ANNOTATION)?:""
        // Runs before any view exists. LiveData hands this latest value to the observer once
        // initDataObservers subscribes. Links missing from the arguments become empty strings, so
        // both options start hidden.
        downloadClassPdfBSViewModel.slideDetails.value =
            SlideDetails(withAnnotation, withoutAnnotation)

        val classId = arguments?.getString(CLASS_ID) ?: ""
        // Called with an empty id when CLASS_ID is missing.
        downloadClassPdfBSViewModel.fetchSessionDetails(classId)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadClassPdfBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tap effects are added before the observer so that the containers are styled before the
        // first value shows or hides them.
        initUi()
        initDataObservers()

    }

    fun initUi() {
        binding.withAnnotationContainer.addTapEffect()
        binding.withoutAnnotationContainer.addTapEffect()

    }

    fun initDataObservers() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Each
        // emission replaces both click listeners, which capture that emission's slideDetails.
        downloadClassPdfBSViewModel.slideDetails.observe(viewLifecycleOwner) { slideDetails ->
            // Each option is shown only when its PDF link is present
            if (slideDetails != null && !slideDetails.withAnnotation.isNullOrEmpty()) {
                binding.withAnnotationContainer.setOnClickListener {
                    navigation.appNavigation.goToPdfViewer(
                        requireContext(), className, slideDetails.withAnnotation!!, true)
                    sendPdfDownloadStartedEvent("with_annotations")
                    // The viewer is opened and the event is sent before the sheet is dismissed.
                    dismiss()
                }
                binding.withAnnotationContainer.show()
            } else {
                binding.withAnnotationContainer.hide()
            }
            if (slideDetails != null && !slideDetails.withoutAnnotation.isNullOrEmpty()) {
                binding.withoutAnnotationContainer.setOnClickListener {
                    navigation.appNavigation.goToPdfViewer(requireContext(), className, slideDetails.withoutAnnotation!!, false)
                    sendPdfDownloadStartedEvent("without_annotations")
                    dismiss()
                }
                binding.withoutAnnotationContainer.show()
            } else {
                binding.withoutAnnotationContainer.hide()
            }
        }
    }

    /**
     * Passes "with_annotations" or "without_annotations" on to the view model's event call.
     */
    fun sendPdfDownloadStartedEvent(pdfType: String) {
        downloadClassPdfBSViewModel.sendPdfDownloadedEvent(pdfType)
    }

}
