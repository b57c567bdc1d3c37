/*
 * Shows the feedback choices for one solution of a doubt and submits the user's selection. On view
 * creation, setupUi sets the title, registers observers on two AadViewModel LiveData streams and
 * starts fetching the choices. The options stream passes its data to the FeedbackController, which
 * renders the recycler list and tracks what is selected. The submit button stores the request
 * model and feedback text on the view model, and submitDoubtFeedback reads them back from there,
 * so a retry resends the same request. A successful submit shows a toast and pops the screen off
 * the back stack.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentFeedbackOptionsBinding
import com.quadator.askadoubt.epoxy.controllers.FeedbackController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject
import kotlinx.coroutines.Job

class FeedbackOptionsFragment : AadBaseAnalyticsFragment() {
    private var _binding: FragmentFeedbackOptionsBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; onDestroyView nulls _binding, so any
     * access after that throws.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var events: AskADoubtEvents

    @Inject
    lateinit var controller: FeedbackController

    val args: FeedbackOptionsFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: AadViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedbackOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    fun setupUi() {
        binding.root.setTitle(getString(R.string.feedback_on_solution, args.solutionIndex))
        subscribeToObservers()
        fetchDoubtFeedbackChoices()

        binding.recyclerView.setController(controller)
        binding.swipeRefresh.setOnRefreshListener {
            fetchDoubtFeedbackChoices()
            // The swipe spinner is turned off straight away, because progress is shown through
            // binding.root.setLoading by the options observer instead.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.submitButton.setOnClickListener {
            val selectedItemIds = controller.getSelectedItemIds()
            // With nothing selected, the header error is turned on and the list scrolls back to
            // position 0, and nothing is sent.
            if (selectedItemIds.isNullOrEmpty()) {
                controller.showHeaderError = true
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                controller.showHeaderError = false
                // The text and the model are stored on the view model instead of in locals,
                // because submitDoubtFeedback (including its retry from the error view) reads them
                // from there.
                viewModel.feedbackText = controller.getSelectedItemsNameString()
                viewModel.doubtFeedbackSubmitModel = DoubtFeedbackSubmitModel(
                    choiceUidList = selectedItemIds,
                    doubtUid = args.doubtUid,
                    goalUid = viewModel.goalUid,
                    solutionUid = args.solutionUid
                )
                submitDoubtFeedback()
            }
        }
    }

    fun fetchDoubtFeedbackChoices(): Job {
        return viewModel.fetchDoubtFeedbackChoices()
    }

    /**
     * Returns null and does nothing when no submit model is stored. Otherwise it sends the request
     * and the analytics event together, so each retry also sends another event.
     */
    fun submitDoubtFeedback(): Unit? {
        return viewModel.doubtFeedbackSubmitModel?.let {
            viewModel.submitDoubtFeedback(it)
            events.sendEventFeedbackChoiceSubmitted(
                it,
                viewModel.feedbackText,
                viewModel.subjectSelectionType,
                args.isDemoFlow
            )
        }
    }

    fun subscribeToObservers() {
        // Loading and error both drive the root's loading indicator. On success the choices are
        // handed to the controller, which rebuilds the list. On error the list is hidden and the
        // retry action fetches the choices again.
        viewModel.doubtFeedbackOptionsLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }

                is ApiState.Success -> {
                    binding.root.setLoading(false)

                    binding.recyclerView.show()
                    controller.feedbackOptions = it.data
                }

                is ApiState.Error -> {
                    binding.root.setLoading(false)
                    binding.recyclerView.hide()

                    showError(it.error) { fetchDoubtFeedbackChoices() }
                }
            }
        }

        // On success the screen exits. On error the retry calls submitDoubtFeedback again with the
        // model already stored on the view model.
        viewModel.doubtFeedbackSubmitLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }

                is ApiState.Success -> {
                    binding.root.setLoading(false)
                    navigateToAppropriateScreen()
                }

                is ApiState.Error -> {
                    binding.root.setLoading(false)
                    showError(it.error) {
                        submitDoubtFeedback()
                    }
                }
            }
        }
    }

    fun navigateToAppropriateScreen() {
        val feedbackChoice =
            controller.feedbackOptions?.choices?.firstOrNull { it.uid == controller.selectedUid }

        showToast(R.string.we_have_received_your_feedback)
        // Leaves the screen by returning to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler is cleared while the binding is still set, since _binding is nulled two
        // lines later.
        binding.recyclerView.clear()
        // Resets this view-model flag whenever the screen's view is torn down.
        viewModel.goToFeedbackOptionsScreen = false
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        // A fixed screen name handed to the analytics base fragment.
        return "Ask a Doubt - Solution Feedback"
    }
}
