/*
 * Runs the matchmaking screen of a compete game: it renders each state that
 * `competeViewModel.findMatchState` emits and turns taps, sounds, glows and screen closing into
 * find-match or global events on that view model. `onViewCreated` registers the observers and
 * clicks, then may start a rematch. `render` then sends each state to a routine that switches
 * between the searching circle, match-found, not-found and practice layouts and sets the animated
 * message text. When an opponent is found, the carousel returns its animation timings. These drive
 * timed coroutines that stop the sound, drop the circle, run a countdown and ask whether the
 * opponent is ready. A later state then navigates to gameplay.
 */
package com.quadator.compete.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.compete.R
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.databinding.FragmentCompeteFindMatchBinding
import com.quadator.compete.listeners.ViewAnimationListener
import com.quadator.compete.ui.states.findmatch.CompeteFindMatchEvents
import com.quadator.compete.ui.states.findmatch.CompeteFindMatchState
import com.quadator.compete.ui.states.global.CompeteGlobalEvents
import com.quadator.compete.ui.views.circular_recyclerview.CircularRecyclerView
import com.quadator.compete.utils.isValid
import com.quadator.compete.utils.SlideDirection
import com.quadator.compete.utils.SlideType
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.utils.hideWithFadeOut
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.compete.utils.showWithFadeIn
import com.quadator.compete.utils.slideAnimation
import com.quadator.compete.viewmodels.CompeteFindMatchViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.api.PracticeNavigation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The view models and practice navigation are field-injected as lateinit, so they must be set
 * before `onViewCreated` first reads them, or an `UninitializedPropertyAccessException` follows.
 */
class CompeteFindMatchFragment : UnAnalyticsFragment() {

    /**
     * Holds the view binding only between `onCreateView` and `onDestroyView`; `binding` throws on
     * `!!` whenever it is read while this is null.
     */
    private var _binding: FragmentCompeteFindMatchBinding? = null
    val binding get() = _binding!!

    /**
     * Supplies `quizId`, `isAutoStart` and `isRematch`; the last two are passed on again when
     * navigating to gameplay.
     */
    val args: CompeteFindMatchFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: CompeteFindMatchViewModel
    @Inject
    lateinit var competeViewModel: CompeteViewModel
    @Inject
    lateinit var practiceNavigation: PracticeNavigation

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        _binding = FragmentCompeteFindMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        onClicks()
        // Observers and click handlers are in place before any rematch event is sent.
        checkForExistingCompeteSession()
    }

    fun checkForExistingCompeteSession() {
        // A rematch starts only when `quizId` passes `isValid`; the `!!` below assumes a valid id
        // is non-null.
        if (args.quizId.isValid()) {
            competeViewModel.processFindMatchEvents(
                CompeteFindMatchEvents.OnRematchStart(
                    args.quizId!!
                )
            )
        }
        // Copied to the view model whether or not a rematch was started.
        competeViewModel.isAutoStart = args.isAutoStart
    }

    fun onClicks() {
        // The only way out of this screen is the close icon, whose handler calls
        // `handleCrossIcon(true, true)`.
        onBackPressedDispatcher {
            // Back presses do nothing on this screen
        }
        binding.layoutMatchNotFound.btnTryAgain.setOnSingleClickListener {
            competeViewModel.processFindMatchEvents(
                CompeteFindMatchEvents.RetryCompete
            )
        }

        binding.layoutMatchNotFoundPractice.btnPracticeNow.setOnSingleClickListener {
            // If either `currentGoal` or its `uid` is null, the tap does nothing. Otherwise it
            // opens practice, logs the click and finishes the host activity.
            competeViewModel.currentGoal?.uid?.let {
                practiceNavigation.goToPracticeScreen(requireContext(), it)
                competeViewModel.sendPracticeClickedEvent()
                activity?.finish()
            }
        }

        binding.ivClose.setOnSingleClickListener {
            handleCrossIcon(true, true)
        }
    }

    /**
     * Sent only from `render` on `JoinCompeteSuccess`; the states that follow come back through
     * `findMatchState`.
     */
    fun startListeningForMatchMaking() {
        competeViewModel.processFindMatchEvents(CompeteFindMatchEvents.StartListeningForMatchMaking)
    }

    fun setObservers() {
        // Null values are skipped, so `render` always gets a concrete state.
        competeViewModel.findMatchState.observe(viewLifecycleOwner) {
            render(it ?: return@observe)
        }

        // Only shows or hides the icon, because `finishScreen` keeps its default of false here.
        competeViewModel._crossVisibility.observe(viewLifecycleOwner) {
            handleCrossIcon(it)
        }

        // The carousel receives the fragment's lifecycle, not the view lifecycle used by the
        // observers above.
        binding.layoutMatchFoundInProgress.rvFinding.registerLifecycleOwner(lifecycle)
    }

    /**
     * Each state maps to one UI routine. The found and not-found branches also send an analytics
     * event every time such a state reaches this method.
     */
    fun render(state: CompeteFindMatchState) {
        when (state) {
            is CompeteFindMatchState.InitialState -> {
                showInitialState()
            }

            CompeteFindMatchState.JoinCompeteInProgress -> {
                showFullScreenLoading()
            }

            is CompeteFindMatchState.JoinCompeteSuccess -> {
                // Draws nothing itself; it only moves the flow on to listening for an opponent.
                startListeningForMatchMaking()
            }

            is CompeteFindMatchState.WaitForOpponentToJoin -> {
                showFindMatchFindingState(state)
            }

            is CompeteFindMatchState.JoinCompeteFailure -> {
                // Choosing cancel in the error sheet, or having no error data, closes the whole
                // screen.
                showRetryErrorBottomSheet(state.errorData) {
                    competeViewModel.processGlobalEvents(CompeteGlobalEvents.CloseScreen)
                }
            }

            is CompeteFindMatchState.OnOpponentFound -> {
                showMatchFoundedState(state)
                competeViewModel.sendFindingMatchCompetedEvent(true)
            }

            is CompeteFindMatchState.OpponentNotFound -> {
                showMatchNotFoundState()
                competeViewModel.sendFindingMatchCompetedEvent(false)
            }

            CompeteFindMatchState.WaitingForOpponentToBeReady -> {
                showWaitForOpponentToGetReady()
            }

            is CompeteFindMatchState.NavigateToGamePlayScreen -> {
                goToTestTakingExperience(state)
            }

            is CompeteFindMatchState.StartRematch -> {
                startRematch(state)
            }
        }
    }

    /**
     * Resets the screen to searching: the loader is hidden, the finding text animates, the result
     * layouts are hidden and the circle fades in over `CIRCLE_FADE_IN_DELAY`.
     */
    fun showInitialState() {
        hideFullScreenLoading()
        binding.tvMessage.apply {
            setData(viewModel.getTextDataForFindingMatch(lifecycleScope))
            startAnimation()
        }
        binding.layoutMatchFounded.root.hide()
        binding.layoutMatchNotFound.root.hide()
        binding.layoutMatchNotFoundPractice.root.hide()
        // Before any value has been posted, the close icon defaults to hidden.
        val crossVisibility = competeViewModel._crossVisibility.value ?: false
        handleCrossIcon(crossVisibility)
        binding.layoutMatchFoundInProgress.root.showWithFadeIn(
            CIRCLE_FADE_IN_DELAY
        )

        val rootView = binding.layoutMatchFoundInProgress.root

        // If the circle is already laid out with no layout pending, loading is tracked at once.
        // Otherwise a one-shot listener removes itself on the next layout pass so that tracking
        // fires only once.
        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    /**
     * Stops the looping finding sound before the not-found sound plays.
     */
    fun showMatchNotFoundState() {
        stopSound()
        binding.layoutMatchFounded.root.hide()
        showGlowAndShowUIState()
    }

    fun showGlowAndShowUIState() {
        setGlow(R.drawable.bg_screen_glow_red)
        binding.tvMessage.apply {
            setData(viewModel.getTextDataForMatchNotFound(lifecycleScope))
            startAnimation()
        }

        // Runs on the view lifecycle scope, so it is cancelled with the view. It waits the same
        // 1300 ms as the fade-out, so the list is cleared only after the circle has faded.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.layoutMatchFoundInProgress.root.hideWithFadeOut(
                CIRCLE_FADE_OUT_DELAY
            )
            delay(CIRCLE_FADE_OUT_DELAY)
            binding.layoutMatchFoundInProgress.rvFinding.stopAutoScrollAndClearList()
            binding.layoutMatchNotFoundPractice.root.hide()
            binding.layoutMatchFoundInProgress.root.hide()
            binding.layoutMatchNotFound.root.hide()
            handleCrossIcon(true)

            // The first miss offers try again; once `isMatchRetried` reports a retry, practice is
            // offered instead.
            if (competeViewModel.isMatchRetried()) {
                showPracticeNowLayout()
            } else {
                showTryAgainLayout()
            }

            playSound(CompeteSound.MATCH_NOT_FOUND, false)
        }
    }

    /**
     * Called with no arguments, it hides the icon. With `finishScreen` it logs the dismissal,
     * leaves matchmaking and closes the screen, in that order.
     */
    fun handleCrossIcon(
        isVisible: Boolean = false,
        finishScreen: Boolean = false
    ) {
        if (isVisible) binding.ivClose.show() else binding.ivClose.hide()
        if (finishScreen) {
            competeViewModel.sendFindingMatchDismissedEvent()
            competeViewModel.processFindMatchEvents(CompeteFindMatchEvents.OnExitMatchMaking)
            competeViewModel.processGlobalEvents(CompeteGlobalEvents.CloseScreen)
        }
    }

    /**
     * The opponent avatar is filled in now, but `layoutMatchFounded` stays hidden until the timed
     * coroutine in `hideMatchMakingShowMatchFound` shows it.
     */
    fun showMatchFoundedState(state: CompeteFindMatchState.OnOpponentFound) {
        binding.layoutMatchFounded.opponentUser.setData(
            viewModel.getCompeteUserAvatar(
                state.opponentUser
            )
        )
        binding.layoutMatchNotFoundPractice.root.hide()
        binding.layoutMatchFoundInProgress.root.show()
        binding.layoutMatchNotFound.root.hide()
        animateAndSelectOpponent(state.opponentUser)
    }

    fun showFindMatchFindingState(state: CompeteFindMatchState.WaitForOpponentToJoin) {
        // Reuses the initial reset, which also restarts the finding text animation and the load
        // tracking.
        showInitialState()

        // The current user is shown under the localized "you" name with no last name; if there is
        // no current user, the avatar is left as it was.
        competeViewModel.getCurrentUser()?.let {
            binding.currentUserAvatar.setData(
                viewModel.getCompeteUserAvatar(
                    it.copy(firstName = getString(R.string.compete_you), lastName = null)
                )
            )
        }

        binding.layoutMatchFounded.root.hide()
        binding.layoutMatchNotFound.root.hide()
        binding.layoutMatchNotFoundPractice.root.hide()
        binding.layoutMatchFoundInProgress.root.show()

        startMatchMakingAnimation(state)
    }

    /**
     * Fills the carousel with one item per avatar URL and spins it; the finding sound loops until
     * `stopSound` is called.
     */
    fun startMatchMakingAnimation(state: CompeteFindMatchState.WaitForOpponentToJoin) {
        binding.layoutMatchFoundInProgress.apply {
            rvFinding.createItems(getListOfOpponents((state.listOfAvatars)))
            rvFinding.startAutoScroll()
        }

        playSound(CompeteSound.FINDING_MATCH, true)
    }

    fun playSound(sound: CompeteSound, loop: Boolean) {
        competeViewModel.processGlobalEvents(CompeteGlobalEvents.PlaySound(sound, loop))
    }

    fun stopSound() {
        competeViewModel.processGlobalEvents(CompeteGlobalEvents.StopSound)
    }

    /**
     * `animateAndSelectItem` returns the total animation time in milliseconds and the index it
     * stopped at, which drive the timed steps that follow.
     */
    fun animateAndSelectOpponent(opponentUser: CompeteFirebaseUser) {
        binding.layoutMatchFoundInProgress.apply {
            hideMatchMakingShowMatchFound(rvFinding.animateAndSelectItem(opponentUser))
        }
    }

    /**
     * For example, with timings (3000, 4) the sound stops at 3000 ms. At 3500 ms item 4 is hidden,
     * the match-found layout appears and the carousel slides down over 250 ms. The countdown then
     * starts 437 ms later, at 3937 ms.
     */
    fun hideMatchMakingShowMatchFound(timings: Pair<Int, Int>) {
        val totalAnimationDuration = timings.first
        val stoppedAt = timings.second

        // Uses the fragment's scope, so this launch outlives the view; it touches no binding.
        lifecycleScope.launch {
            delay(totalAnimationDuration.toLong())
            // stop sound
            stopSound()
        }

        binding.layoutMatchFoundInProgress.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(totalAnimationDuration + DROPPING_CIRCLE_VIEW_DELTA)
                rvFinding.hideItemAtPosition(stoppedAt)
                binding.layoutMatchFounded.root.show()
                rvFinding.slideAnimation(
                    SlideDirection.DOWN,
                    SlideType.HIDE,
                    DROPPING_CIRCLE_ANIMATION_DURATION
                )

                delay(437)
                startCountdownAndNavigateToTest()
            }
        }
    }

    fun startCountdownAndNavigateToTest() {
        // `checkForOpponentReady` is sent only when the countdown animation ends, after the start
        // sound is requested.
        binding.tvMessage.apply {
            setData(viewModel.getCountDownAnimationData(lifecycleScope),
                object : ViewAnimationListener {
                    override fun onAnimationEnd() {
                        // play start sound
                        playSound(CompeteSound.GAME_START, false)
                        // Check if opponent is ready
                        checkForOpponentReady()
                    }
                })
            startAnimation()
        }
    }

    fun checkForOpponentReady() {
        competeViewModel.processFindMatchEvents(CompeteFindMatchEvents.CheckOpponentToBeReady)
    }

    fun showWaitForOpponentToGetReady() {
        showFullScreenLoading()
    }

    /**
     * Combines the quiz UID from the view model, the resume flag from the state, and the rematch
     * and auto-start flags from the navigation args.
     */
    fun goToTestTakingExperience(state: CompeteFindMatchState.NavigateToGamePlayScreen) {
        findNavController().safeNavigate(
            CompeteFindMatchFragmentDirections.actionCompeteFindMatchScreenToCompeteGamePlayScreen(
                competeViewModel.getCurrentQuizUID(),
                state.isResume,
                args.isRematch,
                args.isAutoStart
            )
        )
    }

    /**
     * The glow is drawn outside this fragment; only a global event carrying the drawable id is
     * sent.
     */
    fun setGlow(backgroundRes: Int) {
        competeViewModel.processGlobalEvents(
            CompeteGlobalEvents.SetBackgroundGlow(
                backgroundRes
            )
        )
    }

    fun showTryAgainLayout() {
        setGlow(R.drawable.bg_screen_glow_blue)
        binding.layoutMatchNotFound.root.show()
        // With a count of, say, 12345, the label shows `formatNumber(12345)` in the people-online
        // string; with no count the label is hidden.
        competeViewModel.getOnlineUsersCount()?.let {
            binding.layoutMatchNotFound.tvOnlineUsers.text =
                getString(
                    R.string.compete_n_people_online,
                    formatNumber(it.toInt())
                )
        } ?: binding.layoutMatchNotFound.tvOnlineUsers.hide()
    }

    fun showPracticeNowLayout() {
        setGlow(R.drawable.bg_screen_glow_blue)
        binding.layoutMatchNotFoundPractice.root.show()
    }

    /**
     * With error data present, the retry button sends a global `Retry` and the cancel button runs
     * `onDismiss`.
     */
    fun showRetryErrorBottomSheet(
        errorData: NetworkResponse.ErrorData?,
        onDismiss: () -> Unit
    ) {
        // With no error data only a toast is shown, then onDismiss runs, so the screen closes.
        errorData?.run {
            showBottomSheet(
                InfoBottomSheetFragment.Data(
                    title = errorMessage,
                    subTitle = errorMessageDesc,
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                    comboButtonData = UnComboButtonData.Double(
                        UnButtonData(
                            getString(R.string.cancel),
                            UnButtonNew.ButtonType.SECONDARY
                        ),
                        UnButtonData(getString(R.string.retry), UnButtonNew.ButtonType.PRIMARY)
                    )
                ), endButtonClickListener = {
                    competeViewModel.processGlobalEvents(CompeteGlobalEvents.Retry)
                },
                startButtonClickListener = onDismiss
            )
        } ?: run {
            showToast(R.string.something_went_wrong)
            onDismiss()
        }
    }

    /**
     * Ring colors follow the index: three URLs give items coloured by `getRingColor(0)`,
     * `getRingColor(1)` and `getRingColor(2)`. A null list gives an empty list.
     */
    fun getListOfOpponents(listOfAvatars: List<String>?): List<CircularRecyclerView.Item> {
        val list = ArrayList<CircularRecyclerView.Item>()
        listOfAvatars?.forEachIndexed { i, avatar ->
            list.add(
                CircularRecyclerView.Item(
                    CircularRecyclerView.Item.getRingColor(i),
                    ImageSource.UrlSource(avatar)
                )
            )
        }

        return list
    }

    /**
     * This and `showFullScreenLoading` toggle `parentLayout` and `loader` in opposite directions.
     */
    fun hideFullScreenLoading() {
        binding.parentLayout.show()
        binding.loader.hide()
    }

    fun showFullScreenLoading() {
        binding.parentLayout.invisible()
        binding.loader.show()
    }

    /**
     * A rematch skips the searching carousel. Any avatars present are set, the match-found layout
     * is shown and the countdown starts at once.
     */
    fun startRematch(state: CompeteFindMatchState.StartRematch) {
        hideFullScreenLoading()
        state.opponentUser?.let {
            binding.layoutMatchFounded.opponentUser.setData(
                viewModel.getCompeteUserAvatar(
                    it
                )
            )
        }

        state.currentUser?.let {
            binding.currentUserAvatar.setData(viewModel.getCompeteUserAvatar(it.copy(firstName = getString(R.string.compete_you), lastName = null)))
        }

        binding.layoutMatchFounded.root.show()
        startCountdownAndNavigateToTest()
    }

    /**
     * Sound is stopped and matchmaking exit is sent on every view teardown, including after
     * navigating to gameplay. The binding is cleared last because `stopSound` and the events do
     * not need it.
     */
    override fun onDestroyView() {
        stopSound()
        super.onDestroyView()
        competeViewModel.processFindMatchEvents(CompeteFindMatchEvents.OnExitMatchMaking)
        _binding = null
    }

    /**
     * All values are milliseconds. The fade-out constant is also the wait in
     * `showGlowAndShowUIState` before the list is cleared.
     */
    companion object {
        private const val DROPPING_CIRCLE_VIEW_DELTA = 500L
        private const val DROPPING_CIRCLE_ANIMATION_DURATION = 250L
        private const val CIRCLE_FADE_OUT_DELAY = 1300L
        private const val CIRCLE_FADE_IN_DELAY = 1300L
    }

    /**
     * Fixed name reported for this screen to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String = "Compete - Find Match screen"
}
