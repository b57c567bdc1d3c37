/*
 * Shows the comment thread for one group feed item and lets the user react to it, post suggested
 * comments and open what the item links to. The feed item and group uid come from navigation args.
 * onViewCreated sets up the views and then observes the view models: when the private user
 * arrives, the comment controller is seeded and comments are fetched, and the comment response
 * fills the list and the suggestion strip. Tapping a suggestion posts it, and addCommentLiveData
 * then drives loading, errors and appending. Updated feed items from GroupCommentViewModel are
 * relayed into GroupViewModel's shared LiveData and observed back into the controller.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupCommentBinding
import com.quadator.groups.epoxy.GroupCommentController
import com.quadator.groups.epoxy.GroupCommentSuggestionController
import com.quadator.groups.epoxy.listeners.CommentSuggestionListener
import com.quadator.groups.epoxy.listeners.LeaderboardListener
import com.quadator.groups.epoxy.listeners.ReactionListener
import com.quadator.groups.epoxy.listeners.StatusClickListener
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupComment
import com.quadator.groups.model.MilestoneFeedItem
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.model.StatusFeedItem
import com.quadator.groups.model.StatusType
import com.quadator.groups.model.getSubType
import com.quadator.groups.utils.showError
import com.quadator.groups.viewmodel.GroupCommentViewModel
import com.quadator.groups.viewmodel.GroupViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Serves as the callback target for suggestion taps, reaction clicks and long-clicks, leaderboard
 * taps and status taps through the four listener interfaces it implements.
 */
class GroupCommentFragment : UnAnalyticsFragment(),
    CommentSuggestionListener,
    ReactionListener,
    LeaderboardListener,
    StatusClickListener {

    @Inject
    lateinit var controller: GroupCommentController

    @Inject
    lateinit var commentSuggestionController: GroupCommentSuggestionController

    @Inject
    lateinit var viewModel: GroupCommentViewModel

    @Inject
    lateinit var groupViewModel: GroupViewModel

    @Inject
    lateinit var groupEvents: GroupEvents

    @Inject
    lateinit var appHelperInterface: AppHelperInterface

    @Inject
    lateinit var navigationInterface: NavigationInterface

    val args: GroupCommentFragmentArgs by navArgs()

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Kept in a field so the error-retry lambda in onReactionLongClick can call reload on the same
     * sheet instance it opened.
     */
    private var groupComplimentBS: GroupComplimentBS? = null

    private var _binding: FragmentGroupCommentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view lifecycle.
     */
    val binding get() = _binding!!

    /**
     * Set in initUi and read by the comment observers to keep the suggestion strip hidden when the
     * item's author has left.
     */
    private var shouldShowLearnerLeft: Boolean = false

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The header divider shows only while the list can still scroll down.
            binding.header.showDividerIf(binding.commentView.canVerticallyScrollDown())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGroupCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run first, because the observers read shouldShowLearnerLeft and expect the
        // controllers to be attached to their RecyclerViews.
        initUi()
        observeListener()
    }

    fun initUi() {
        // The header shows loading until loadingLiveData or a comment result turns it off.
        binding.header.setLoading(true)
        val name = getName()
        // The author counts as gone when their uid is missing from groupUsers and a first name is
        // known. For example, groupUsers ["a","b"] with userUid "c" and a non-empty name gives
        // true. Items other than status and milestone have no name, so they never show the banner.
        shouldShowLearnerLeft = groupViewModel.groupUsers.indexOf(args.feedItem.userUid) == -1 && !name.isNullOrEmpty()
        // The text is always set. Only visibility decides whether it appears.
        binding.learnerLeftText.text = getString(R.string.user_has_left_the_group, name)
        binding.learnerLeftGroup.visibility = if (shouldShowLearnerLeft) View.VISIBLE else View.GONE
        binding.commentView.addOnScrollListener(recyclerViewScrollListener)
        binding.commentView.setController(controller)
        binding.rvSuggestions.setController(commentSuggestionController)
        // Puts an 8f-sized surface-coloured horizontal gap between suggestion items.
        binding.rvSuggestions.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(
                CommonUtils.getHorizontalDividerDrawable(
                    requireContext(), 8f, R.attr.colorSurface
                )
            )
        })
    }

    /**
     * Only status and milestone items carry a first name; every other feed item yields null.
     */
    fun getName(): String? = when (val item = args.feedItem) {
        is StatusFeedItem -> item.firstName
        is MilestoneFeedItem -> item.firstName
        else -> null
    }

    fun observeListener() {
        // Each emission seeds the controller again and fetches again. A missing user becomes a
        // null uid and userId 0, and a null postUid is sent as an empty string.
        groupViewModel.privateUserLiveData.observe(viewLifecycleOwner) { privateUser ->
            controller.setInitialData(
                privateUser?.uid,
                privateUser?.userId ?: 0,
                groupViewModel.groupUsers,
                groupViewModel.currentGoal?.name,
                args.feedItem
            )
            viewModel.fetchComments(args.groupUid, args.feedItem.postUid.orEmpty())
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.header.setLoading(it)
        }
        viewModel.commentsLiveData.observe(viewLifecycleOwner) { response ->
            controller.setComments(response.groupComments)
            // The strip is revealed only when the response has suggestions; otherwise its
            // visibility is left as it was.
            if (!response.suggestions.isNullOrEmpty()) {
                binding.clSuggestion.visibility = if (shouldShowLearnerLeft) View.GONE else View.VISIBLE
                commentSuggestionController.commentSuggestions = response.suggestions
            }
            // The avatar comes from the comment view model's user LiveData, not from
            // GroupViewModel.
            binding.ivUser.setImageUrl(
                viewModel.privateUserLiveData.value?.avatar,
                imageLoader
            )
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // An error is shown only when its data is non-null, and the pair's second value is
            // passed along as the retry action.
            it.first?.let { errorData ->
                showError(errorData, it.second)
            }
        }
        // Emits a Boolean while posting, a Pair of error and retry on failure, the GroupComment on success
        viewModel.addCommentLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Boolean -> {
                    // Suggestions are disabled while a post is in flight, so a second tap cannot
                    // send another comment meanwhile.
                    commentSuggestionController.isEnabled = false
                    binding.header.setLoading(true)
                }
                is Pair<*, *> -> {
                    // On failure, suggestions are enabled again so the user can pick one again or
                    // use the retry action in the error.
                    commentSuggestionController.isEnabled = true
                    binding.header.setLoading(false)
                    (it.first as NetworkResponse.ErrorData?)?.let { errorData ->
                        showError(errorData, it.second as () -> Unit)
                    }
                }
                is GroupComment -> {
                    binding.header.setLoading(false)
                    // After a successful post, the strip stays only for the feed item's own
                    // author; for anyone else it is hidden, so they post a single suggestion.
                    if (args.feedItem.userUid != viewModel.privateUserLiveData.value?.uid) {
                        binding.clSuggestion.visibility = View.GONE
                    } else {
                        binding.clSuggestion.visibility = if (shouldShowLearnerLeft) View.GONE else View.VISIBLE
                        commentSuggestionController.isEnabled = true
                    }
                    controller.addComment(it)
                    // Scrolls to the last item at itemCount - 1; with no adapter this is 1 - 1 =
                    // 0.
                    binding.commentView
                        .smoothScrollToPosition((binding.commentView.adapter?.itemCount ?: 1) - 1)
                }
            }
        }

        groupViewModel.updatedFeedItemMutableLiveData.observeFreshly(viewLifecycleOwner) {
            // Updates from the shared group view model refresh the feed item shown at the top of
            // the thread.
            controller.setFeedData(it)
        }
        viewModel.updatedFeedItemLiveData.observeFreshly(viewLifecycleOwner) {
            // Relays this screen's item updates into the shared LiveData, which the observer above
            // and other group screens read.
            groupViewModel.updatedFeedItemMutableLiveData.postValue(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled, because binding throws once it is null.
        binding.commentView.clear()
        binding.commentView.removeOnScrollListener(recyclerViewScrollListener)
        _binding = null
    }

    override fun onSuggestionClick(suggestedComment: String) {
        // The count is null while mini group info is not loaded, and it is sent to analytics as
        // null.
        val noOfMembers = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendCommentPosted(
            groupViewModel.currentGoal,
            noOfMembers,
            args.feedItem.entityType,
            args.feedItem.getSubType(),
            suggestedComment
        )
        // Posting uses the controller's current feedData, so nothing is posted while it is null.
        controller.feedData?.let { feedItem ->
            viewModel.addComment(
                feedItem = feedItem,
                comment = suggestedComment,
                groupUid = args.groupUid,
                postUid = args.feedItem.postUid.orEmpty(),
            )
        }
    }

    override fun onReactionLongClick(feedItem: FeedItem) {
        groupEvents.sendFeedCardReactionLongClicked(
            groupViewModel.currentGoal,
            groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size,
            feedType = feedItem.entityType,
            feedSubType = feedItem.getSubType()
        )
        // Each long-click creates a new sheet that receives the group and post uids through its
        // arguments.
        groupComplimentBS = GroupComplimentBS()
        groupComplimentBS?.arguments = Bundle().apply {
            putString("groupUid", args.groupUid)
            putString("postUid", feedItem.postUid)
        }
        // The callback gets an error or null. A non-null error is shown with a retry that reloads
        // this same sheet.
        groupComplimentBS?.display(childFragmentManager, "GroupComplimentBS") {
            if (it != null) {
                showError(it) { groupComplimentBS?.reload() }
            }
        }
    }

    override fun onReactionClick(feedItem: FeedItem, reactionType: String, isRemoved: Boolean) {
        val noOfMembers = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendFeedCardReactionClicked(
            groupViewModel.currentGoal,
            noOfMembers,
            feedItem.entityType,
            feedItem.getSubType(),
            reactionType
        )
        // The reaction is sent with the screen's group uid and the clicked item, and isRemoved
        // tells whether it is being taken back.
        groupViewModel.reactPost(args.groupUid, feedItem, reactionType, isRemoved)
    }

    override fun onLeaderboardClicked(feedItem: RecapFeedItem) {
        groupEvents.sendWeeklyLeaderboardClicked(
            groupViewModel.currentGoal,
            groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        )
        val navController = findNavController()
        // Only the first card of the recap supplies the users and the start date.
        val users = feedItem.cards?.firstOrNull()?.users
        val fromDate = feedItem.cards?.firstOrNull()?.startDate
        // The leaderboard covers the week starting at fromDate
        val toDate = fromDate?.plus(TimeUnit.DAYS.toMillis(6L))
        // For example, fromDate 1,000 ms gives toDate 1,000 + 518,400,000 = 518,401,000 ms.
        // Navigation happens only when users and both dates are present.
        if (users != null && fromDate != null && toDate != null) {
            // Skips navigation if the destination has already changed, for example after a quick
            // second tap, so the leaderboard is not opened twice.
            if (navController.currentDestination?.id == R.id.groupCommentFragment)
                navController.navigate(
                    GroupCommentFragmentDirections.goToLeaderboard(
                        users.toTypedArray(),
                        fromDate,
                        toDate,
                        groupViewModel.groupUsers.toTypedArray()
                    )
                )
        }
    }

    override fun onStatusClick(statusFeedItem: StatusFeedItem) {
        // Only course and notes subtypes act; any other subtype does nothing.
        when (statusFeedItem.entitySubType) {
            StatusType.COURSE.entityType -> {
                // The course screen needs the item's uid, so a missing item or uid does nothing.
                statusFeedItem.item?.uid?.let { courseUid ->
                    navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(
                        requireContext(),
                        "slug",
                        courseUid
                    )
                }
            }
            StatusType.NOTES.entityType -> {
                statusFeedItem.item?.notesUrl?.let {
                    // The analytics event fires only when a notes URL exists, just before the PDF
                    // viewer opens.
                    groupEvents.sendGroupsNotesPDFViewed(groupViewModel.currentGoal)
                    navigationInterface.appNavigation.goToPdfViewer(
                        context = requireContext(),
                        title = statusFeedItem.item?.name.orEmpty(),
                        pdfUrlFromWebviewInterface = it,
                        isForWebAssignment = false
                    )
                }
            }
        }
    }

    /**
     * These two names label this screen in analytics.
     */
    override fun getLPSForFragment(): String = "Groups"

    override fun getScreenNameForFragment(): String = "Groups - Feed Detail"
}
