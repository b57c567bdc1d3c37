/*
 * Shows a leaderboard list in an Epoxy RecyclerView, plus a pinned row for the current user that
 * slides away while that user's own list row is visible and slides back when it is not. setupUi
 * passes the view model's leaderboard entries to the controller, picks the entry flagged as the
 * current user, stores it in the view model and binds it to the pinned row. Visibility reports
 * arrive through onVisibilityChange and are matched against that stored entry's id. The first
 * qualifying report hides the pinned row at once; later reports animate it. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.quadator.referral.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.databinding.FragmentReferralLeaderboardBinding
import com.quadator.referral.epoxy.controller.ReferralLeaderboardController
import com.quadator.referral.utils.ReferralLeaderboardListener
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel
import javax.inject.Inject

class ReferralLeaderboardFragment : UnAnalyticsFragment(), ReferralLeaderboardListener {

    private var _binding: FragmentReferralLeaderboardBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    val binding get() = _binding!!

    /**
     * Lets the first sighting of the user's own row hide the pinned row instantly instead of
     * sliding it.
     */
    private var isCurrentUserVisibleFirstTime = true

    /**
     * Holds the last hide slide so a repeated hide request can tell whether that slide is still
     * running on the pinned row.
     */
    private var hideAnimation: Animation? = null

    private val epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        partialImpressionThresholdPercentage = VISIBILITY_PERCENTAGE
    }

    @Inject
    lateinit var controller: ReferralLeaderboardController

    @Inject
    lateinit var viewModel: ReferralLeaderboardViewModel

    override fun getScreenNameForFragment(): String {
        return "Referral Leaderboard"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentReferralLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    fun setupUi() {
        epoxyVisibilityTracker.attach(binding.rvList)
        binding.rvList.setController(controller)
        // Null when no leaderboard data was set, which leaves the controller with no entries.
        controller.data = viewModel.leaderBoardData?.userLeaderboardData
        controller.requestModelBuild()
        // find returns only the first flagged entry; when none matches, the pinned row stays
        // unbound and the view model's currentUserData is left as it was.
        val currentUserData =
            viewModel.leaderBoardData?.userLeaderboardData?.find { data -> data.isCurrentUserData }
        currentUserData?.let {
            viewModel.currentUserData = it
            binding.self.setData(it)
        }
    }

    fun hideCurrentUserStanding() {
        if (binding.self.visibility == View.GONE) return
        // A slide already under way is left to finish.
        val running = hideAnimation
        if (running != null && binding.self.animation === running && !running.hasEnded()) return
        // Moves the row down by its own height, so a 120 px row ends 120 px lower, off its resting
        // place, after 200 ms.
        val activeAnswerAnimation = TranslateAnimation(
            0.0f,
            0.0f,
            0.0f,
            binding.self.height.toFloat(),
        )
        activeAnswerAnimation.duration = SLIDING_DELAY
        // Keeps the row at the slid-down position until the end listener hides it, so it does not
        // snap back first.
        activeAnswerAnimation.fillAfter = true
        activeAnswerAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.leaderboardDivider.hide()
                binding.self.hide()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        hideAnimation = activeAnswerAnimation
        binding.self.startAnimation(activeAnswerAnimation)
    }

    fun showCurrentUserStanding() {
        if (binding.self.visibility == View.VISIBLE) return
        // Starts one row height below rest and slides up to zero. This slide is not stored in
        // hideAnimation.
        val activeAnswerAnimation = TranslateAnimation(
            0.0f,
            0.0f,
            binding.self.height.toFloat(),
            0.0f,
        )
        activeAnswerAnimation.duration = SLIDING_DELAY
        activeAnswerAnimation.fillAfter = true
        activeAnswerAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Views are made visible at the start, otherwise the slide-in would run on a gone
                // view.
                binding.leaderboardDivider.show()
                binding.self.show()
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        binding.self.startAnimation(activeAnswerAnimation)
    }

    override fun onDestroyView() {
        // Detaches before _binding is cleared, since rvList is reached through the binding.
        epoxyVisibilityTracker.detach(binding.rvList)
        binding.rvList.clear()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val VISIBILITY_PERCENTAGE = 50
        const val SLIDING_DELAY = 200L
    }

    override fun onVisibilityChange(userUid: String, visibility: Float) {
        if (userUid == viewModel.currentUserData?.id) {
            // A value of 30 hides the pinned row and 10 shows it. Reports for other users are
            // ignored.
            if (visibility >= 25.0f) {
                if (isCurrentUserVisibleFirstTime) {
                    isCurrentUserVisibleFirstTime = false
                    binding.self.hide()
                    binding.leaderboardDivider.hide()
                } else {
                    hideCurrentUserStanding()
                }
            } else {
                showCurrentUserStanding()
            }
        }
    }
}
