/*
 * Shows the end-of-match result screen: it builds a UI model from the result view model's winner
 * state, hands it to an Epoxy controller, and can play a milestone-unlock animation before the
 * list appears. setupUI runs once per created view. It binds the controller, registers click
 * handlers, fills the views and logs a "Story Viewed" event, and the hosting activity finishes
 * when no winner state exists. Sharing loads a share-card image with Glide, saves it to cache and
 * passes it to a share intent. Each time the list becomes visible, at most one tooltip is shown,
 * chosen from a fixed priority list. onDestroyView resets the result state and drops the binding,
 * so later callbacks find null views and do nothing.
 */
package com.quadator.compete.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.quadator.compete.CompeteActivity
import com.quadator.compete.R
import com.quadator.compete.api.CompeteNavigation
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.databinding.FragmentCompeteEndScreenBinding
import com.quadator.compete.ui.epoxy.controller.CompeteEndScreenController
import com.quadator.compete.ui.models.CompeteEndScreenUIModel
import com.quadator.compete.ui.states.result.CompeteResultState
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.compete.ui.views.milestone.CompeteMilestoneAvatarView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneTypeView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneUnlockView
import com.quadator.compete.utils.CompeteEndScreenMileStoneType
import com.quadator.compete.utils.ShareUtils
import com.quadator.compete.utils.isValid
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.utils.showWithAutoDismiss
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment whose data comes from the injected result and compete view models, and whose navigation
 * to solutions and feedback goes through CompeteNavigation.
 */
class CompeteEndScreenFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and every access uses safe calls, so
     * callbacks that arrive after the view is destroyed become no-ops.
     */
    private var binding: FragmentCompeteEndScreenBinding? = null

    @Inject
    lateinit var resultViewModel: CompeteResultViewModel

    @Inject
    lateinit var competeViewModel: CompeteViewModel

    @Inject
    lateinit var competeNavigation: CompeteNavigation

    @Inject
    lateinit var controller: CompeteEndScreenController

    /**
     * Launches the feedback screen, and its result callback decides whether the success toast
     * appears.
     */
    lateinit var activityResult: ActivityResultLauncher<Intent>
    /**
     * Holds the tooltip currently on screen; each show method stores its tooltip here, and
     * dismissal or onDestroyView clears it.
     */
    private var unToolTipView: UnToolTipView? = null

    override fun onAttach(context: Context) {
        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment is created; only RESULT_OK counts as a successful submission.
        activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onFeedbackSubmissionSuccess()
            }
        }
        super.onAttach(context)
    }

    /**
     * Also sent as the currentScreen value of the shared-story event.
     */
    override fun getScreenNameForFragment(): String = "Compete - End Screen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompeteEndScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // The controller is attached before setUpViews assigns its model, so the model renders
        // into this list.
        binding?.recyclerView?.setController(controller)
        binding?.header?.setShareIconVisibility(true)
        binding?.header?.setCloseIconVisibility(true)
        binding?.header?.setFeedbackVisible(true)
        // Hidden by default; handleSolutions shows it only when solutions data exists.
        binding?.header?.setViewSolutionIconVisibility(false)
        onClicks()
        setUpViews()
        sendStoryViewedEvent()
    }

    private fun setUpViews() {
        // A missing winner state means there is nothing to show, so the activity finishes instead.
        resultViewModel.getWinnerState()?.let {
            controller.competeEndScreenUIModel = (
                CompeteEndScreenUIModel.from(
                    it,
                    resultViewModel.resultResponse?.endScreenViewsOrder,
                    resultViewModel.getExamName(),
                )
            )
            // The milestone check decides whether the list or the unlock animation appears first,
            // and the solutions icon is set up either way.
            checkForMileStone(it)
            handleSolutions()
        } ?: run {
            closeActivity()
        }
    }

    private fun checkForMileStone(winner: CompeteResultState.CompeteShowWinner) {
        // The online-user count is passed through formatNumber before being put into the "people
        // competing" string.
        binding?.tvCompetingCount?.text =
            getString(
                R.string.compete_n_people_competing,
                formatNumber(resultViewModel.getCurrentOnlineUser())
            )
        // When a milestone is unlocked, the list stays hidden until the unlock animation finishes;
        // otherwise it shows at once.
        if (resultViewModel.isMilestoneUnlocked()) {
            onUnlockMileStone(winner)
        } else {
            showEpoxyRecyclerview()
        }
    }

    private fun onClicks() {
        // Back press, the close icon and a missing winner state all end the same way, by finishing
        // the activity.
        onBackPressedDispatcher { closeActivity() }
        binding?.btnCompeteAgain?.setOnClickListener { reStartCompeteActivity() }
        binding?.header?.setOnCloseIconClickListener { closeActivity() }
        binding?.header?.setOnShareIconClickListener { onShareRank("Share Icon") }
        // The icon and the list's CTA pass different source labels, so the shared-story event can
        // tell them apart.
        controller.onShareWithFriendsClicked = { onShareRank("Share CTA") }
        binding?.header?.setOnFeedbackIconClickListener { showFeedback() }
    }

    private fun onUnlockMileStone(winner: CompeteResultState.CompeteShowWinner) {
        // The list is made invisible rather than hidden, because the completion callback later
        // looks up a view holder inside it as the slide target.
        binding?.recyclerView?.invisible()
        binding?.milestoneUnlockView?.show()
        // A null badge falls back to CompeteBadges.NA for the avatar's ring color.
        val newBadge = winner.currentUserStats?.getNewBadge()
        binding?.milestoneUnlockView?.setData(
            CompeteMilestoneUnlockView.Data(
                CompeteOpponentAvatar.Data(
                    avatar = ImageSource.UrlSource(winner.currentUser?.avatar),
                    ringColor = (newBadge ?: CompeteBadges.NA).color,
                    avatarSize = CompeteOpponentAvatar.AvatarSize.MEDIUM,
                ),
                typeData = CompeteMilestoneTypeView.Data.from(
                    winner,
                    true,
                ),
            )
        ) {
            // If the shareable card's avatar view can be found, the unlock avatar slides onto it
            // first; only then does the list appear and the card's background Lottie start
            // playing. If the view cannot be found, the list is shown directly.
            shareableCardAvatarView?.let {
                binding?.milestoneUnlockView?.slideAvatarViewToTargetView(it) {
                    showEpoxyRecyclerview()
                    controller.playShareableCardBackgroundLottie = true
                }
            } ?: this.showEpoxyRecyclerview()
        }
    }

    private fun showEpoxyRecyclerview() {
        binding?.recyclerView?.show()
        binding?.milestoneUnlockView?.hide()
        showToolTipIfAny()
    }

    private val shareableCardAvatarView: View?
        get() {
            // Null when the controller reports no shareable card; the holder also stays null if
            // that position is not currently bound, and then no target view is returned.
            val position = controller.getShareableCardPosition()?.toInt()
            var holder: RecyclerView.ViewHolder? = null
            position?.let {
                holder = binding?.recyclerView?.findViewHolderForAdapterPosition(it)
            }
            return holder?.itemView?.findViewById<CompeteMilestoneAvatarView?>(R.id.cvMilestoneAvatarView)
        }

    /**
     * Toggles the included loader layout that covers the screen while the share image downloads.
     */
    private fun showShareLoader(show: Boolean) {
        if (show) {
            binding?.shareLoader?.root?.show()
        } else {
            binding?.shareLoader?.root?.hide()
        }
    }

    private fun onShareRank(source: String) {
        // A null URL means the response has no share base URL, so the user sees the error toast
        // and no download starts.
        val shareUrl = getShareUrl()
        if (shareUrl == null) {
            showShareError()
            return
        }
        // Calling toString on a nullable rank gives the text "null" when no result data exists.
        val rank = resultViewModel.getCurrentUserResultData()?.newRank.toString()
        val mileStoneType: CompeteEndScreenMileStoneType = resultViewModel.getMileStoneType()
        val badgeName: String =
            CompeteBadges.from(resultViewModel.getCurrentUserResultData()?.newRating).badgeName
        context?.apply {
            // Show loader
            showShareLoader(true)
            // The application context keeps the load going independently of this fragment, which
            // is why each callback checks isAdded. The current-time signature gives every request
            // a new cache key, so Glide fetches the card again instead of reusing a cached bitmap.
            Glide
                .with(applicationContext)
                .asBitmap()
                .load(shareUrl)
                .signature(ObjectKey(System.currentTimeMillis()))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (!isAdded) return // Fragment already removed
                        // When saving fails and the URI is null, nothing is shared and no event is
                        // sent, but the loader is still hidden.
                        val uri = ShareUtils.saveImageToCache(this@apply, resource)
                        // Hide loader
                        showShareLoader(false)
                        uri?.let {
                            ShareUtils.shareImageUri(
                                context = this@apply,
                                uri = it,
                                rank = rank,
                                level = badgeName,
                                goalId = resultViewModel.currentGoal?.uid ?: "",
                                type = mileStoneType
                            )
                            // The shared event is logged only after the share intent has been
                            // started with a valid URI.
                            sendStorySharedEvent(source)
                        }
                    }

                    // On a failed download, the loader is hidden and the same error toast is shown
                    // as for a missing URL.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (!isAdded) return // Fragment already removed
                        // Hide loader
                        showShareLoader(false)
                        showShareError()
                    }

                    // Called when Glide clears the request; hiding the loader here keeps the
                    // loader from staying on screen.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (!isAdded) return // Fragment already removed
                        // Hide loader
                        showShareLoader(false)
                    }
                })
        }
    }

    /**
     * Uses requireContext, so it must only run while the fragment is attached; both call sites
     * either run from a click or check isAdded first.
     */
    private fun showShareError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_unable_to_share),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun handleSolutions() {
        // The solutions icon appears only when solutions data exists. Tapping it opens solutions
        // only when the streak is completed, and otherwise shows a toast explaining the streak is
        // not complete.
        lifecycleScope.launch {
            resultViewModel.solutionsData?.let { solutionsData ->
                binding?.header?.setViewSolutionIconVisibility(true)
                binding?.header?.setViewSolutionsIcon(solutionsData.currentStreakIcon)
                binding?.header?.setOnViewSolutionIconClickListener {
                    if (solutionsData.isStreakCompleted()) goToSolutions()
                    else showToast(R.string.compete_solution_streak_not_completed)
                }
            } ?: binding?.header?.setViewSolutionIconVisibility(false)
        }
    }

    private fun goToSolutions() {
        // Does nothing when the view model has no solutions intent data.
        resultViewModel.solutionsIntentData?.let {
            competeNavigation.openCompeteSolutions(requireContext(), it)
        }
    }

    /**
     * Does nothing without feedback data; the launcher's RESULT_OK callback then triggers
     * onFeedbackSubmissionSuccess.
     */
    private fun showFeedback() {
        resultViewModel.feedbackData?.let {
            competeNavigation.startCompeteFeedback(
                context = requireContext(),
                data = it,
                launcher = activityResult,
            )
        }
    }

    /**
     * After a successful submission, the feedback icon is hidden for the rest of this screen.
     */
    private fun onFeedbackSubmissionSuccess() {
        showToast(R.string.compete_submit_feedback_success_msg)
        binding?.header?.setFeedbackVisible(false)
    }

    /**
     * Returns null when the base URL is absent; otherwise the session UID and the current user ID
     * are passed as the Message and Folder parts of the URL.
     */
    private fun getShareUrl(): String? {
        resultViewModel.resultResponse?.shareBaseUrl?.let {
            return ShareUtils.getShareUrl(
                baseUrl = it,
                Message = resultViewModel.resultResponse?.sessionUID,
                Folder = resultViewModel.getCurrentUserID(),
            )
        } ?: return null
    }

    private fun showToolTipIfAny() {
        // Conditions are checked in priority order (solutions text, feedback, streak, share
        // performance), and only the first true branch shows a tooltip.
        when {
            resultViewModel.solutionsData?.tooltipText.isValid() -> {
                showSolutionsToolTip(resultViewModel.solutionsData?.tooltipText)
            }
            resultViewModel.shouldShowFeedbackToolTip() -> {
                showFeedBackToolTip()
            }
            resultViewModel.shouldShowEndScreenStreakToolTip() -> {
                showStreakToolTip()
            }
            resultViewModel.shouldShowEndScreenSharePerformanceToolTip() -> {
                showSharePerformanceToolTip()
            }
        }
    }

    private fun showSolutionsToolTip(text: String?) {
        text?.let {
            val data = UnToolTipView.Data(
                text = it,
                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                horizontalGravity = UnToolTipView.HorizontalGravity.END
            )
            // The tooltip observes the fragment lifecycle, closes on an outside touch, and
            // auto-dismisses after 5 seconds. It is anchored to the header's solutions icon with a
            // -44 px vertical offset and a spacing_4 end margin.
            val toolTip = UnToolTipView(requireContext(), data, lifecycle)
            lifecycle.addObserver(toolTip)
            toolTip.setOutsideTouchable(true)
            toolTip.showWithAutoDismiss(
                anchorView = binding?.header?.getViewSolutionIconView(),
                marginEnd = requireContext().resources.getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_4),
                yOffsetFromView = -44,
                viewLifecycleOwner = viewLifecycleOwner,
                seconds = 5
            )
            // Clears the stored reference only when this tooltip is dismissed.
            toolTip.setOnDismissListener { unToolTipView = null }
            unToolTipView = toolTip
        }
    }

    private fun showStreakToolTip() {
        // Runs in a coroutine so it can wait. It scrolls the streak item into view, waits 500 ms
        // for layout, and anchors to the item only if a view holder is then bound at that
        // position; otherwise no tooltip appears.
        lifecycleScope.launch {
            controller.getStreakViewPosition()?.let { streakViewPosition ->
                binding?.recyclerView?.layoutManager?.scrollToPosition(streakViewPosition.toInt())
                delay(500)
                binding?.recyclerView
                    ?.findViewHolderForAdapterPosition(streakViewPosition.toInt())?.let {
                        val toolTip = UnToolTipView(
                            context = requireContext(),
                            data = UnToolTipView.Data(
                                text = getString(R.string.compete_end_screen_streak_tool_tip_msg),
                                horizontalGravity = UnToolTipView.HorizontalGravity.CENTER,
                                verticalGravity = UnToolTipView.VerticalGravity.TOP,
                            ),
                            lifecycle = this@CompeteEndScreenFragment.lifecycle
                        )
                        // Registered on the fragment's lifecycle, not the coroutine's receiver,
                        // matching the lifecycle passed to the constructor.
                        this@CompeteEndScreenFragment.lifecycle.addObserver(toolTip)
                        toolTip.setOutsideTouchable(true)
                        toolTip.showWithAutoDismiss(
                            anchorView = it.itemView,
                            viewLifecycleOwner = viewLifecycleOwner,
                            seconds = 5
                        )
                        toolTip.setOnDismissListener { unToolTipView = null }
                        unToolTipView = toolTip
                    }
            }
        }
    }

    /**
     * Uses the same placement and timing as the other header tooltips, anchored to the share icon.
     */
    private fun showSharePerformanceToolTip() {
        val toolTip = UnToolTipView(
            context = requireContext(),
            data = UnToolTipView.Data(
                text = getString(R.string.compete_end_screen_share_tool_tip_msg),
                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                horizontalGravity = UnToolTipView.HorizontalGravity.END,
            ),
            lifecycle = lifecycle,
        )
        lifecycle.addObserver(toolTip)
        toolTip.setOutsideTouchable(true)
        toolTip.showWithAutoDismiss(
            anchorView = binding?.header?.getShareIconView(),
            marginEnd = requireContext().resources.getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_4),
            yOffsetFromView = -44,
            viewLifecycleOwner = viewLifecycleOwner,
            seconds = 5
        )
        toolTip.setOnDismissListener { unToolTipView = null }
        unToolTipView = toolTip
    }

    /**
     * Uses the same placement and timing, anchored to the feedback icon.
     */
    private fun showFeedBackToolTip() {
        val toolTip = UnToolTipView(
            requireContext(),
            UnToolTipView.Data(
                text = getString(R.string.compete_feedback_tooltip_msg),
                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                horizontalGravity = UnToolTipView.HorizontalGravity.END
            ),
            lifecycle
        )
        lifecycle.addObserver(toolTip)
        toolTip.setOutsideTouchable(true)
        toolTip.showWithAutoDismiss(
            anchorView = binding?.header?.getFeedbackIconView(),
            marginEnd = requireContext().resources.getDimensionPixelOffset(com.quadator.designsystem.platform.R.dimen.spacing_4),
            yOffsetFromView = -44,
            viewLifecycleOwner = viewLifecycleOwner,
            seconds = 5
        )
        toolTip.setOnDismissListener { unToolTipView = null }
        unToolTipView = toolTip
    }

    override fun onDestroyView() {
        // The result state is reset while the view still exists, so returning to this screen does
        // not reuse the old state.
        resultViewModel.resetResultState()
        // Drops the slide-end callback so a running animation cannot call into views that have
        // been released.
        binding?.milestoneUnlockView?.setOnSlideAnimationEnd(null)
        unToolTipView = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Maps the view model's milestone type to the story label used by both story events; the when
     * covers all four types without an else branch.
     */
    private val storyType: String
        get() = when (resultViewModel.getMileStoneType()) {
            CompeteEndScreenMileStoneType.LEVEL_UP -> "Level up"
            CompeteEndScreenMileStoneType.MATCHES -> "Matches Milestone"
            CompeteEndScreenMileStoneType.STREAK -> "Streak"
            CompeteEndScreenMileStoneType.NO_MILESTONE -> "Result"
        }

    /**
     * Unlike the viewed event, this event also carries the share source and the screen name.
     */
    private fun sendStorySharedEvent(source: String) {
        resultViewModel.sendEvent(
            eventName = "Compete - Story Shared",
            rematchCount = competeViewModel.getRematchCount(),
            storyType = storyType,
            lpss = source,
            competeType = competeViewModel.getCompeteGameType(),
            autoStart = competeViewModel.isAutoStart,
            currentScreen = this.getScreenNameForFragment()
        )
    }

    private fun sendStoryViewedEvent() {
        resultViewModel.sendEvent(
            eventName = "Compete - Story Viewed",
            rematchCount = competeViewModel.getRematchCount(),
            storyType = storyType,
            competeType = competeViewModel.getCompeteGameType(),
            autoStart = competeViewModel.isAutoStart,
        )
    }

    private fun reStartCompeteActivity() {
        // Starts a new compete session for the effective goal with null as the last argument, then
        // finishes this activity so back navigation does not return to the old result.
        CompeteActivity.startCompete(
            requireContext(),
            competeViewModel.effectiveGoalId,
            null
        )
        requireActivity().finish()
    }

    /**
     * Used for back press, the close icon, and the case where no winner state exists.
     */
    private fun closeActivity() {
        requireActivity().finish()
    }
}
