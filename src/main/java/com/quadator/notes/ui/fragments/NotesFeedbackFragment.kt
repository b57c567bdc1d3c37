/*
 * Drives a note feedback screen that starts with like and dislike buttons, switches to a detailed
 * list and submit button once one is tapped, and replaces itself with a done screen after a
 * successful submit. The view model's live data decides what is visible: one stream loads the
 * feedback model into the controller, another reports the submit. The controller's choice and
 * option changes go back into the view model. The detailShown flag is shared between the tap
 * handler and the load observer, so a reload keeps the user's current stage.
 */
package com.quadator.notes.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.R
import com.quadator.notes.epoxy.controller.NotesFeedbackController
import com.quadator.notes.databinding.FragmentNotesFeedbackBinding
import com.quadator.notes.viewmodel.NotesFeedbackViewModel
import javax.inject.Inject

class NotesFeedbackFragment : UnAnalyticsFragment() {

    private var _binding: FragmentNotesFeedbackBinding? = null
    private var detailShown = false
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws,
     * because the backing field is null.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var feedbackController: NotesFeedbackController

    @Inject
    lateinit var viewModel: NotesFeedbackViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotesFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    fun setupUI() {
        // With no note title the header is just "Feedback".
        binding.root.title = if (viewModel.noteTitle != null) "Feedback on ${viewModel.noteTitle}" else "Feedback"
        binding.root.onBackPress = {
            requireActivity().finish()
        }
        // 69 is the "like" choice id, 70 the "dislike" one
        binding.like.setOnClickListener {
            showDetailedFeedback(69)
        }

        binding.dislike.setOnClickListener {
            showDetailedFeedback(70)
        }

        binding.comboButton.startButtonClickListener = {
            hideKeyboard(requireActivity())
            viewModel.submitFeedback(feedbackController.textBoxText)
        }

        binding.epoxyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Passes true only while scrolling down (dy > 0), so scrolling up or a zero step
                // passes false.
                binding.root.showDividerIf(dy > 0)
            }
        })

        feedbackController.onChoiceChange = { choiceId ->
            viewModel.onChoiceChange(choiceId)
        }

        feedbackController.onOptionChange = { selectedOption ->
            viewModel.onOptionChange(selectedOption)
        }

        viewModel.notesFeedbackSubmitLiveData.observe(
            viewLifecycleOwner,
            Observer { apiState ->
                if (apiState is ApiState.Loading) {
                    binding.root.loading = true
                    binding.epoxyRecyclerView.hide()
                    binding.comboButton.hide()
                } else if (apiState is ApiState.Success) {
                    binding.root.loading = false
                    // If no choice was recorded, the done screen is given the like id, which
                    // goToDoneScreen turns into 1.
                    val choiceId = viewModel.selectedChoiceId.value ?: 69
                    goToDoneScreen(choiceId)
                } else if (apiState is ApiState.Error) {
                    binding.root.loading = false
                    binding.epoxyRecyclerView.show()
                    binding.comboButton.show()
                    // Retrying re-reads the controller's current text, so edits made after the
                    // failure are sent.
                    showError(apiState.error) {
                        viewModel.submitFeedback(feedbackController.textBoxText)
                    }
                }
            }
        )

        viewModel.notesFeedbackLiveData.observe(
            viewLifecycleOwner,
            Observer { apiState ->
                if (apiState is ApiState.Loading) {
                    binding.root.loading = true
                    binding.initialGroup.hide()
                    binding.epoxyRecyclerView.hide()
                    binding.comboButton.hide()
                } else if (apiState is ApiState.Success) {
                    binding.root.loading = false
                    // A reload after the user has picked like or dislike must not bring back the
                    // initial buttons. So they show only until a choice is picked; after that the
                    // detail group is shown again.
                    if (!detailShown) {
                        binding.initialGroup.show()
                    } else {
                        binding.epoxyRecyclerView.show()
                        binding.comboButton.show()
                    }
                    feedbackController.setFeedBackModel(apiState.data)
                } else if (apiState is ApiState.Error) {
                    // A failed load hides every group, including the initial buttons; only the
                    // retry in the error sheet is left, and it reloads the feedback.
                    binding.initialGroup.hide()
                    binding.epoxyRecyclerView.hide()
                    binding.comboButton.hide()
                    binding.root.loading = false
                    showError(apiState.error) {
                        viewModel.getNoteFeedback()
                    }
                }
            }
        )

        // Pushes each recorded choice back into the controller, so the list stays in step with
        // picks made through either the buttons or the controller.
        viewModel.selectedChoiceId.observe(
            viewLifecycleOwner,
            Observer { chosen ->
                feedbackController.setChoice(chosen)
            }
        )
    }

    fun showDetailedFeedback(choiceId: Int) {
        // Records the choice before detailShown is set, so a load result that arrives later
        // already sees the detail stage.
        viewModel.onChoiceChange(choiceId, true)
        detailShown = true
        binding.initialGroup.hide()
        binding.epoxyRecyclerView.show()
        binding.comboButton.show()
        // The controller is attached only here, so the list has no content until a choice is
        // tapped; removing item animations keeps updates from animating.
        binding.epoxyRecyclerView.apply {
            itemAnimator = null
            setController(feedbackController)
        }
    }

    fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when nothing has focus, so a View is always available to supply
        // a window token.
        val view = activity.currentFocus ?: View(activity)
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun goToDoneScreen(choiceId: Int) {
        // Maps the choice id to the value passed to the done screen, for example 69 gives 1 and 70
        // gives -1; any other id also gives -1.
        val ratingButton = when (choiceId) {
            69 -> 1
            else -> -1
        }
        // Replaces this fragment in R.id.container, so the feedback screen is removed rather than
        // kept beneath the done screen.
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.container, NotesFeedbackDoneFragment.newInstance(ratingButton))
        }.commit()
    }

    fun showError(errorData: NetworkResponse.ErrorData, onTryAgain: () -> Unit) {
        ErrorBottomSheet.show(
            childFragmentManager,
            errorData.errorMessage,
            errorData.errorMessageDesc,
            onTryAgain
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, because binding throws once it is null.
        binding.epoxyRecyclerView.clear()
        _binding = null
        // The fragment can outlive its view, so the flag is reset here and a new view starts again
        // at the like and dislike buttons.
        detailShown = false
    }

    override fun getLPSForFragment(): String {
        return "Notes"
    }

    override fun getScreenNameForFragment(): String {
        return "Notes Feedback"
    }

    companion object {
        fun newInstance() = NotesFeedbackFragment()
    }
}
