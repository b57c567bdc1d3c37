/*
 * Shows the current compete question and its answer options through an Epoxy controller, and
 * reports the user's choices back to the gameplay view model. After the view is created, the
 * controller is attached to the list, the view model's question-answer state is observed, and the
 * submit-button callback is wired to the parent fragment. Each rendered state swaps the
 * controller's data. The controller's click callbacks come back through the listener methods and
 * are turned into view-model events or field updates.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.compete.R
import com.quadator.compete.databinding.FragmentCompeteQuestionAnswerBinding
import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerEvents
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

/**
 * Implements the controller's click listener so it can register itself on the controller each time
 * a question renders.
 */
class CompeteQuestionAnswerFragment : UnAnalyticsFragment(),
    CompeteQuestionAnswerController.CompeteQuestionAnswerClickListener {
    /**
     * Assigned in onCreateView; any method that touches it before then throws.
     */
    private lateinit var binding: FragmentCompeteQuestionAnswerBinding

    @Inject
    lateinit var mController: CompeteQuestionAnswerController

    @Inject
    lateinit var mViewModel: CompeteGamePlayViewModel

    @Inject
    lateinit var competeViewModel: CompeteViewModel

    companion object {
        const val TAG = "CompeteQnAnswerFrag"

        /**
         * The given bundle becomes the fragment's arguments; with null, the fragment has no
         * arguments.
         */
        fun newInstance(bundle: Bundle? = null) = CompeteQuestionAnswerFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompeteQuestionAnswerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller is attached to the list before observation starts, so the first emitted
        // state reaches a controller that is already on screen.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        addObservers()
        handleClicks()
    }

    fun handleClicks() {
        // The submit button lives in the parent CompeteGameplayParentFragment. If none is
        // attached, the visibility change is dropped.
        mController.showSubmitButton = { isVisible ->
            (parentFragment as? CompeteGameplayParentFragment)?.setSubmitButtonVisibility(isVisible)
        }
    }

    fun setupViews() {
        binding.questionAnswerRv.apply {
            setController(mController)
            show()
        }
    }

    fun addObservers() {
        // Tied to the view lifecycle, so no state is pushed into a binding from a destroyed view.
        mViewModel.questionAnswerState.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    fun renderState(competeQuestionAnswerStates: CompeteQuestionAnswerStates?) {
        // A null state, or any state not matched here, does nothing.
        when (competeQuestionAnswerStates) {
            is CompeteQuestionAnswerStates.RenderQuestionAnswer -> {
                // A render state without a model is ignored. Otherwise the option animation is
                // reset to null, so a new question starts unanimated, and the tooltip shows the
                // view model's current question rank.
                if (competeQuestionAnswerStates.questionAnswerModel != null) {
                    UnLog.d(TAG, "renderState: QnAFrag: question is rendering")
                    mController.apply {
                        data = competeQuestionAnswerStates.questionAnswerModel
                        animateSelectedOption = null
                        setOnCompeteQuestionAnswerClickListener(this@CompeteQuestionAnswerFragment)
                    }
                    binding.toolTipText.text =
                        getString(R.string.compete_question_no, mViewModel.currentQuestionRank)
                    // Runs after the controller has its data, so the container is shown with the
                    // new question already set.
                    slideUpQuestionAnswer()
                }
            }
            is CompeteQuestionAnswerStates.OnAnswerSelection -> {
                UnLog.d(TAG, "renderState: OnAnswerSelection: QnAFrag: ${competeQuestionAnswerStates.opponentType}")
                // The view model decides from the opponent type whether to animate. If it returns
                // false, or the state has no model, the controller keeps its current data.
                val animateSelectedOption =
                    mViewModel.animateOptionView(competeQuestionAnswerStates.opponentType)
                if (animateSelectedOption) {
                    competeQuestionAnswerStates.questionAnswerModel?.let {
                        mController.apply {
                            data = it
                            this.animateSelectedOption = animateSelectedOption
                        }
                    }
                }
            }
            is CompeteQuestionAnswerStates.HideQuestionAnswerFragmentWIthAnimation -> {
                // Clears the controller's selected answer ids when the container hides.
                mController.listOfAnswerIds = null
            }
            else -> {}
        }
    }

    fun slideUpQuestionAnswer() {
        mViewModel.processQuestionAnswerEvents(CompeteQuestionAnswerEvents.ShowQuestionAnswerContainer)
    }

    /**
     * Adds the new-user flag and the game type from CompeteViewModel to the submitted answer id.
     */
    override fun onAnswerSubmit(answerId: String) {
        mViewModel.processQuestionAnswerEvents(
            CompeteQuestionAnswerEvents.OnAnswerSubmit(
                answerId,
                isNewUser = competeViewModel.isNewUser(),
                competeType = competeViewModel.getCompeteGameType()
            )
        )
    }


    override fun updateAnswerIds(
        list: List<String>,
        updatedAnswerId: String
    ) {
        // Only the full list is copied to the shared view model.
        mViewModel.listOfAnswerIds = list
    }

    override fun updateTextInputAnswer(textInput: String) {
        // The raw text is stored first, then sent as an answer update under the fixed id
        // "numeric_input_answer_uid" for the SELF opponent type.
        mViewModel.textInputAnswer = textInput
        mViewModel.processQuestionAnswerEvents(
            CompeteQuestionAnswerEvents.UpdateAnswer(
                "numeric_input_answer_uid",
                CompeteOpponentType.SELF,
                false,
                false,
                textInput
            )
        )
    }

    /**
     * Name this fragment reports to its analytics base class.
     */
    override fun getScreenNameForFragment(): String = "Compete - Gameplay Screen"

}
