/*
 * A bottom sheet that opens fully and logs an insufficient-session-credits event. The event
 * carries the goal, verticals, duration, session metadata and selected slot read from the shared
 * LMViewModel.
 */
package com.quadator.livementorship.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.livementorship.databinding.DialogFragmentSessionsExhaustedBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LMSessionsExhaustedDialogFragment : BaseBottomSheetDialogFragment() {
    private var _binding: DialogFragmentSessionsExhaustedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var lmViewModel: LMViewModel
    @Inject
    lateinit var lmEvents: LMEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentSessionsExhaustedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so lmViewModel and lmEvents are set before
        // onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // Logs the values as they are when the view is created, and any of them may be null. The
        // event is sent again each time the view is recreated.
        lmEvents.liveMentoringInsufficientSessionCredits(
            lmViewModel.currentGoal,
            lmViewModel.selectedRootVertical,
            lmViewModel.selectedParentVertical,
            lmViewModel.selectedVertical.value,
            lmViewModel.duration,
            lmViewModel.sessionsMetaLiveData.value,
            lmViewModel.selectedSlot.value
        )
    }
}
