/*
 * Shows the outcome of a finished compete match: it asks the result view model for the winner
 * using the quiz id from the navigation arguments, then renders each CompeteResultState the view
 * model emits. A shown winner starts a timed sequence on the view's lifecycle scope. Avatars and
 * scores are filled at once, the winner is highlighted and the footer appears after 2 s, rating
 * changes play after 3 s, and the switch to new ratings starts after 5 s. From there control goes
 * to a rematch countdown, a scholarship footer or a compete-again footer, each of which ends by
 * navigating to a new match, the scholarship story or the end screen. The shared CompeteViewModel
 * supplies goal, user, sound and rematch-count data, while CompeteResultViewModel holds the
 * result, rematch and auto-play live data this screen observes.
 */
package com.quadator.compete.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.quadator.compete.CompeteActivity
import com.quadator.compete.R
import com.quadator.compete.api.CompeteNavigation
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.models.response.getName
import com.quadator.compete.databinding.FragmentCompeteResultBinding
import com.quadator.compete.ui.states.global.CompeteGlobalEvents
import com.quadator.compete.ui.states.result.CompeteResultEvent
import com.quadator.compete.ui.states.result.CompeteResultState
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.compete.ui.views.CompeteRematchView
import com.quadator.compete.ui.views.CompeteResultCompeteAgainView
import com.quadator.compete.ui.views.CompeteSummaryScholarshipView
import com.quadator.compete.ui.views.NameAndScoreView
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.ShareUtils
import com.quadator.compete.utils.compete_sounds.CompeteSound
import com.quadator.compete.utils.hideWithFadeOut
import com.quadator.compete.utils.isValid
import com.quadator.compete.utils.onAnimationEnd
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.utils.scaleAndSlideToCenter
import com.quadator.compete.utils.scaleViewFromCenter
import com.quadator.compete.utils.showWithFadeIn
import com.quadator.compete.utils.slideToUp
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class CompeteResultScreenFragment : UnAnalyticsFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView. The binding getter uses !!,
     * so it throws outside that window, which is why late animation and Glide callbacks return
     * early when isAdded is false.
     */
    private var _binding: FragmentCompeteResultBinding? = null
    val binding: FragmentCompeteResultBinding get() = _binding!!

    /**
     * The result view model is already used in onCreate, so it must be injected before onCreate
     * runs.
     */
    @Inject
    lateinit var viewModel: CompeteResultViewModel
    @Inject
    lateinit var competeViewModel: CompeteViewModel
    @Inject
    lateinit var competeNavigation: CompeteNavigation

    /**
     * quizId may be null, and fetchWinner closes the activity in that case instead of fetching.
     */
    val args: CompeteResultScreenFragmentArgs by navArgs()

    /**
     * Set by startRematch and cleared when rematch observation begins. The rematch observer checks
     * it so that a repeated emission carrying the same valid quiz uid cannot navigate to the
     * find-match screen twice.
     */
    private var isRematchStarted: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result state is reset here and again before each navigation to a new match, so every
        // visit to this screen starts from a reset state.
        viewModel.resetResultState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompeteResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The goal, user and goal id from the shared view model are copied before observers are
        // attached and before the winner is fetched, so they are already set when the first event
        // is processed.
        viewModel.currentGoal = competeViewModel.effectiveGoalData
        viewModel.privateUser = competeViewModel.privateUser
        viewModel.effectiveGoalId = competeViewModel.effectiveGoalId
        // The order matters: the state observer must exist before fetchWinner fires FetchWinner,
        // and the click wiring must exist before any footer becomes visible.
        setObservers()
        onClicks()
        fetchWinner()
    }

    fun setObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    fun onClicks() {
        // The rematch view receives the fragment lifecycle before its listeners are set. When its
        // countdown finishes it calls addBufferOnRematchAndCheck, which decides between a rematch
        // and the compete-again footer.
        binding.rematchLayout.registerLifecycleOwner(lifecycle)
        binding.rematchLayout.setListeners(onRematchClicked = {
            viewModel.processEvents(CompeteResultEvent.RematchButtonClicked)
        }, onTimerEnd = {
            addBufferOnRematchAndCheck()
        })
        // The close icon logs the dismissal before finishing, because finishing the activity tears
        // down this fragment.
        binding.header.setOnCloseIconClickListener {
            sendCloseScreenEvent()
            requireActivity().finish()
        }
        binding.header.setOnShareIconClickListener {
            onShareRank()
        }
        // Back finishes the activity only while neither player has sent a rematch invitation.
        // Otherwise the press is handled here without leaving, so a pending rematch is not
        // abandoned by accident.
        onBackPressedDispatcher {
            if (binding.rematchLayout.isAnyOneHadSendInvitation().not()) {
                requireActivity().finish()
            }
        }
        // Both "start next match" and the compete-again view send CompeteAgain. startMatchWithBot
        // only asks the view model to listen for an auto-play quiz uid, and the match itself
        // starts in onBufferTimeStart once that uid is valid.
        binding.scholarshipLayout.setListeners(startNextMatchClicked = {
            viewModel.processEvents(CompeteResultEvent.CompeteAgain)
        }, onViewScholarshipClicked = {
            viewModel.processEvents(
                CompeteResultEvent.ViewScholarShip
            )
        }, startMatchWithBot = {
            viewModel.processEvents(
                CompeteResultEvent.ListenForAutoGamePlayQuizUID
            )
                                  }, crossVisibilityChanges = {
            binding.header.setCloseIconVisibility(it)
        }, onBufferTimeStart = { playType ->
            val autoGamePlay = viewModel.autoGamePlayQuizUIDLiveData.value
            if (autoGamePlay.isValid()) {
                // If the auto-play quiz uid has already arrived, the match starts at once.
                // Otherwise playType is passed on as the number of seconds to wait before falling
                // back to CompeteAgain.
                startAutoGamePlayMatch(autoGamePlay!!)
            } else {
                observerAutoGamePlayQuizUIDUpdate(playType)
            }
        })
        // The compete-again footer is wired the same way as the scholarship footer, so both paths
        // reach the same auto-play and fallback logic.
        binding.competeAgainLayout.setListeners(onCompeteAgainClicked = {
            viewModel.processEvents(CompeteResultEvent.CompeteAgain)
        }, startMatchWithBot = {
            viewModel.processEvents(
                CompeteResultEvent.ListenForAutoGamePlayQuizUID
            )
                             }, crossVisibilityChanges = {
            binding.header.setCloseIconVisibility(it)
        }, onBufferTimeStart = { playType ->
            val autoGamePlay = viewModel.autoGamePlayQuizUIDLiveData.value
            if (autoGamePlay.isValid()) {
                startAutoGamePlayMatch(autoGamePlay!!)
            } else {
                observerAutoGamePlayQuizUIDUpdate(playType)
            }
        })
    }

    /**
     * Does nothing when the view model has no solutions intent data. That data is filled by
     * setSolutionIntentData in showWinner.
     */
    fun goToSolutions() {
        viewModel.solutionsIntentData?.let {
            competeNavigation.openCompeteSolutions(requireContext(), it)
        }
    }

    /**
     * Builds the share URL, then loads the rank image as a bitmap, caches it to a file and opens
     * the share sheet with the rank and the badge name of the new rating. A missing URL shows the
     * error toast right away, and the loader stays visible only while Glide is loading.
     */
    fun onShareRank() {
        val shareUrl = getShareUrl()
        if (shareUrl == null) {
            showShareError()
            return
        }
        val rank = viewModel.getCurrentUserResultData()?.newRank.toString()
        val userBadge = CompeteBadges.from(viewModel.getCurrentUserResultData()?.newRating).badgeName
        context?.let { safeContext ->
            showShareLoader(true)
            // A signature of the current time gives every request a new cache key, so Glide loads
            // the image again instead of reusing a cached bitmap from an earlier share.
            Glide.with(safeContext.applicationContext).asBitmap().load(shareUrl).signature(
                ObjectKey(
                    System.currentTimeMillis()
                )
            ).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Glide can deliver after the fragment is detached. In that case the bitmap is
                    // dropped and no binding or context work is done.
                    if (isAdded.not()) return
                    // When caching fails and returns null, the loader is hidden and nothing is
                    // shared, with no error toast.
                    val bitmapUri = ShareUtils.saveImageToCache(safeContext, resource)
                    showShareLoader(false)
                    if (bitmapUri != null) {
                        ShareUtils.shareImageUri(
                            safeContext,
                            bitmapUri,
                            rank,
                            userBadge,
                            viewModel.currentGoal?.uid ?: "",
                            null
                        )
                        sendStorySharedEvent("Ratings Exchange")
                    }
                }

                // The loader is hidden before the error toast so the two never show together.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (isAdded.not()) return
                    showShareLoader(false)
                    showShareError()
                }

                // A cleared request, for example when the target is released, only hides the
                // loader.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (isAdded.not()) return
                    showShareLoader(false)
                }
            })
        }
    }

    /**
     * Returns null when there is no result response or it has no shareBaseUrl. Otherwise it
     * combines the base URL with the session UID and the current user's id.
     */
    fun getShareUrl(): String? {
        val shareableUrl = viewModel.resultResponse?.shareBaseUrl?.let {
            ShareUtils.getShareUrl(
                it,
                viewModel.resultResponse?.sessionUID,
                viewModel.getCurrentUserID()
            )
        }
        return shareableUrl
    }

    fun showShareError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_unable_to_share),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Toggles only the root of the included loader layout. Hiding an already hidden loader has no
     * further effect.
     */
    fun showShareLoader(visible: Boolean) {
        if (visible) {
            binding.shareLoader.root.show()
        } else {
            binding.shareLoader.root.hide()
        }
    }

    /**
     * A null quiz id means there is nothing to fetch, so the activity is closed instead of showing
     * an empty result.
     */
    fun fetchWinner() {
        val qqid = args.quizId
        if (qqid != null)
            viewModel.processEvents(CompeteResultEvent.FetchWinner(qqid))
        else closeActivity()
    }

    /**
     * Singleton states are matched with ==, data-carrying states with is. Any other state is
     * ignored, so adding a new state needs a branch here.
     */
    fun renderState(state: CompeteResultState) = when {
        state == CompeteResultState.CompeteFetchWinnerLoading -> {
            showLoading()
        }
        state is CompeteResultState.CompeteFetchWinnerFailure -> {
            // closeActivity is passed along as the sheet's second action, while the retry button
            // sends Retry back to the view model.
            showRetryErrorBottomSheet(state.errorData, ::closeActivity)
        }
        state is CompeteResultState.CompeteShowWinner -> {
            showWinner(state)
        }
        state is CompeteResultState.ShowEndScreen -> {
            showEndScreen(state.resultResponse)
        }
        state == CompeteResultState.StartNewCompeteMatch -> {
            reStartCompeteActivity()
        }
        state == CompeteResultState.GoToScholarShipUnlocked -> {
            showScholarShipStory()
        }
        else -> {}
    }

    fun showScholarShipStory() {
        findNavController().safeNavigate(
            CompeteResultScreenFragmentDirections.actionCompeteGamePlayScreenToCompeteScholarshipScreen()
        )
    }

    /**
     * The result response is passed as a navigation argument and may be null.
     */
    fun showEndScreen(resultResponse: CompeteResultResponse?) {
        findNavController().safeNavigate(
            CompeteResultScreenFragmentDirections.actionCompeteResultScreenToCompeteEndScreen(
                resultResponse
            )
        )
    }

    /**
     * Starts a fresh compete activity for the same goal and finishes this one, so the new match
     * does not stack on top of the old result.
     */
    fun reStartCompeteActivity() {
        CompeteActivity.startCompete(
            requireContext(),
            competeViewModel.effectiveGoalId,
            null
        )
        requireActivity().finish()
    }


    /**
     * Feedback and solution data are prepared first, then the static user data is bound and the
     * loader is hidden. The animated parts run on the view's lifecycle scope, so they stop if the
     * view is destroyed mid-sequence.
     */
    fun showWinner(winner: CompeteResultState.CompeteShowWinner) {
        viewModel.setFeedbackData(competeViewModel.isAutoStart)
        viewModel.setSolutionIntentData(competeViewModel.isAutoStart)
        sendCompeteFinishedEvent()
        setUserData(winner)
        hideLoading()
        // Timeline from when the winner is shown: footer and highlight at 2000 ms, rating-change
        // badges at 3000 ms, then showChangeInRatingAnimation adds 2000 ms, so new ratings begin
        // at 5000 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            showBottomFooter(winner)
            highLightWinner(winner)
            delay(1000)
            showChangeInRatingAnimation(winner)
        }

        // The screen is reported as loaded only after the title has a finished layout. If a layout
        // is still pending, a one-shot listener reports it on the next layout pass.
        if (binding.tvTitle.isLaidOut && !binding.tvTitle.isLayoutRequested) {
            trackScreenAsLoaded()
        } else {
            binding.tvTitle.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first so trackScreenAsLoaded runs once, even
                    // though the title may be laid out again during the title animations.
                    v.removeOnLayoutChangeListener(this)
                    trackScreenAsLoaded()
                }
            })
        }
    }

    /**
     * Scholarship games get the scholarship footer, with games left and percentage when gamesLeft
     * is present. Other games start observing rematch updates only when isRematchAllowedOrDefault
     * holds. The rematch countdown itself is decided separately in highLightWinner from
     * isRematchAllowed.
     */
    fun showBottomFooter(winner: CompeteResultState.CompeteShowWinner) {
        if (winner.isScholarShipGame.isTrue()) {
            setScholarshipUI(winner)
            winner.scholarShip?.gamesLeft?.let { gamesLeft ->
                binding.scholarshipLayout.setData(
                    CompeteSummaryScholarshipView.Data(
                        gamesLeft.toInt(),
                        winner.scholarShip.percentage,
                        winner.autoGamePlay
                    )
                )
            }
            // An unlocked scholarship navigates to its story on its own 7000 ms after the footer
            // appears, which is about 9000 ms after the winner is shown.
            if (winner.isScholarshipUnlocked) {
                lifecycleScope.launch {
                    delay(SCHOLARSHIP_AUTO_NAVIGATE_DELAY)
                    viewModel.processEvents(CompeteResultEvent.ViewScholarShip)
                }
            }
        } else {
            if (winner.isRematchAllowedOrDefault) {
                observeRematchUpdates()
            }
        }
    }

    /**
     * Swaps the rematch view for the scholarship view and restyles the titles. The unlocked case
     * shows the code title and percentage, and the locked case hides the share icon.
     */
    fun setScholarshipUI(winner: CompeteResultState.CompeteShowWinner) {
        binding.rematchLayout.hide()
        binding.scholarshipLayout.show()
        if (winner.isScholarshipUnlocked) {
            binding.tvTitle.text = requireContext().getString(R.string.compete_scholarship_code_title)
            binding.tvSubTitle.text = requireContext().getString(
                R.string.compete_scholarship_code_sub_title,
                (winner.scholarShip?.percentage.toString() + "%")
            )
            TextViewCompat.setTextAppearance(binding.tvTitle, R.style.TextAppearance_Small14)
            TextViewCompat.setTextAppearance(binding.tvSubTitle, R.style.TextAppearance_Title2)
        } else {
            binding.header.setShareIconVisibility(false)
            TextViewCompat.setTextAppearance(binding.tvTitle, R.style.TextAppearance_Title3)
            TextViewCompat.setTextAppearance(binding.tvSubTitle, R.style.TextAppearance_Title6)
        }
        binding.tvSubTitle.setTextColor(
            requireContext().getColorFromId(R.color.color_compete_summary_desc)
        )
        binding.tvTitle.setTextColor(
            requireContext().getColorFromId(R.color.color_compete_white)
        )
    }

    /**
     * Shows the rematch view, clears the started flag and observes rematch updates. A valid
     * rematch quiz uid starts the rematch unless one already started or the view is loading. Every
     * other update just refreshes the view.
     */
    fun observeRematchUpdates() {
        binding.rematchLayout.show()
        binding.scholarshipLayout.hide()
        isRematchStarted = false
        viewModel.rematchLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.rematchQuizUid.isValid() && isRematchStarted.not()) {
                    // While the view is loading, addBufferOnRematchAndCheck owns the decision and
                    // calls startRematch itself, so the observer stays out of the way.
                    if (binding.rematchLayout.isLoading().not()) {
                        startRematch(it.rematchQuizUid!!)
                    }
                } else {
                    binding.rematchLayout.update(it, onRematchRequestSent = { sendRematchRequestedEvent() })
                }
                // The close icon is hidden while any invitation is pending, matching the
                // back-press rule in onClicks.
                binding.header.setCloseIconVisibility(binding.rematchLayout.isAnyOneHadSendInvitation().not())
            }
        }
        // The observer is attached before the listening request, so updates from that request have
        // somewhere to go.
        viewModel.processEvents(CompeteResultEvent.ListenForRematchUpdates)
    }

    /**
     * Two paths can start the auto-play match: the observer starts it as soon as a valid uid is
     * posted, and the delayed check falls back to CompeteAgain if no uid is valid by then.
     */
    fun observerAutoGamePlayQuizUIDUpdate(waitSeconds: Int?) {
        viewModel.autoGamePlayQuizUIDLiveData.observe(viewLifecycleOwner) {
            if (it.isValid())
                startAutoGamePlayMatch(it)
        }
        lifecycleScope.launch {
            // Falls back to a new match if no quiz id arrives in time
            delay((waitSeconds ?: 0) * 1000L)
            // With waitSeconds 5 this check runs 5000 ms later. A null value waits 0 ms, so the
            // fallback check runs almost at once.
            if (viewModel.autoGamePlayQuizUIDLiveData.value.isValid().not()) {
                viewModel.processEvents(CompeteResultEvent.CompeteAgain)
            }
        }
    }

    /**
     * Binds titles, avatars and scores from the winner state before any animation runs. First-time
     * competitors get only a name label now, with their new rating prepared in a separate view.
     * Everyone else starts from their old rating and old badge colour.
     */
    fun setUserData(winner: CompeteResultState.CompeteShowWinner) {
        binding.tvTitle.text = winner.title
        // Scholarship games put the subtitle in tvSubTitle. Other games put it in tvTitleTwo,
        // which animateTitle later fades in in place of the title.
        if (winner.isScholarShipGame.isTrue()) {
            binding.tvSubTitle.text = winner.subtitle
        } else {
            binding.tvTitleTwo.text = winner.subtitle
        }
        // Badges come from ratings, so a rating change that crosses a badge boundary makes the old
        // and new badges differ. The old badge drives the initial colours, and the new badge is
        // applied in updateLatestRatingsAndColors.
        val myCurrentBadge = CompeteBadges.from(winner.currentUserStats?.oldRating)
        val myUpdatedBadge = CompeteBadges.from(winner.currentUserStats?.newRating)
        val opponentCurrentBadge = CompeteBadges.from(winner.opponentStats?.oldRating)
        val opponentUpdatedBadge = CompeteBadges.from(winner.opponentStats?.newRating)

        binding.myAvatar.setData(
            CompeteOpponentAvatar.Data(
                ImageSource.UrlSource(winner.currentUser?.avatar), myCurrentBadge.color
            )
        )
        binding.opponentAvatar.setData(
            CompeteOpponentAvatar.Data(
                ImageSource.UrlSource(winner.opponentUser?.avatar), opponentCurrentBadge.color
            )
        )

        binding.rematchLayout.init(
            CompeteRematchView.Data(
                winner.currentUser?.getName(),
                winner.opponentUser?.getName(),
                winner.currentUser?.avatar,
                winner.opponentUser?.avatar
            )
        )

        if (winner.currentUserStats?.isFirstCompete ?: false) {
            binding.myAvatarScore.setData(
                NameAndScoreView.Data(
                    NameAndScoreView.DataTextType(getString(R.string.compete_you))
                )
            )
            // Prepared with the new rating and new badge, but only revealed by
            // showNewUserRatingAnimation.
            binding.myAvatarScoreNew.setData(
                NameAndScoreView.Data(
                    null,
                    NameAndScoreView.DataTextType(
                        winner.currentUserStats?.newRating?.toString(),
                        null,
                        myUpdatedBadge.color
                    ),
                    myUpdatedBadge.color,
                    badgeIcon = NameAndScoreView.DataImageType(
                        ImageSource.DrawableSource(myUpdatedBadge.darkIcon),
                        R.dimen.dp_20
                    )
                )
            )
        } else {
            // A returning competitor starts from the old rating in the old badge colour.
            // updateRatingToNew later swaps in the new number.
            binding.myAvatarScore.setData(
                NameAndScoreView.Data(NameAndScoreView.DataTextType(getString(R.string.compete_you)),
                    NameAndScoreView.DataTextType(
                        winner.currentUserStats?.oldRating?.toString(),
                        null,
                        myCurrentBadge.color
                    ),
                    myCurrentBadge.color,
                    badgeIcon = NameAndScoreView.DataImageType(
                        ImageSource.DrawableSource(myCurrentBadge.darkIcon),
                        R.dimen.dp_20
                    )
                )
            )
        }
        if (winner.opponentStats?.isFirstCompete ?: false) {
            binding.opponentAvatarScoreView.setData(
                NameAndScoreView.Data(
                    NameAndScoreView.DataTextType(
                        winner.opponentUser?.getName()
                    )
                )
            )
            binding.opponentAvatarScoreViewNew.setData(
                NameAndScoreView.Data(
                    null,
                    NameAndScoreView.DataTextType(
                        winner.opponentStats?.newRating?.toString(),
                        null,
                        opponentUpdatedBadge.color
                    ),
                    opponentUpdatedBadge.color,
                    badgeIcon = NameAndScoreView.DataImageType(
                        ImageSource.DrawableSource(opponentUpdatedBadge.darkIcon),
                        R.dimen.dp_20
                    )
                )
            )
        } else {
            binding.opponentAvatarScoreView.setData(
                NameAndScoreView.Data(
                    NameAndScoreView.DataTextType(
                        winner.opponentUser?.getName()
                    ),
                    NameAndScoreView.DataTextType(
                        winner.opponentStats?.oldRating?.toString(),
                        null,
                        opponentCurrentBadge.color
                    ),
                    opponentCurrentBadge.color,
                    badgeIcon = NameAndScoreView.DataImageType(
                        ImageSource.DrawableSource(opponentCurrentBadge.darkIcon),
                        R.dimen.dp_20
                    )
                )
            )
        }

        // Set again later in handleSolutions when the winner is highlighted.
        binding.header.setViewSolutionsIcon(winner.solutions?.previousStreakIcon)
    }

    /**
     * The rating-change views get the stats now and are hidden after 2000 ms. Only when my change
     * indicator finishes hiding are the displayed ratings replaced with the new values.
     */
    fun showChangeInRatingAnimation(winner: CompeteResultState.CompeteShowWinner) {
        binding.myAvatarRatingChange.setData(winner.currentUserStats)
        binding.opponentRatingChange.setData(winner.opponentStats)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            showNewUserRatingAnimation(winner)
            // Only my indicator carries the update callback, and updateRatingToNew refreshes both
            // players' scores.
            binding.myAvatarRatingChange.hideRatingChange { updateRatingToNew(winner) }
            binding.opponentRatingChange.hideRatingChange()
        }
    }

    /**
     * Shows the new rating number but keeps the old badge colour and icon, so the badge change can
     * still be revealed separately. First-time competitors are skipped because their new rating
     * already lives in the "New" views.
     */
    fun updateRatingToNew(winner: CompeteResultState.CompeteShowWinner) {
        // Runs from an animation callback that can fire after the fragment is detached.
        if (isAdded.not()) return
        val myCurrentBadge = CompeteBadges.from(winner.currentUserStats?.oldRating)
        val opponentCurrentBadge = CompeteBadges.from(winner.opponentStats?.oldRating)
        val isFirstCompeteForMe = winner.currentUserStats?.isFirstCompete ?: false
        val isFirstCompeteForOpponent = winner.opponentStats?.isFirstCompete ?: false
        if (isFirstCompeteForMe.not()) binding.myAvatarScore.setData(
            NameAndScoreView.Data(
                NameAndScoreView.DataTextType(
                    getString(R.string.compete_you)
                ),
                NameAndScoreView.DataTextType(winner.currentUserStats?.newRating?.toString(), null, myCurrentBadge.color),
                myCurrentBadge.color,
                badgeIcon = NameAndScoreView.DataImageType(
                    ImageSource.DrawableSource(
                        myCurrentBadge.darkIcon
                    ), R.dimen.dp_20
                )
            )
        )
        if (isFirstCompeteForOpponent.not()) binding.opponentAvatarScoreView.setData(
            NameAndScoreView.Data(
                NameAndScoreView.DataTextType(winner.opponentUser?.getName()),
                NameAndScoreView.DataTextType(winner.opponentStats?.newRating?.toString(), null, opponentCurrentBadge.color),
                opponentCurrentBadge.color,
                badgeIcon = NameAndScoreView.DataImageType(
                    ImageSource.DrawableSource(
                        opponentCurrentBadge.darkIcon
                    ), R.dimen.dp_20
                )
            )
        )

    }

    /**
     * Only first-time competitors have a separate new-rating view. It is made visible and slid up
     * by 40 dp converted to pixels.
     */
    fun showNewUserRatingAnimation(winner: CompeteResultState.CompeteShowWinner) {
        val isFirstCompeteForMe = winner.currentUserStats?.isFirstCompete ?: false
        val isFirstCompeteForOpponent = winner.opponentStats?.isFirstCompete ?: false
        if (isFirstCompeteForMe) {
            binding.myAvatarScoreNew.apply {
                show()
                slideToUp(dpToPx(requireContext(), 40F).toFloat(), 400)
            }
        }
        if (isFirstCompeteForOpponent) {
            binding.opponentAvatarScoreViewNew.apply {
                show()
                slideToUp(dpToPx(requireContext(), 40F).toFloat(), 400)
            }
        }
    }

    /**
     * If the user's level changed and the view model reports a first-time user, the badge-unlock
     * animation plays. Its end handler applies the new colours and badge, shows the ring again and
     * only then moves on to the end screen. Otherwise the end-screen step runs at once.
     */
    fun updateRatingAndBadgesToLatest(winner: CompeteResultState.CompeteShowWinner) {
        if (winner.currentUserStats?.isLevelGotChanged() == true && viewModel.isFirstTimeUser()) {
            sendStoryViewedEvent("Level Badge")
            binding.tvTitle.text = getString(R.string.compete_unlocking_badge)
            binding.tvTitleTwo.hide()
            binding.tvTitle.show()
            //animation
            binding.myAvatar.hideRing()
            binding.myAvatarUnlock.apply {
                show()
                // The end handler is registered before playAnimation, so the animation cannot
                // finish before the handler is in place.
                onAnimationEnd {
                    if (isAdded.not()) return@onAnimationEnd
                    updateLatestRatingsAndColors(winner)
                    binding.myAvatar.showRing()
                    goToEndScreen(winner)
                }
            }
            playSound(CompeteSound.GETTING_BADGE)
            binding.myAvatarUnlock.playAnimation()
        } else {
            goToEndScreen(winner)
        }
    }
    /**
     * Requests the end screen for scholarship games, or when there is no auto-play data. For
     * example, a non-scholarship game with auto-play data stays here so the compete-again footer
     * can start the bot match. A null winner also reaches the end screen, because
     * winner?.autoGamePlay is then null.
     */
    fun goToEndScreen(winner: CompeteResultState.CompeteShowWinner?) {
        if (winner?.isScholarShipGame.isTrue() || winner?.autoGamePlay==null) {
            viewModel.processEvents(
                CompeteResultEvent.GoToEndScreen
            )
        }
    }

    /**
     * Final state of the scores: new ratings in the new badge colours for both players, my avatar
     * ring recoloured, and my badge name shown.
     */
    fun updateLatestRatingsAndColors(winner: CompeteResultState.CompeteShowWinner) {
        val myUpdatedBadge = CompeteBadges.from(winner.currentUserStats?.newRating)
        val opponentUpdatedBadge = CompeteBadges.from(winner.opponentStats?.newRating)
        binding.myAvatarScore.setData(
            NameAndScoreView.Data(
                NameAndScoreView.DataTextType(
                    getString(R.string.compete_you)
                ),
                NameAndScoreView.DataTextType(
                    winner.currentUserStats?.newRating?.toString(),
                    null,
                    myUpdatedBadge.color
                ),
                myUpdatedBadge.color,
                badgeIcon = NameAndScoreView.DataImageType(
                    ImageSource.DrawableSource(
                        myUpdatedBadge.darkIcon
                    ), R.dimen.dp_20
                )
            )
        )
        binding.opponentAvatarScoreView.setData(
            NameAndScoreView.Data(
                NameAndScoreView.DataTextType(
                    winner.opponentUser?.getName()
                ),
                NameAndScoreView.DataTextType(
                    winner.opponentStats?.newRating?.toString(),
                    null,
                    opponentUpdatedBadge.color
                ),
                opponentUpdatedBadge.color,
                badgeIcon = NameAndScoreView.DataImageType(
                    ImageSource.DrawableSource(
                        opponentUpdatedBadge.darkIcon
                    ), R.dimen.dp_20
                )
            )
        )
        binding.myAvatar.setData(
            CompeteOpponentAvatar.Data(ImageSource.UrlSource(winner.currentUser?.avatar), myUpdatedBadge.color))
        binding.myAvatarBadgeName.text = myUpdatedBadge.badgeName
        binding.myAvatarBadgeName.setTextColor(ContextCompat.getColor(requireContext(), myUpdatedBadge.color))
        binding.myAvatarBadgeName.show()
        binding.tvTitle.text = getString(R.string.compete_unlock_badge_msg)
    }

    /**
     * Plays the outcome sound and scales the avatars. The winner grows to 1.375 and then gets a
     * glow, the loser shrinks to 0.86, and a null winner type only plays the dismissed sound. The
     * same method then shows titles, scores and header, and starts either the rematch countdown or
     * the compete-again delay.
     */
    fun highLightWinner(winner: CompeteResultState.CompeteShowWinner) {
        sendStoryViewedEvent("Ratings Exchange")
        when (winner.winnerType) {
            null -> {
                playSound(CompeteSound.GAME_DISMISSED)
            }
            CompeteOpponentType.SELF -> {
                playSound(CompeteSound.GAME_WON)
                binding.opponentAvatar.scaleViewFromCenter(AVATAR_LOOSE_SCALE_FACTOR)
                binding.myAvatar.scaleViewFromCenter(AVATAR_INITIAL_SCALE_FACTOR) {
                    // The glow is shown from the end of the scale animation, which can run after
                    // the view is gone.
                    if (isAdded.not()) return@scaleViewFromCenter
                    binding.myAvatarGlow.show()
                }
            }
            CompeteOpponentType.OPPONENT -> {
                playSound(CompeteSound.GAME_LOSE)
                binding.myAvatar.scaleViewFromCenter(AVATAR_LOOSE_SCALE_FACTOR)
                binding.opponentAvatar.scaleViewFromCenter(AVATAR_INITIAL_SCALE_FACTOR) {
                    if (isAdded.not()) return@scaleViewFromCenter
                    binding.opponentAvatarGlow.show()
                }
            }
            else -> {}
        }
        // Scholarship games and empty subtitles show both titles at once. Otherwise the title is
        // swapped for tvTitleTwo by animation.
        if (winner.isScholarShipGame.isTrue() || winner.subtitle.isNullOrEmpty()) {
            binding.tvTitle.show()
            binding.tvSubTitle.show()
        } else {
            animateTitle()
        }
        binding.myAvatarScore.show()
        binding.opponentAvatarScoreView.show()
        binding.header.show()
        handleSolutions(winner.solutions)

        // Without a rematch countdown, the compete-again footer appears 5000 ms after the
        // highlight, about 7000 ms after the winner is shown.
        if (winner.isScholarShipGame.isTrue().not() && winner.isRematchAllowed.isTrue()) {
            showRematchLayoutAndStartTimer(winner.rematchResponse)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000)
                showCompeteAgainLayout()
            }
        }
    }

    /**
     * Shows the title, waits 3000 ms, then over 1000 ms slides it up by its own height while
     * fading it out, and fades tvTitleTwo in from one height below.
     */
    fun animateTitle() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.tvTitle.show()
            delay(TITLE_ANIM_DELAY_MILLIS)
            binding.tvTitle.hideWithFadeOut(
                TITLE_ANIM_DURATION_MILLIS,
                toY = -binding.tvTitle.height.toFloat()
            )
            binding.tvTitleTwo.showWithFadeIn(
                TITLE_ANIM_DURATION_MILLIS,
                fromY = binding.tvTitleTwo.height.toFloat()
            )
        }
    }

    fun handleSolutions(solutions: CompeteResultResponse.Solutions?) {
        lifecycleScope.launch {
            binding.header.setViewSolutionsIcon(solutions?.previousStreakIcon)
        }
    }

    /**
     * The countdown uses the server's remaining milliseconds when present, otherwise 5000 ms. The
     * compete-again footer is hidden so only one footer is visible.
     */
    fun showRematchLayoutAndStartTimer(rematchResponse: CompeteRematchResponse?) {
        UnLog.d("COMPETE_GAME_PLAY", "showRematchLayoutAndStartTimer ${rematchResponse?.toString()}")
        binding.rematchLayout.show()
        binding.competeAgainLayout.hide()
        binding.rematchLayout.startTimer(rematchResponse?.rematchRemainingMillis ?: DEFAULT_REMATCH_DURATION_MILLIS)
    }

    /**
     * Called when the rematch countdown ends. With no invitation sent, it goes straight to
     * compete-again. Otherwise it shows loading, waits 2000 ms for the rematch quiz uid, then
     * starts the rematch if the uid is valid, or falls back to compete-again.
     */
    fun addBufferOnRematchAndCheck() {
        lifecycleScope.launch {
            if (binding.rematchLayout.isAnyOneHadSendInvitation().not()) {
                showCompeteAgainLayout()
            } else {
                binding.rematchLayout.showLoading()
                delay(2000)
                val rematchQuizUID = viewModel.getRematchQuizUID()
                if (rematchQuizUID.isValid()) {
                    startRematch(rematchQuizUID!!)
                } else {
                    showCompeteAgainLayout()
                }
            }
        }
    }

    /**
     * The flag is set before navigating so the rematch observer cannot start the same rematch
     * again. The rematch count used by analytics events is increased here.
     */
    fun startRematch(quizUid: String) {
        isRematchStarted = true
        competeViewModel.increaseRematchCount()
        viewModel.resetResultState()
        findNavController().safeNavigate(
            CompeteResultScreenFragmentDirections.actionCompeteResultScreenToCompeteFindMatchScreen(
                quizUid,
                true
            )
        )
    }

    /**
     * Used for bot matches from either footer. It reports find-match completion, resets the result
     * state and opens find-match with a different flag combination from startRematch.
     */
    fun startAutoGamePlayMatch(quizUid: String) {
        viewModel.sendFindMatchCompletedForBotMatching()
        viewModel.resetResultState()
        findNavController().safeNavigate(
            CompeteResultScreenFragmentDirections.actionCompeteResultScreenToCompeteFindMatchScreen(
                quizUid,
                false,
                true
            )
        )
    }

    fun showCompeteAgainLayout() {
        val winner = viewModel.getWinnerState()
        binding.rematchLayout.resetRematchInvitation()
        binding.rematchLayout.hide()
        if (viewModel.isFirstTimeUser()) {
            binding.myAvatar.scaleAndSlideToCenter(
                getInitialFactor(viewModel.getWinnerType()),
                AVATAR_FINAL_SCALE_FACTOR,
            ) {
                if (isAdded.not()) return@scaleAndSlideToCenter
                binding.myAvatarGlow.show()
                binding.myAvatarGlow.scaleAndSlideToCenter()
                binding.myAvatarScore.scaleAndSlideToCenter()
                binding.myAvatarUnlock.scaleAndSlideToCenter()
                binding.myAvatarScoreNew.scaleAndSlideToCenter()
            }
            hideOpponentGroup()
        }
        // Auto-play data is withheld for scholarship games, so their compete-again view gets null
        // and cannot start a bot match.
        binding.competeAgainLayout.setData(
            CompeteResultCompeteAgainView.Data(
                viewModel.getCurrentOnlineUser(),
                if (winner?.isScholarShipGame.isTrue()) null else winner?.autoGamePlay
            )
        )
        if (winner != null && winner.isScholarShipGame.isTrue().not()) {
            //update rating and ranks
            binding.header.setCloseIconVisibility(true)
            binding.competeAgainLayout.show()
            updateRatingAndBadgesToLatest(winner)
        }
    }

    /**
     * The loader replaces the whole content layout, and hideLoading reverses this when the winner
     * arrives.
     */
    fun showLoading() {
        binding.parentLayout.hide()
        binding.loader.show()
    }

    fun hideLoading() {
        binding.parentLayout.show()
        binding.loader.hide()
    }

    fun hideOpponentGroup() {
        binding.opponentAvatar.hide()
        binding.opponentAvatarGlow.hide()
        binding.opponentAvatarScoreView.hide()
        binding.opponentRatingChange.hide()
        binding.opponentAvatarScoreViewNew.hide()
    }

    /**
     * Shows a cancel-or-retry sheet built from the error data, where retry sends Retry to the view
     * model. A toast is shown instead when there is no error data or when showBottomSheet returns
     * null.
     */
    fun showRetryErrorBottomSheet(data: NetworkResponse.ErrorData?, function: () -> Unit) {
        if (data != null) {
            val sheet = showBottomSheet(
                InfoBottomSheetFragment.Data(
                    data.errorMessage, data.errorMessageDesc, iconImage = ImageSource.DrawableSource(
                        R.drawable.ic_spot_bs_something_went_wrong
                    ), UnComboButtonData.Double(
                        UnButtonData(
                            getString(R.string.cancel),
                            UnButtonNew.ButtonType.SECONDARY
                        ), UnButtonData(
                            getString(R.string.retry),
                            UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                ), endButtonClickListener = {
                    viewModel.processEvents(CompeteResultEvent.Retry)
                }, function
            )
            if (sheet != null) return
        }
        showToast(R.string.something_went_wrong)
    }

    fun closeActivity() {
        requireActivity().finish()
    }

    fun getInitialFactor(type: CompeteOpponentType?): Float {
        val factorType = when (type) {
            CompeteOpponentType.SELF -> AVATAR_INITIAL_SCALE_FACTOR
            else -> 1f
        }
        return factorType
    }

    /**
     * Sounds go through the shared view model as global events, so they are not owned by this
     * fragment. onDestroyView sends StopSound for the same reason.
     */
    fun playSound(sound: CompeteSound, looping: Boolean = false) {
        competeViewModel.processGlobalEvents(CompeteGlobalEvents.PlaySound(sound, looping))
    }

    fun stopSound() {
        competeViewModel.processGlobalEvents(CompeteGlobalEvents.StopSound)
    }

    /**
     * The binding is cleared before the sound stops and the superclass runs. Coroutines on the
     * view lifecycle scope are cancelled with the view, but work launched on the fragment's
     * lifecycleScope must still avoid the binding.
     */
    override fun onDestroyView() {
        _binding = null
        stopSound()
        super.onDestroyView()
    }

    /**
     * Each event carries the current rematch count from the shared view model, so a rematch sends
     * its finished event with the count startRematch increased.
     */
    fun sendCompeteFinishedEvent() {
        viewModel.sendEvent(
            "Compete - Compete Finished",
            competeViewModel.getRematchCount(),
            competeType = competeViewModel.getCompeteGameType(),
            autoStart = competeViewModel.isAutoStart,
            currentScreen = getScreenNameForFragment()
        )
    }

    fun sendCloseScreenEvent() {
        viewModel.sendEvent(
            "Compete - Finding Match Dismissed",
            competeViewModel.getRematchCount(),
            competeType = competeViewModel.getCompeteGameType(),
            autoStart = competeViewModel.isAutoStart,
            currentScreen = getScreenNameForFragment()
        )
    }

    fun sendRematchRequestedEvent() {
        viewModel.sendEvent(
            "Compete - Rematch Requested",
            competeViewModel.getRematchCount(),
            currentScreen = getScreenNameForFragment()
        )
    }

    /**
     * Unlike the other events, no current screen name is sent with story views.
     */
    fun sendStoryViewedEvent(storyName: String) {
        viewModel.sendEvent(
            "Compete - Story Viewed",
            competeViewModel.getRematchCount(),
            storyType = storyName,
            competeType = competeViewModel.getCompeteGameType(),
            autoStart = competeViewModel.isAutoStart
        )
    }

    fun sendStorySharedEvent(storyName: String) {
        viewModel.sendEvent(
            "Compete - Story Shared",
            competeViewModel.getRematchCount(),
            storyType = storyName,
            competeType = competeViewModel.getCompeteGameType(),
            autoStart = competeViewModel.isAutoStart,
            currentScreen = getScreenNameForFragment()
        )
    }

    override fun getLPSForFragment(): String {
        return "Compete"
    }

    override fun getScreenNameForFragment(): String {
        return "Compete - Result Screen"
    }

    companion object {

        /**
         * The winner's avatar grows to the initial factor, the loser's shrinks to the loose
         * factor, and a first-time user's avatar ends centred at the final factor.
         */
        private const val AVATAR_INITIAL_SCALE_FACTOR = 1.375f
        private const val AVATAR_FINAL_SCALE_FACTOR = 1.5f
        private const val AVATAR_LOOSE_SCALE_FACTOR = 0.86f

        private const val TITLE_ANIM_DELAY_MILLIS = 3000L
        private const val TITLE_ANIM_DURATION_MILLIS = 1000L

        /**
         * Used when the rematch response gives no remaining time.
         */
        private const val DEFAULT_REMATCH_DURATION_MILLIS = 5000L

        /**
         * Counted from when the scholarship footer appears, not from when the winner is shown.
         */
        private const val SCHOLARSHIP_AUTO_NAVIGATE_DELAY = 7000L
    }
}
