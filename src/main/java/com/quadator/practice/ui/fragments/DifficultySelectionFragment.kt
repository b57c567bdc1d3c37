/*
 * Shows the difficulty and time options for a custom practice session and starts that session.
 * onViewCreated wires the epoxy controller and start button, asks the view model to fetch options
 * for the concept and language from the nav args, then collects the view model's filterData flow.
 * Each Success stores the first applicable difficulty and time in the controller as preselected
 * values, along with the whole response. The start button later reads these back from the
 * controller and combines them with the args into a PracticeSessionRequest. Loading and Error hide
 * the button, so it is only shown after a Success.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.response.DifficultyResponse
import com.quadator.practice.databinding.FragmentDifficultySelectionBinding
import com.quadator.practice.epoxy.controller.DifficultySelectionController
import com.quadator.practice.utils.showErrorBs
import com.quadator.practice.viewmodels.DifficultySelectionViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class DifficultySelectionFragment : UnAnalyticsFragment() {
    companion object {
        private const val SCREEN_NAME = "Difficulty Selection Screen"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so late callbacks do
     * nothing once it is null.
     */
    var binding: FragmentDifficultySelectionBinding? = null
    @Inject lateinit var viewModel: DifficultySelectionViewModel
    /**
     * navArgs parses the fragment's arguments bundle through
     * DifficultySelectionFragmentArgs.fromBundle on first access, so a missing concept_uid throws
     * at that point rather than at creation.
     */
    val args: DifficultySelectionFragmentArgs by navArgs()
    @Inject lateinit var controller: DifficultySelectionController
    @Inject lateinit var sharedViewModel: PracticeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDifficultySelectionBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUi relies on binding having been set in onCreateView; if binding were null, run
        // would skip all of the wiring.
        setUpUi()
        makeApiCalls()
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // The collector runs against the view's lifecycle, pauses below STARTED and is cancelled
        // with the view. collectLatest drops work on an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.filterData.collectLatest { mResponse ->
                when (mResponse) {
                    is ApiState.Success -> {
                        binding?.root?.setLoading(false)
                        mResponse.data.let {
                            // Given difficulty entries EASY (not applicable) and MEDIUM
                            // (applicable), selectedDifficulty becomes MEDIUM. If the list is null
                            // or has no applicable entry, the selection is null.
                            controller.selectedDifficulty =
                                it.difficulty?.firstOrNull { it?.isApplicable.isTrue() }?.value
                            controller.selectedTime =
                                it.time?.firstOrNull { it?.isApplicable.isTrue() }?.value
                            // The start button later reads numberOfQuestions from this stored
                            // response.
                            controller.filterData = it
                            binding?.btnCombo?.show()
                        }
                    }
                    is ApiState.Error -> {
                        binding?.btnCombo?.hide()
                        binding?.root?.setLoading(false)
                        // The retry re-fetches with the same args, and its result reaches this
                        // same collector.
                        showErrorBs(mResponse.error) { makeApiCalls() }
                    }
                    ApiState.Loading -> {
                        binding?.btnCombo?.hide()
                        binding?.root?.setLoading(true)
                    }
                }
            }
        }
    }

    fun makeApiCalls() {
        viewModel.fetchDifficulty(conceptUids = args.conceptUid, language = args.language)
    }

    /**
     * Evaluates to null when binding is null, leaving the controller and button unwired.
     */
    fun setUpUi() = binding?.run {
        epoxyView.setController(controller)
        btnCombo.showDivider()
        btnCombo.setStartButtonClickListener {
            sharedViewModel.shouldShowCustomPracticeBs = false
            val conceptUID = args.conceptUid
            // This value and the selections come from the most recent Success, or are user changes
            // made to the controller after it.
            val questionCount = controller.filterData?.numberOfQuestions
            val language = args.language
            val difficulty = controller.selectedDifficulty
            val time = controller.selectedTime
            val topologyName = args.topologyName
            val topologyID = args.topologyUid

            // Every request sent from here is marked as both a reattempt and a custom practice.
            findNavController().safeNavigate(
                DifficultySelectionFragmentDirections.actionDifficultyToAttemptPracticeFragment(
                    PracticeSessionRequest(
                        UIDs = conceptUID,
                        topologyUid = topologyID,
                        noOfQuestions = questionCount,
                        topologyName = topologyName,
                        language = language,
                        isReattempt = true,
                        isCustomPractice = true,
                        difficulty = difficulty,
                        time = time,
                    )
                )
            )
        }
    }

    /**
     * This clears the epoxy view and drops the binding, just as onDestroyView does. Whichever of
     * the two runs second finds binding already null and skips the clear.
     */
    override fun onDestroy() {
        binding?.apply {
            epoxyView.clear()
        }
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding?.apply {
            epoxyView.clear()
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Supplies the constant screen name to the UnAnalyticsFragment base.
     */
    override fun getScreenNameForFragment() = SCREEN_NAME

}
