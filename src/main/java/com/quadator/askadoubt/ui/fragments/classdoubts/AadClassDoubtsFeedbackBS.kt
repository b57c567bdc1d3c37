/*
 * Shows a bottom sheet where the user picks feedback choices for a class, sends them through the
 * view model and logs an analytics event. Dagger injection in onAttach supplies the controller,
 * events and view model before onViewCreated uses them. onViewCreated subscribes to the submit
 * result, attaches the click listener and copies view-model and navigation-argument data into the
 * controller. A submit click reads the selected choices back from that controller. The observer
 * then shows loading on the button and closes the sheet once the request succeeds.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.databinding.AadBottomSheetClassDoubtsFeedbackBinding
import com.quadator.askadoubt.epoxy.controllers.classdoubts.feedback.AadClassDoubtsFeedbackController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.model.classdoubts.ClassSubmitFeedbackRequest
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.networkingModule.ApiState
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AadClassDoubtsFeedbackBS : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! operator.
     */
    private var _binding: AadBottomSheetClassDoubtsFeedbackBinding? = null
    val binding get() = _binding!!

    val args : AadClassDoubtsFeedbackBSArgs by navArgs()

    @Inject
    lateinit var controller: AadClassDoubtsFeedbackController

    @Inject
    lateinit var events: AskADoubtEvents

    @Inject
    lateinit var viewModel: AadViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every injected field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = AadBottomSheetClassDoubtsFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToObservers()
        setOnClickListeners()
        setClassDoubtFeedbackController()
        showFullBottomSheetContent()
    }

    fun setOnClickListeners() {
        with(binding) {
            submitFeedbackButton.setOnClickListener {
                val selectedFeedbackList = controller.getSelectedFeedbackChoices()
                // With no choice selected, only the controller flag is set; no request is sent and
                // no event is logged.
                if (selectedFeedbackList.isNullOrEmpty()) {
                    controller.noFeedbackOptionsSelected = true
                } else {
                    controller.noFeedbackOptionsSelected = false
                    // Selected names such as Audio and Video become the single string
                    // "Audio,Video" for the analytics event.
                    val feedbackName = selectedFeedbackList.map { it.name }.joinToString(","){ it.toString() }
                    // A request is built only when classUid is non-null; if mainFeedback or its id
                    // is null, the id is sent as the text "null".
                    val request = viewModel.classUid?.let { classUid ->
                        ClassSubmitFeedbackRequest(
                            controller.mainFeedback?.id.toString(),
                            classUid,
                            controller.feedbackTextInput,
                            selectedFeedbackList
                        )
                    }
                    request?.apply{
                        viewModel.submitClassFeedback(viewModel.selectedFeedbackUid, this)
                    }


                    // Logged even when no request was built, with boolean flags mapped to labels
                    // such as "liked"/"disliked" and "recorded class"/"live class".
                    events.classFeedbackSubmit(
                        viewModel.currentGoal,
                        args.classFeedbackDetailResponse,
                        if (args.isPositiveFeedback) "liked" else "disliked",
                        feedbackName,
                        viewModel.isSuccessFullWatch,
                        viewModel.isLiveClassEnded,
                        if (viewModel.isReplay) "recorded class" else "live class"
                    )
                }
            }
        }
    }

    fun subscribeToObservers() {
        // Error only stops the loading state and leaves the sheet open; Success also pops the
        // sheet off the navigation back stack.
        viewModel.classSubmitFeedbackLiveData.observeFreshly(viewLifecycleOwner) { response ->
            when (response) {
                is ApiState.Loading -> binding.submitFeedbackButton.setLoading(true)
                is ApiState.Success<*> -> {
                    binding.submitFeedbackButton.setLoading(false)
                    findNavController().popBackStack()
                }
                is ApiState.Error -> {
                    binding.submitFeedbackButton.setLoading(false)
                }
            }
        }
    }

    fun setClassDoubtFeedbackController() {
        binding.recyclerView.setController(controller)
        // submit later reads mainFeedback's id from the controller, so this assignment must happen
        // before any click is handled.
        controller.mainFeedback = viewModel.getMainFeedback()
        controller.classFeedbackType = args.classFeedbackType
        controller.isPositiveFeedback = args.isPositiveFeedback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the list while binding is still non-null, because binding throws once _binding is
        // set to null.
        binding.recyclerView.clear()
        _binding = null
    }
}
