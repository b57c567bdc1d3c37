/*
 * Shows the leaderboard of a finished live practice in a bottom sheet. make stores a
 * LivePracticeBSItemDetails in the arguments, and data reads it lazily. onViewCreated uses those
 * details to fill the header line and, when a quiz id is present, asks the shared view model for
 * the leaderboard while a loader animates. The observer stops the loader and gives the entries and
 * current user id to the Epoxy controller. It also fills a footer row for the user when they rank
 * below the first six. onDestroyView drops the binding and clears the leaderboard held by the view
 * model.
 */
package com.quadator.community.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.community.databinding.FragmentCommunityLeaderboardBottomSheetBinding
import com.quadator.community.datamodel.CommunityLivePracticeLeaderBoardResponse
import com.quadator.community.epoxy.controller.LivePracticeLeaderboardBSController
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsBaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LivePracticeLeaderboardBSFragment : UnAnalyticsBaseBottomSheetDialogFragment() {

    @Inject
    lateinit var communityPostsViewModel: CommunityPostsViewModel

    @Inject
    lateinit var controller: LivePracticeLeaderboardBSController

    @Inject
    lateinit var event: CommunityEvents

    private var _binding: FragmentCommunityLeaderboardBottomSheetBinding? = null
    /**
     * This is read once on first access and then cached. It is null when the fragment was built
     * without arguments or without this key.
     */
    val data: LivePracticeBSItemDetails? by lazy {
        arguments?.getParcelable(LIVE_PRACTICE_INITIAL_ITEMS)
    }

    override fun getScreenNameForPerformanceMetrics(): String {
        return "Community Live Practice Leaderboard BottomSheet"
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView. Every caller here runs inside that window, because the observer is tied to
     * viewLifecycleOwner.
     */
    val binding: FragmentCommunityLeaderboardBottomSheetBinding
        get() {
            return checkNotNull(_binding)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCommunityLeaderboardBottomSheetBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi attaches the controller to the list before setupViewModel registers the
        // observer, which feeds that controller whenever a leaderboard arrives.
        setupUi()
        setupViewModel()
        data?.let {
            // Without a quizUid, nothing is fetched and the loader never starts. The sheet then
            // shows only the header line.
            it.quizUid?.let { quizUid ->
                communityPostsViewModel.fetchLivePracticeLeaderBoard(quizUid = quizUid)
                showLoader(true)
            }
        }
    }

    /**
     * true makes the loader visible and starts its animation. false hides it and stops the
     * animation.
     */
    fun showLoader(show: Boolean) {
        binding.loaderTop.apply {
            if (show) {
                this.show()
                playAnimation()
            } else {
                hide()
                stopAnimation()
            }
        }
    }

    fun setupViewModel() {
        communityPostsViewModel.getLeaderBoardItems()
            .observe(viewLifecycleOwner) { response: CommunityLivePracticeLeaderBoardResponse? ->
                response ?: return@observe
                showLoader(false)
                binding.apply {
                    controller.setList(response.leaderboard)
                    controller.setUserId(
                        communityPostsViewModel.getPrivateUser()?.uid,
                    )
                    // The build is requested only after both the list and the user id are set, so
                    // one build sees both.
                    controller.requestModelBuild()
                    // The footer row is hidden when there are fewer than six entries (five
                    // entries, hidden). Otherwise it is filled only from the user's entry at index
                    // 6 or later, outside the first six rows. The rank shown is the one-based
                    // position, so index 7 shows "8".
                    if ((response.leaderboard?.size ?: 0) < 6) {
                        viewResult.root.hide()
                    } else {
                        // Every entry is checked, so if the user matches more than once past index
                        // 5, the last match fills the footer. If there is no match, the footer is
                        // neither hidden nor filled and keeps its layout content.
                        response.leaderboard?.forEachIndexed { index, item ->
                            if (item.userUid == communityPostsViewModel.getPrivateUser()?.uid &&
                                index > 5
                            ) {
                                viewResult.apply {
                                    tvScore.text = item.correctAnswerCount.toString()
                                    tvPoints.text = item.score
                                    tvName.text = getString(R.string.community_you)
                                    tvRank.text = (index + 1).toString()
                                }
                            }
                        }
                    }
                }
                trackScreenAsLoaded()
            }
    }

    /**
     * Returns an empty string when startDate is null. Otherwise it builds "Ended on <date>, <time>
     * <AM/PM> • <attempts>", where attempts is the attendance inserted into a string resource with
     * String.format.
     */
    fun setupTimeText(details: LivePracticeBSItemDetails): String {
        val attendance = details.attendance
        val startDate = details.startDate
        var timeText = ""
        startDate?.let { _date ->
            val attempts = String.format(
                getString(R.string.live_practice_learners_attempted),
                attendance,
            )
            timeText =
                "Ended on " +
                        "${
                            _date.getFormattedDate(
                                shortMonth = true,
                            )
                        }, " +
                        "${_date.getTimeString()} ${_date.getAMPMString()} " +
                        "\u2022 $attempts"
        }
        return timeText
    }

    fun setupUi() {
        binding.apply {
            epoxy.setController(controller)
            epoxy.visibility = View.VISIBLE
            // tvTime gets null text when there are no details.
            tvTime.text = data?.let {
                setupTimeText(
                    it,
                )
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        // The leaderboard held by the view model is cleared as the view goes away, so the next
        // observer of getLeaderBoardItems does not get this sheet's entries.
        communityPostsViewModel.clearPracticeLeaderBoard()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CommunityLivePracticeLeaderBoardBSFragment"
        const val LIVE_PRACTICE_INITIAL_ITEMS = "live_practice_initial_items"
        /**
         * The details travel in the arguments Bundle, so they are there again when the fragment is
         * recreated and data reads them.
         */
        fun make(livePracticeBSItemDetails: LivePracticeBSItemDetails): LivePracticeLeaderboardBSFragment {
            return LivePracticeLeaderboardBSFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LIVE_PRACTICE_INITIAL_ITEMS, livePracticeBSItemDetails)
                }
            }
        }
    }
}
