/*
 * Runs the gameplay screen of a two-player quiz. It embeds the question/answer child fragment,
 * draws a header with both players' status pills and a countdown, and plays answer-result and
 * celebration animations between questions. Control runs in a loop: mViewModel emits
 * CompeteQuestionAnswerStates through questionAnswerState, renderQuestionAnswerState turns each
 * one into view changes, and clicks, timers and finished animations send
 * CompeteQuestionAnswerEvents back. Gameplay state in mViewModel is reset in onCreate and in
 * onDestroyView, and connectivity changes or resuming trigger a recovery event.
 */
package com.quadator.compete.ui.fragments

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.quadator.compete.R
import com.quadator.compete.databinding.FragmentCompeteGameplayParentBinding
import com.quadator.compete.ui.bottomsheets.CompeteResumeBottomSheetFragment
import com.quadator.compete.ui.states.global.CompeteGlobalEvents
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerEvents
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.compete.ui.views.CompeteAnswerCelebrationView
import com.quadator.compete.ui.views.CompeteGamePlayHeaderView
import com.quadator.compete.ui.views.pills.CompeteStatusPillBar
import com.quadator.compete.utils.CompeteCelebrationMessageType
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.compete.utils.CompeteQuestionType
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.SlideDirection
import com.quadator.consumption.basestylemodule.extensions.SlideType
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.slideAnimation
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnLottieAnimationView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reacts to states rather than driving the game itself, so most transitions depend on which events
 * the view models answer with which states.
 */
class CompeteGameplayParentFragment : UnAnalyticsFragment() {

    /**
     * Assigned in onCreateView; every helper below reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentCompeteGameplayParentBinding

    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Holds the per-game question, answer, timer and session state that this fragment renders.
     */
    @Inject
    lateinit var mViewModel: CompeteGamePlayViewModel

    /**
     * Supplies shared values: connectivity, goal, language, rematch count, new-user flag, game
     * type, and sound playback through global events.
     */
    @Inject
    lateinit var viewModel: CompeteViewModel

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    /**
     * Provides quizId, isAutoStart, isRematch and isResume for this game.
     */
    val args: CompeteGameplayParentFragmentArgs by navArgs()

    /**
     * Set when navigation to results starts, so repeated MoveToNextScreen states or the resume
     * sheet's onQuizFinish cannot navigate twice.
     */
    private var moveToResultScreen = false

    private val TAG = "COMPETE_GAME_PLAY"

    override fun getLPSForFragment(): String = "Compete"

    override fun getScreenNameForFragment(): String = "Compete - Gameplay Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resetting comes first so that whatever the injected view model still holds is cleared
        // before this quiz's ID is stored and the session listener is added.
        mViewModel.resetGamePlayState()
        mViewModel.competeQuizID = args.quizId
        mViewModel.addCompeteSessionListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompeteGameplayParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The "**" key path matches every layer of the submit button's progress animation, and
     * SRC_ATOP paints each one in the white colour while keeping its shape; if no view with that
     * ID is found, nothing is tinted.
     */
    fun setAnimationDotsColorOverLay() {
        val color = ContextCompat.getColor(requireContext(), R.color.color_compete_white)
        binding.run {
            btnSubmit.findViewById<UnLottieAnimationView>(R.id.progress)?.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
            ) {
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the goal, auto-start flag and language are copied into
        // mViewModel, and those copies happen before addListeners is called.
        addObservers()
        mViewModel.currentGoal = viewModel.effectiveGoalData
        mViewModel.isAutoStart = args.isAutoStart
        mViewModel.userSelectedLanguage = viewModel.getUserSelectedLanguage()
        loadQuestionAnswerFragment()
        mViewModel.addListeners()
        setupViews()
        sendCompeteStartedEvent()
    }

    /**
     * Called once per view creation and combines the rematch, resume and game-type details into
     * one started event.
     */
    fun sendCompeteStartedEvent() {
        mViewModel.sendCompeteStartedEvent(
            viewModel.getRematchCount(),
            viewModel.isNewUser(),
            args.isRematch,
            args.isResume,
            viewModel.getCompeteGameType()
        )
    }

    fun setupViews() {
        setAnimationDotsColorOverLay()
        binding.run {
            answerSubmissionAnimation.registerLifecycleOwner(lifecycle)
            // The loader stays up until a ShowQuestionAnswerFragmentWIthAnimation state or a
            // HandleUILoader state with showLoader false hides it.
            showFullScreenLoading()

            // Leaving from the offline view clears the task on the way home.
            internetConnectingView.onButtonClick = {
                goToHome()
            }

            onBackPressedDispatcher {
                // When competeQuizID is null, the back callback does nothing.
                mViewModel.competeQuizID?.let {
                    CompeteResumeBottomSheetFragment.newInstance(quizUID = it).apply {
                        // Leave finishes the whole activity, while a finished quiz goes through
                        // the guarded moveToResultScreen.
                        show(
                            this@CompeteGameplayParentFragment.parentFragmentManager,
                            onLeaveClick = { requireActivity().finish() },
                            onQuizFinish = { this@CompeteGameplayParentFragment.moveToResultScreen() }
                        )
                    }
                }
            }
        }
    }

    fun goToHome() {
        navigation.homeNavigation.gotoHome(
            requireActivity(),
            clearTask = true
        )
    }

    /**
     * LiveData replays its latest value once the view is started, so being online at start also
     * sends a RecoverGamePlay event.
     */
    fun addObservers() {
        viewModel.connectionLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.run {
                    // Back online: the offline timeout is cancelled before the overlay is hidden,
                    // and then the game is asked to resync.
                    internetConnectingView.cancelTimeout()
                    internetConnectingView.hide()
                }
                mViewModel.processQuestionAnswerEvents(CompeteQuestionAnswerEvents.RecoverGamePlay)
            } else {
                binding.internetConnectingView.run {
                    // Offline: the overlay's timeout starts and the overlay stays on top until
                    // connectivity returns.
                    startTimeout()
                    show()
                }
            }
        }

        mViewModel.questionAnswerState.observe(viewLifecycleOwner) {
            // Null states are skipped.
            renderQuestionAnswerState(it ?: return@observe)
        }
    }

    /**
     * Sounds go through the shared view model's global events instead of being played here, so
     * stopSound in onDestroyView can stop whatever is playing.
     */
    fun playSound(sound: CompeteSound, loop: Boolean = false) {
        viewModel.processGlobalEvents(CompeteGlobalEvents.PlaySound(sound, loop))
    }

    fun stopSound() {
        viewModel.processGlobalEvents(CompeteGlobalEvents.StopSound)
    }

    /**
     * Showing the button attaches the submit handler and hiding it detaches the handler, so a
     * hidden button cannot submit.
     */
    fun setSubmitButtonVisibility(isVisible: Boolean) {
        binding.run {
            if (isVisible) {
                btnSubmit.setOnClickListener {
                    // The answer ID depends on the question type: NUMERIC_STRING sends a fixed
                    // marker ID, MCQ_MULTI joins the selected IDs with commas (["a","b"] becomes
                    // "a,b"), and a null list or any other type sends "".
                    val answerId =
                        when (mViewModel.currentQuestionData?.question?.type) {
                            CompeteQuestionType.NUMERIC_STRING -> "numeric_input_answer_uid"
                            CompeteQuestionType.MCQ_MULTI -> {
                                mViewModel.listOfAnswerIds?.joinToString(separator = ",") ?: ""
                            }
                            else -> ""
                        }
                    mViewModel.processQuestionAnswerEvents(
                        CompeteQuestionAnswerEvents.OnAnswerSubmit(
                            answerId = answerId,
                            isNewUser = viewModel.isNewUser(),
                            competeType = viewModel.getCompeteGameType()
                        )
                    )
                    // The button keeps spinning until an AnswerSubmitted state turns loading off.
                    btnSubmit.setLoading(true)
                }
                submitBtnContainer.show()
            } else {
                btnSubmit.setOnClickListener(null)
                submitBtnContainer.hide()
            }
        }
    }

    /**
     * States not matched below fall into the empty else branch and leave the views unchanged.
     */
    fun renderQuestionAnswerState(state: CompeteQuestionAnswerStates) {
        when (state) {
            // The question slides up over 600 ms, and initializeHeader then redraws the pills and
            // restarts the countdown for this question.
            CompeteQuestionAnswerStates.ShowQuestionAnswerFragmentWIthAnimation -> {
                hideFullScreenLoading()
                binding.questionAnswerContainer.slideAnimation(
                    SlideDirection.UP,
                    SlideType.SHOW,
                    duration = 600L
                )
                initializeHeader()
            }

            CompeteQuestionAnswerStates.HideQuestionAnswerFragmentWIthAnimation -> {
                val selfQuestionStatus: CompeteQuestionStatus =
                    mViewModel.getPlayerAnswerStatus(CompeteOpponentType.SELF)

                val opponentQuestionStatus: CompeteQuestionStatus =
                    mViewModel.getPlayerAnswerStatus(CompeteOpponentType.OPPONENT)

                // The container is hidden and the result animation plays only when neither
                // player's status is NOT_ASKED; otherwise this state has no effect.
                if (selfQuestionStatus != CompeteQuestionStatus.NOT_ASKED &&
                    opponentQuestionStatus != CompeteQuestionStatus.NOT_ASKED
                ) {
                    binding.submitBtnContainer.hide()
                    binding.questionAnswerContainer.slideAnimation(
                        SlideDirection.DOWN,
                        SlideType.HIDE,
                        duration = 600L
                    )
                    showAnswerSubmissionAnimation(
                        selfQuestionStatus,
                        opponentQuestionStatus
                    )
                }
            }

            is CompeteQuestionAnswerStates.UpdateWinner -> {
                // The crown is updated only when a winner type is present.
                state.opponentType?.let {
                    binding.headerView.updateCrown(it)
                }
            }

            // The loader shows first, and after 250 ms (500 divided by 2) the question is fetched
            // again with resetRetry false; lifecycleScope cancels the delayed fetch if the
            // fragment is destroyed.
            CompeteQuestionAnswerStates.RetryFetchingQuestion -> {
                showFullScreenLoading()
                lifecycleScope.launch {
                    doAfterDelay(500.div(2).toLong()) {
                        UnLog.d(
                            TAG,
                            "renderQuestionAnswerState: Retrying fetching question for updated state"
                        )
                        mViewModel.processQuestionAnswerEvents(
                            CompeteQuestionAnswerEvents.FetchQuestion(
                                resetRetry = false
                            )
                        )
                    }
                }
            }

            CompeteQuestionAnswerStates.MoveToNextScreen -> {
                moveToResultScreen()
            }

            // Pills for both players are rebuilt from the session data, the same redraw
            // RecoverGamePlay does.
            CompeteQuestionAnswerStates.SessionDataUpdated -> {
                UnLog.d(TAG, "renderQuestionAnswerState: Session Data updated fragment callback")
                recoverPillStates(CompeteOpponentType.SELF)
                recoverPillStates(CompeteOpponentType.OPPONENT)
            }

            CompeteQuestionAnswerStates.ShowErrorState -> {
                // In the error sheet, the start (leave) button finishes the activity and the end
                // (continue) button asks for a recovery.
                showRetryErrorBottomSheet { requireActivity().finish() }
            }

            is CompeteQuestionAnswerStates.AnswerSubmitted -> {
                // Loading ends whatever the outcome; a failure only shows a toast and leaves the
                // button visible so the answer can be submitted again.
                binding.btnSubmit.setLoading(false)
                if (state.isSuccessful) {
                    binding.submitBtnContainer.hide()
                } else {
                    showToast(getString(R.string.something_went_wrong))
                }
            }

            is CompeteQuestionAnswerStates.OnAnswerSelection -> {
                UnLog.d(TAG, "renderQuestionAnswerState: onAnswerSelection opponent: ${state.opponentType}")
                // shouldBounceAvatar decides whether the selection sound and avatar bounce play;
                // the check for both answers runs either way.
                state.opponentType?.let {
                    updateOpponentData(
                        it,
                        state.shouldBounceAvatar
                    )
                }
            }

            is CompeteQuestionAnswerStates.HandleUILoader -> {
                // Lets the view model toggle the full-screen loader directly.
                if (state.showLoader) {
                    showFullScreenLoading()
                } else {
                    hideFullScreenLoading()
                }
            }

            CompeteQuestionAnswerStates.RecoverGamePlay -> {
                recoverPillStates(CompeteOpponentType.SELF)
                recoverPillStates(CompeteOpponentType.OPPONENT)
            }

            else -> {}
        }
    }

    /**
     * The session snapshot is wrapped in a new Exception for each reporter, so BugSnag and
     * Crashlytics each receive their own instance.
     */
    fun showRetryErrorBottomSheet(onStartClickListener: () -> Unit) {
        bugSnagInterface.logWarningException(exception = Exception(mViewModel.getSessionSnapshotLog()))
        crashlyticsInterface.logException(
            exception = Exception(mViewModel.getSessionSnapshotLog())
        )
        val data = InfoBottomSheetFragment.Data(
            title = getString(R.string.compete_ques_fetch_error_msg),
            subTitle = getString(R.string.compete_ques_fetch_error_desc),
            iconImage = ImageSource.DrawableSource(drawable = R.drawable.ic_spot_bs_change_once),
            comboButtonData = UnComboButtonData.Double(
                UnButtonData(
                    text = getString(R.string.compete_ques_fetch_error_leave_cta),
                    type = UnButtonNew.ButtonType.SECONDARY
                ),
                UnButtonData(
                    text = getString(R.string.compete_ques_fetch_error_continue_cta),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )

        with(InfoBottomSheetFragment.make(data)) {
            setEndButtonClickListener {
                mViewModel.processQuestionAnswerEvents(CompeteQuestionAnswerEvents.RecoverGamePlay)
            }
            setStartButtonClickListener(value = onStartClickListener)
            // Not cancelable, so the sheet can only close through one of its two buttons.
            isCancelable = false
            show(childFragmentManager, "InfoBottomSheetFragment")
        }
    }

    override fun onResume() {
        // A recovery is requested on every resume while isInitGamePlay is false, and it is sent
        // before super.onResume.
        if (!mViewModel.isInitGamePlay) {
            mViewModel.processQuestionAnswerEvents(CompeteQuestionAnswerEvents.RecoverGamePlay)
        }
        super.onResume()
    }

    /**
     * Each pill model from mapAnswerStatusToPillData is drawn at its list index: SELF goes to the
     * current user's bar, OPPONENT to the opponent's bar, and any other type draws nothing.
     */
    fun recoverPillStates(opponentType: CompeteOpponentType) {
        mViewModel.mapAnswerStatusToPillData(opponentType).forEachIndexed { index, data ->
            when (opponentType) {
                CompeteOpponentType.SELF,
                CompeteOpponentType.OPPONENT ->
                    if (opponentType == CompeteOpponentType.SELF)
                        binding.headerView.updateCurrentUserQuestionStatus(data, index)
                    else
                        binding.headerView.updateOpponentQuestionStatus(data, index)

                else -> {
                }
            }
        }
    }

    /**
     * Runs each time a question is shown, but header setup, the status and winner listeners and
     * load tracking happen only when the current zero-based index equals firstQuestionRank, so
     * they are not added again on later questions.
     */
    fun initializeHeader() {
        if (mViewModel.getCurrentQuestionZeroBasedIndex() == mViewModel.firstQuestionRank) {
            mViewModel.addQuizStatusListener()
            mViewModel.addWinnerListener()
            setHeader(mViewModel.getHeaderData())

            // If the header is already laid out with no layout pending, loading is tracked at
            // once; otherwise a listener removes itself on its first callback, so tracking fires
            // once.
            if (binding.headerView.isLaidOut && !binding.headerView.isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                binding.headerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded()
                    }
                })
            }
        }

        // For every question: the loader is hidden, all pills are redrawn from saved status, and
        // the current position is then forced to NOT_ASKED for both players without animation.
        hideFullScreenLoading()
        recoverPillStates(CompeteOpponentType.SELF)
        recoverPillStates(CompeteOpponentType.OPPONENT)

        // A null index skips the reset of the current pill.
        mViewModel.getCurrentQuestionZeroBasedIndex()?.let {
            binding.headerView.run {
                updateCurrentUserQuestionStatus(
                    pillData = CompeteStatusPillBar.PillData(
                        status = CompeteQuestionStatus.NOT_ASKED,
                        showAnimation = false
                    ),
                    position = it
                )
                updateOpponentQuestionStatus(
                    pillData = CompeteStatusPillBar.PillData(
                        status = CompeteQuestionStatus.NOT_ASKED,
                        showAnimation = false
                    ),
                    position = it
                )
            }
        }

        binding.questionCountDownTimer.run {
            // The previous question's timer is cancelled before the new one starts; the timer runs
            // between the pair from getTimeRemaining, and its completion callback is empty.
            cancel()
            val (startTime, endTime) = mViewModel.getTimeRemaining()
            initTimer(startTime, endTime) {}
            registerLifecycleOwner(lifecycle)
            start()
        }
    }

    /**
     * Only the local player's selection plays a sound, while either player's avatar can bounce.
     */
    fun updateOpponentData(opponentType: CompeteOpponentType, shouldAnimate: Boolean) {
        if (shouldAnimate) {
            if (opponentType == CompeteOpponentType.SELF)
                playSound(CompeteSound.ANSWER_SELECTION)
            bounceAvatarOnAnswerSubmission(opponentType = opponentType)
        }

        lifecycleScope.launch {
            // After 400 ms, if both players have answered, the container is asked to hide;
            // lifecycleScope drops the check if the fragment is destroyed first.
            doAfterDelay(400L) {
                if (mViewModel.checkBothOpponentsAnswered()) {
                    mViewModel.processQuestionAnswerEvents(CompeteQuestionAnswerEvents.HideQuestionAnswerContainer)
                }
            }
        }
    }

    /**
     * replace keeps a single question/answer fragment in the container even though this runs on
     * every view creation; commit is asynchronous, so the child is attached later.
     */
    fun loadQuestionAnswerFragment() {
        val fragment = CompeteQuestionAnswerFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.questionAnswerContainer,
                fragment,
                "CompeteQnAnswerFrag"
            ).commit()
    }

    /**
     * Header data is pushed only from initializeHeader, and only on the first question.
     */
    fun setHeader(data: CompeteGamePlayHeaderView.Data) {
        binding.headerView.run {
            initData(data)
        }
    }

    fun bounceAvatarOnAnswerSubmission(opponentType: CompeteOpponentType) {
        binding.headerView.bounce(opponentType)
    }

    /**
     * The end of the result animation drives the game forward: its listener hides the animation
     * and fetches the next question with default arguments.
     */
    fun showAnswerSubmissionAnimation(
        selfQuestionStatus: CompeteQuestionStatus,
        opponentQuestionStatus: CompeteQuestionStatus
    ) {
        UnLog.d(
            TAG, "showAnswerSubmissionAnimation: animating correct/incorrect lottie" +
                    " status self: $selfQuestionStatus, opponent: $opponentQuestionStatus"
        )
        binding.run {
            answerSubmissionAnimation.run {
                // Stopping first resets any run left from the previous question before listeners
                // are registered again.
                stop()
                show()
                registerCoroutineScope(lifecycleScope)
                registerLifecycleOwner(lifecycle)
                setAnimationListener {
                    hide()
                    UnLog.d(
                        TAG,
                        "showAnswerSubmissionAnimation: completed correct/incorrect lottie" +
                                " & processing next question"
                    )
                    mViewModel.processQuestionAnswerEvents(
                        CompeteQuestionAnswerEvents.FetchQuestion()
                    )
                }

                if (selfQuestionStatus != CompeteQuestionStatus.NOT_ASKED &&
                    opponentQuestionStatus != CompeteQuestionStatus.NOT_ASKED
                ) {
                    // The third argument is true only when no celebration is pending, that is,
                    // exactly when shouldPlayCelebrationMessage below hides the celebration view.
                    play(
                        selfQuestionStatus,
                        opponentQuestionStatus,
                        mViewModel.celebrationMessageType == null
                    )
                }
            }

            // The celebration, if any, plays at the same time as the result animation rather than
            // after it.
            shouldPlayCelebrationMessage()

            // Both pills at the current index take the final statuses with animation; a negative
            // index is only logged, and a null index does nothing.
            mViewModel.getCurrentQuestionZeroBasedIndex()?.let {
                if (it >= 0) {
                    UnLog.d(
                        TAG,
                        "showAnswerSubmissionAnimation: updating pill question rank: $it"
                    )
                    binding.headerView.run {
                        updateOpponentQuestionStatus(
                            pillData = CompeteStatusPillBar.PillData(
                                status = opponentQuestionStatus,
                                showAnimation = true
                            ),
                            it
                        )
                        updateCurrentUserQuestionStatus(
                            pillData = CompeteStatusPillBar.PillData(
                                status = selfQuestionStatus,
                                showAnimation = true
                            ),
                            it
                        )
                    }
                } else UnLog.d(
                    TAG,
                    "showAnswerSubmissionAnimation: updating pill question rank" +
                            " is less than ZERO: $it"
                )
            }
        }
    }

    /**
     * With a celebration type set, its texts are written onto that type object itself and the view
     * plays it with sound; with none, the view is hidden.
     */
    fun shouldPlayCelebrationMessage() {
        mViewModel.celebrationMessageType?.let {
            binding.answerCelebration.apply {
                stop()
                show()
                registerCoroutineScope(lifecycleScope)
                registerLifecycleOwner(lifecycle)
                setAnimationListener {
                    hide()
                }
                // msgText must be filled before eventMsgText, because three of the types copy
                // msgText into the event text.
                it.msgText = updateCelebrationMsgText(it)
                it.eventMsgText = updateCelebrationEventMsgText(it)
                setData(
                    CompeteAnswerCelebrationView.Data(
                        celebrationType = it
                    ),
                    shouldPlay = true,
                    withSound = true
                )
            }
        } ?: run {
            binding.answerCelebration.hide()
        }
    }

    /**
     * The when covers all four types with no else, so every type gets a formatted string: elapsed
     * seconds, no argument, the in-a-row limit or the question total.
     */
    fun updateCelebrationMsgText(it: CompeteCelebrationMessageType): String =
        when (it) {
            CompeteCelebrationMessageType.ANSWERED_WITHIN_Y_SECONDS -> {
                // timeTakenToAnswer is converted by mViewModel.convertMillisToSeconds before being
                // formatted into the message.
                requireContext().getString(
                    it.message,
                    mViewModel.convertMillisToSeconds(it.timeTakenToAnswer)
                )
            }

            CompeteCelebrationMessageType.DIFFICULT_QUESTION_ANSWERED,
            -> {
                requireContext().getString(it.message)
            }

            CompeteCelebrationMessageType.X_CORRECT_ANSWERED_IN_A_ROW -> {
                requireContext().getString(it.message, it.correctAnswerInARowLimit)
            }

            CompeteCelebrationMessageType.ALL_ANSWERED_CORRECT -> {
                requireContext().getString(it.message, it.totalNoOfQuestions)
            }
        }

    /**
     * Only the speed type gets its own event text, built with answerCelebrationSpeedLimit; the
     * others reuse msgText, and a null msgText becomes "".
     */
    fun updateCelebrationEventMsgText(it: CompeteCelebrationMessageType): String =
        when (it) {
            CompeteCelebrationMessageType.ANSWERED_WITHIN_Y_SECONDS ->
                requireContext().getString(
                    R.string.compete_celebration_event_msg_id_0,
                    mViewModel.answerCelebrationSpeedLimit.toString()
                )

            CompeteCelebrationMessageType.DIFFICULT_QUESTION_ANSWERED,
            CompeteCelebrationMessageType.X_CORRECT_ANSWERED_IN_A_ROW,
            CompeteCelebrationMessageType.ALL_ANSWERED_CORRECT -> it.msgText

        } ?: ""

    /**
     * Reached from MoveToNextScreen and from the resume sheet; the flag allows only the first call
     * to navigate.
     */
    fun moveToResultScreen() {
        if (!moveToResultScreen) {
            moveToResultScreen = true
            val action =
                CompeteGameplayParentFragmentDirections
                    .actionCompeteGamePlayScreenToCompeteResultScreen(mViewModel.competeQuizID)
            findNavController().safeNavigate(action)
        }
    }

    override fun onDestroyView() {
        // Clears gameplay state and stops any looping sound before the views go away, so neither
        // carries over to the next screen.
        mViewModel.resetGamePlayState()
        stopSound()
        super.onDestroyView()
    }

    fun showFullScreenLoading() {
        binding.run {
            // invisible rather than hide keeps the layout's space while the loader is shown.
            parentLayout.invisible()
            loader.show()
        }
    }

    fun hideFullScreenLoading() {
        binding.run {
            parentLayout.show()
            // Also hides both animations, so calling this mid-animation cuts them off.
            answerSubmissionAnimation.hide()
            answerCelebration.hide()
            loader.hide()
        }
    }

    companion object
}
