/*
 * Shows a bottom sheet where the user refines one feedback choice and submits it. The choice comes
 * from the fragment arguments and goes to an Epoxy controller that builds the list and collects
 * the typed text. A separate sticky combo button submits through the view model. The sheet then
 * follows the view model's submit state, showing a loading button until success dismisses it. Both
 * bindings exist only between onCreateView and onDestroyView.
 */
package com.quadator.livementorship.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.feedback.Choice
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackSubmitRequest
import com.quadator.livementorship.databinding.BottomSheetRcFeedbackBinding
import com.quadator.livementorship.feedback.epoxy.RCFeedbackController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RCFeedbackBottomSheet : UnBaseBottomSheetFragment() {

    private var _binding: BottomSheetRcFeedbackBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: RCFeedbackViewModel

    @Inject
    lateinit var rcFeedbackController: RCFeedbackController

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the view model and controller are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRcFeedbackBinding.inflate(inflater, container, false)
        // Inflated without a parent; its root is handed to the base class through
        // getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding.root
    }

    override fun getBottomStickyView(): UnComboButton? = buttonBinding?.root

    override fun getRoot(): UnBottomSheetLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedChoice = arguments?.getParcelable<Choice>("selectedChoice")
        // Without a selected choice there is nothing to show or submit, so the sheet closes before
        // the controller or observers are set up.
        if (selectedChoice == null) {
            dismiss()
            return
        }
        rcFeedbackController.selectedChoice = selectedChoice
        inflateView()
        addDataObservers()
    }

    fun addDataObservers() {
        // Observed with the view lifecycle so the observer goes away with the view; an error only
        // clears the loading state and leaves the sheet open for another try.
        viewModel.feedbackResponseAndUpcomingSession.observe(viewLifecycleOwner, {
            when (it) {
                is ApiState.Success -> {
                    setButtonLoading(false)
                    dismiss()
                }
                is ApiState.Error -> {
                    setButtonLoading(false)
                }
                is ApiState.Loading -> {
                    setButtonLoading(true)
                }
            }
        })
    }

    fun setButtonLoading(value: Boolean) {
        buttonBinding?.root?.setStartButtonLoading(value)
    }

    fun inflateView() {
        binding.recyclerView.setControllerAndBuildModels(rcFeedbackController)
        buttonBinding?.root?.setData(
            UnComboButtonData.Single(
                UnButtonData(
                    getString(R.string.submit),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        buttonBinding?.root?.setStartButtonClickListener {
            // The request carries the typed text, only the options whose value is non-null, the
            // choice id and the view model's objectUId.
            viewModel.submitFeedback(
                (rcFeedbackController.selectedChoice.getFeedbackState()),
                RCFeedbackSubmitRequest(
                    rcFeedbackController.userFeedbackText,
                    rcFeedbackController.selectedChoice.options?.filter { it.value != null },
                    rcFeedbackController.selectedChoice.id,
                    viewModel.objectUId
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the bindings so the destroyed view hierarchy isn't kept alive by the fragment.
        _binding = null
        buttonBinding = null
    }
}
