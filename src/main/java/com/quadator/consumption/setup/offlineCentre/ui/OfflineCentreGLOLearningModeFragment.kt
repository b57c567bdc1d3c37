/*
 * Fragment for the learning-mode question of the offline-centre GLO flow. It shows the question
 * and its options by feeding the activity-scoped questionnaire LiveData into an injected Epoxy
 * controller. The controller holds the user's selections. A host then calls saveCurrentPreference
 * or previousClickPreference, which read those selections and the shown question text to send
 * analytics through GLOViewModel. The save path also stores the choice in
 * OfflineCentreOnboardingViewModel.
 */
package com.quadator.consumption.setup.offlineCentre.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.OfflineCentreGloQuestionnaireFragmentBinding
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentreGloQuestionsEpoxyController
import javax.inject.Inject

class OfflineCentreGLOLearningModeFragment : UnAnalyticsFragment() {

    private var _binding: OfflineCentreGloQuestionnaireFragmentBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Both view models are shared with the host activity, so questionnaire data and the saved
     * preference outlive this fragment.
     */
    val viewModel: OfflineCentreOnboardingViewModel by activityViewModels()
    val gloViewModel: GLOViewModel by activityViewModels()

    @Inject
    lateinit var controller: OfflineCentreGloQuestionsEpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfflineCentreGloQuestionnaireFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeApiResponse()
        initUi()
    }

    fun initUi() {
        binding.optionsRecycler.setController(controller)
    }

    fun observeApiResponse() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.questionnairesLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    // Restores earlier selections before the response is handed to the controller.
                    // The title comes from the first question, falling back to the default when
                    // there is none.
                    controller.setPreSelectedItems(viewModel.getLearningModePreference())
                    controller.questionResponse = apiState.data
                    setToolbarTitle(
                        apiState.data?.questions?.getOrNull(
                            0
                        )?.qContent
                    )
                }

                is ApiState.Error -> {
                    // On failure the default question text is shown, so the header is never left
                    // blank.
                    showToast(R.string.something_went_wrong)
                    setToolbarTitle()

                }

                else -> Unit

            }
        }
    }

    fun setToolbarTitle(
        title: String? = null
    ) {
        // Returns quietly when there is no view, instead of letting binding throw.
        if (_binding == null) return

        binding.question.text = title ?: getString(R.string.what_is_your_mode_of_learning)
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun saveCurrentPreference(
        screenIdSrc: String,
        pageIdSrc: String,
        insertionId: Int
    ) {
        // The last argument is read before the save below, so it is true only when no preference
        // had been stored before this call.
        gloViewModel.sendLearningPreferenceSaveEvent(
            screenIdSrc,
            pageIdSrc,
            insertionId,
            controller.getQuestionnairePageItem()?.id?.toString().orEmpty(),
            binding.question.text.toString(),
            "Primary learning source",
            controller.getSelectedItemIds()?.joinToString(),
            controller.selectedItemTitles.joinToString(),
            !viewModel.hasLearningModePreferenceSet()
        )
        // Persists the selected titles after the event is sent.
        viewModel.saveLearningModePreference(responseTexts = controller.selectedItemTitles)
    }

    fun previousClickPreference(
        screenIdSrc: String,
        pageIdSrc: String,
        insertionId: Int
    ) {
        // Sends an analytics event only; nothing is saved here.
        gloViewModel.sendLearningPreferencePreviousClickEvent(
            screenIdSrc,
            pageIdSrc,
            insertionId,
            controller.getQuestionnairePageItem()?.id?.toString().orEmpty(),
            binding.question.text.toString(),
            "Primary learning source",
            !viewModel.hasLearningModePreferenceSet()
        )
    }

    override fun getScreenNameForFragment(): String {
        return "Offline Centre - GLO Learning Mode"
    }

}
