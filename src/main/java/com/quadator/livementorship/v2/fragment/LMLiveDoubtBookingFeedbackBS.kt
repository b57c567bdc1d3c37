/*
 * Shows a bottom sheet where the user picks one of the feedback options passed in through
 * navigation arguments before cancelling a booking. The injected epoxy controller renders those
 * options and holds the current selection and typed text. The danger start button reads that state
 * at click time, sends it to the view model and pops back to lm_subject_selection_fragment. The
 * primary end button only closes the sheet. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.livementorship.v2.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.LiveDoubtDropReason
import com.quadator.livementorship.databinding.LmLiveDoubtBookingFeedbackBsBinding
import com.quadator.livementorship.epoxy_models.LMLiveDoubtBookingFeedbackController
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LMLiveDoubtBookingFeedbackBS :
    BaseBottomSheetDialogFragment() {
    private var _binding: LmLiveDoubtBookingFeedbackBsBinding? = null

    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    val args: LMLiveDoubtBookingFeedbackBSArgs by navArgs()
    @Inject
    lateinit var lmSlotSelectionViewModel: LMSlotSelectionViewModel
    @Inject
    lateinit var controller: LMLiveDoubtBookingFeedbackController

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model and controller fields are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LmLiveDoubtBookingFeedbackBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initController()
        showFullBottomSheetContent()
    }

    fun initController() {
        binding.recyclerView.setController(controller)
        // A null argument array leaves mainFeedback null; asList wraps the array as a list without
        // copying it.
        controller.mainFeedback = args.liveDoubtBSListResponse?.asList()
    }

    fun initUi() {
        with(binding) {
            btnCombo.setData(
                UnComboButtonData.Double(
                    UnButtonData(getString(R.string.cancel_booking), UnButtonNew.ButtonType.DANGER),
                    UnButtonData(getString(R.string.continue_booking), UnButtonNew.ButtonType.PRIMARY)
                )
            )
            // The end button is the second entry of the Double pair, and it closes the sheet
            // without recording anything.
            btnCombo.setEndButtonClickListener {
                dismiss()
            }
            btnCombo.setStartButtonClickListener {
                // isNullOrEmpty rejects both no selection and a selected option whose uid is "",
                // so either case shows the error and sends nothing.
                if (controller.selectedOption?.uid.isNullOrEmpty()) {
                    btnCombo.showError(getString(R.string.please_select_reason_to_cancel_booking))
                } else {
                    btnCombo.hideError()
                    // The goal uid comes from the shared view model and the description from the
                    // controller's input text; both may be null.
                    val liveDoubtDropReason = LiveDoubtDropReason(
                        reasonUid = controller.selectedOption?.uid,
                        goalUid = lmSlotSelectionViewModel.currentGoal?.uid,
                        description = controller.feedbackInputText
                    )
                    lmSlotSelectionViewModel.updateDropReason(liveDoubtDropReason)
                    // With inclusive false, this sheet and every destination above
                    // lm_subject_selection_fragment are removed, and that fragment stays on
                    // screen.
                    findNavController().popBackStack(
                        R.id.lm_subject_selection_fragment,
                        false
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler view is cleared while the binding is still set, because the getter would
        // throw once _binding is null.
        binding.recyclerView.clear()
        _binding = null
    }
}
