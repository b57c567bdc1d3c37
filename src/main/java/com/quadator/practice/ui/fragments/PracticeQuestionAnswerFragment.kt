/*
 * Shows one practice question and its answers in a RecyclerView driven by the injected controller,
 * and passes user actions to the shared PracticeViewModel. The question arrives as a parcelable
 * argument read in onCreate. onViewCreated then binds the controller, starts observing
 * questionAnswerState and registers the click callbacks, in that order. Most states replace
 * controller.data with a copy that carries new flags; the others scroll, check whether the
 * solution is on screen, or show a tooltip. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.practice.R
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.databinding.FragmentPracticeQuestionAnswerBinding
import com.quadator.practice.epoxy.controller.PracticeQuestionAnswerController
import com.quadator.practice.ui.bottomsheet.HtmlContentBottomSheetFragment
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.ui.states.bottomnav.BottomNavEvents
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentEvents
import com.quadator.practice.ui.states.questionanswer.QuestionAnswerEvents
import com.quadator.practice.ui.states.questionanswer.QuestionAnswerState
import com.quadator.practice.utils.showWithAutoDismiss
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PracticeQuestionAnswerFragment : UnAnalyticsFragment() {

    /**
     * Is null outside the view lifecycle, so binding throws if it is read before onCreateView or
     * after onDestroyView.
     */
    private var _binding: FragmentPracticeQuestionAnswerBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var controller: PracticeQuestionAnswerController

    @Inject
    lateinit var viewModel: PracticeViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    private var unToolTipView: UnToolTipView? = null

    /**
     * Assigned once in onCreate, so every method called from onViewCreated onward can read it.
     */
    private lateinit var practiceQuestionAnswer: PracticeSessionResponse.QuestionAndAnswer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or absent argument falls back to an empty QuestionAndAnswer, so the fragment
        // still renders instead of crashing.
        practiceQuestionAnswer = arguments?.getParcelable(ARGS_QUESTION_ANSWER)
            ?: PracticeSessionResponse.QuestionAndAnswer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPracticeQuestionAnswerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setObservers()
        setListeners()
    }

    fun setUpUI() {
        binding.recyclerView.setController(controller)
        // Stores the question's rank in the shared view model, or 30 when rank is null.
        viewModel.questionViewed = practiceQuestionAnswer.rank ?: 30
        // Builds the initial list state from the question and the language held by the view model;
        // later states only modify copies of this value.
        controller.data = (
            PracticeQuestionAnswerDataHolder.from(practiceQuestionAnswer, viewModel.selectedLanguage)
        )
    }

    fun setObservers() {
        viewModel.questionAnswerState.observe(viewLifecycleOwner) { state -> renderState(state) }
    }

    fun renderState(state: QuestionAnswerState) {
        when (state) {
            is QuestionAnswerState.Init -> {}

            is QuestionAnswerState.ShowSolutionView -> {
                // copy keeps every other field. If data was never set, it stays null and nothing
                // changes.
                controller.data = (
                    controller.data?.copy(
                        isSubmitButtonClicked = false,
                        isQuestionSkipped = false,
                        isQuestionAnswered = true,
                        submittedAnswersUIDs = state.listOfSubmittedAnsweredId
                    )
                )
            }

            is QuestionAnswerState.ScrollToSolution -> {
                // The controller gives no position when there is no solution item, and then no
                // scroll happens.
                controller.getSolutionItemModelPosition()?.let { solutionItemModelPosition ->
                    binding.recyclerView.post {
                        binding.recyclerView.smoothSnapToPosition(
                            solutionItemModelPosition.toInt(),
                            LinearSmoothScroller.SNAP_TO_START
                        )
                    }
                }
            }

            is QuestionAnswerState.SubmitAnswer -> {
                // Only the submit flag is set here; the answered flags are set later, when
                // ShowSolutionView arrives.
                controller.data = (
                    controller.data?.copy(
                        isSubmitButtonClicked = true,
                    )
                )
            }
            is QuestionAnswerState.ShowViewSolutionPillIfApplicable -> {
                // The pill is requested from the parent only when the solution row is not already
                // showing.
                val isSolutionVisible = isSolutionVisible()
                if (isSolutionVisible.not()) {
                    viewModel.processParentFragmentEvents(PracticeParentFragmentEvents.ShowViewSolutionPill)
                }
            }

            is QuestionAnswerState.ShowD7AnswerToolTipView -> {
                showD7ToolTipView()
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so the coroutine is cancelled if the view is destroyed
     * during the one-second delay. If the answer row has no attached view holder (for example, it
     * is scrolled off screen), no tooltip is shown.
     */
    fun showD7ToolTipView() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            controller.getAnswerViewItemModelPosition()?.let {
                binding.recyclerView.findViewHolderForAdapterPosition(it.toInt())?.itemView?.let { anchor ->
                    unToolTipView = UnToolTipView(
                        context = requireContext(),
                        data = UnToolTipView.Data(
                            text = getString(R.string.practice_feature_select_the_correct_answer),
                            verticalGravity = UnToolTipView.VerticalGravity.TOP,
                            horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                        ),
                        lifecycle = lifecycle
                    ).apply {
                        // Registers the tooltip with the fragment lifecycle that was also passed
                        // to its constructor.
                        lifecycle.addObserver(this)
                        setOutsideTouchable(true)
                        showWithAutoDismiss(
                            anchor = anchor,
                            lifecycleOwner = viewLifecycleOwner
                        )
                        // Clearing the reference on dismiss keeps unToolTipView pointing only at a
                        // tooltip that is still shown.
                        setOnDismissListener {
                            unToolTipView = null
                        }
                    }
                }
            }
        }
    }

    /**
     * All user actions from the list come back through this one listener object and are forwarded
     * as view model events.
     */
    fun setListeners() {
        with(controller) {
            setOnPracticeClickListeners(object : PracticeQuestionAnswerController.PracticeClickListener {
                override fun onSingleMultiSelectSubmitAnswers(listOfAnswerIds: List<String>) {
                    viewModel.processQuestionAnswerEvents(QuestionAnswerEvents.OnAnswerSubmit(listOfAnswerIds))
                }

                // The float is sent as its string form, e.g. 5f becomes "5.0". The list is marked
                // answered right away, before the event reaches the view model.
                override fun onIntegerAnswerSubmit(answer: Float) {
                    val listOfAnswerIds = listOf(answer.toString())
                    controller.data = (
                        controller.data?.copy(
                            isSubmitButtonClicked = false,
                            isQuestionSkipped = false,
                            isQuestionAnswered = true,
                            submittedAnswersUIDs = listOfAnswerIds,
                        )
                    )

                    viewModel.processQuestionAnswerEvents(QuestionAnswerEvents.OnAnswerSubmit(listOfAnswerIds))
                }

                // The watched event is recorded before navigating away to the player.
                override fun openVideoPlayer(url: String) {
                    viewModel.processQuestionAnswerEvents(QuestionAnswerEvents.SolutionVideoWatched)
                    navigation.appNavigation.goToExoPlayer(
                        requireContext(),
                        url,
                        getString(R.string.practice_feature_solution)
                    )
                }

                // The hint HTML is shown in a bottom sheet on the parent's fragment manager; the
                // event is sent first.
                override fun openHintDialog(hint: String) {
                    viewModel.processQuestionAnswerEvents(QuestionAnswerEvents.HintWatched)
                    HtmlContentBottomSheetFragment.make(
                        title = getString(R.string.practice_feature_hint),
                        htmlContent = hint
                    ).show(
                        parentFragmentManager,
                        "HtmlContentBottomSheetFragment"
                    )
                }

                // The bottom navigation owns the submit button, so visibility changes are passed
                // to it through the view model.
                override fun onSubmitButtonVisibilityChanged(isSubmitButtonVisible: Boolean) {
                    viewModel.processBottomNavEvents(BottomNavEvents.SubmitButtonVisibilityChange(isSubmitButtonVisible))
                }
            })
        }
    }

    /**
     * Returns false when there is no solution item. It also returns false when the solution row is
     * not laid out, because findViewHolderForAdapterPosition then gives null.
     */
    fun isSolutionVisible(): Boolean {
        var isSolutionVisible = false
        controller.getSolutionItemModelPosition()?.let { solutionItemModelPosition ->
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(solutionItemModelPosition.toInt())
            if (holder?.itemView?.isVisible == true) {
                isSolutionVisible = true
            }
        }

        return isSolutionVisible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    /**
     * Reports an empty screen name to the analytics base class.
     */
    override fun getScreenNameForFragment(): String = ""

    companion object {
        const val TAG = "PracticeQuestionAnswerFragment"
        private const val ARGS_QUESTION_ANSWER = "args_question_answer"

        /**
         * Puts the question in the arguments bundle under the key that onCreate reads.
         */
        fun newInstance(practiceQuestionAnswer: PracticeSessionResponse.QuestionAndAnswer): PracticeQuestionAnswerFragment {
            return PracticeQuestionAnswerFragment().apply {
                arguments = bundleOf(ARGS_QUESTION_ANSWER to practiceQuestionAnswer)
            }
        }
    }
}
