/*
 * Shows one playlist's details: it reads the playlist id and title from the fragment arguments,
 * gives the id to the injected view model, and attaches the injected list controller to the
 * recycler. onViewCreated wires the views, the LiveData observers and the controller callbacks
 * before it starts the fetches. Each observer then pushes its result into a controller property
 * and requests a model rebuild. Follow and unfollow clicks show a LOADING state until the matching
 * response LiveData sets the final status and sends analytics. Lesson taps pass a special-class
 * limit check and then navigate with URI-encoded JSON metadata. The fragment is registered on the
 * default EventBus from onViewCreated until onDestroyView.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.home.api.data.PageState
import com.quadator.presubscription.PlayListController
import com.quadator.presubscription.R
import com.quadator.presubscription.data.playlist.Author
import com.quadator.presubscription.data.playlist.LearnerMeta
import com.quadator.presubscription.data.playlist.PlayListHeaderData
import com.quadator.presubscription.databinding.FragmentPlaylistBinding
import com.quadator.presubscription.events.EducatorEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.helper.FollowEducatorStatus
import com.quadator.presubscription.helper.TextHelper
import com.quadator.presubscription.viewModel.PlaylistViewModel
import com.quadator.specialclass.event.SpecialClassConsumptionLimitExhausted
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlayListDetailsFragment : UnAnalyticsFragment() {
    /**
     * Holds the latest private user; it is re-subscribed each time the current goal uid emits.
     */
    internal var userData: PrivateUser? = null
    /**
     * Set in onAttach to the argument or an empty string, so it is initialized before renderUi and
     * makeApiCalls read it in onViewCreated.
     */
    private lateinit var playListId: String
    private var playListTitle: String = ""
    private var shouldReInitReact: Boolean = false
    /**
     * Only goals with a non-empty uid are stored; it supplies the goal fields for follow, unfollow
     * and watch-button analytics.
     */
    private var currentGoal: CurrentGoal? = null
    /**
     * Mirrors the first author's isFollowing flag and is set by setIsFollowing.
     */
    private var followEducatorStatus: FollowEducatorStatus = FollowEducatorStatus.UNFOLLOW
    /**
     * Uid of the first lesson row's next session, used by the Start Watching button; it stays null
     * until lessons load or when that row has no next session.
     */
    private var firstLessonUid: String? = null

    @Inject
    lateinit var playListViewModel: PlaylistViewModel

    @Inject
    lateinit var educatorEvents: EducatorEvents

    @Inject
    lateinit var playListController: PlayListController

    @Inject
    lateinit var preSubEvents: PreSubscriptionEvents

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPlaylistBinding? = null

    /**
     * Throws NullPointerException if read outside the view's lifetime, because _binding is null
     * then.
     */
    val binding: FragmentPlaylistBinding
        get() = _binding!!

    /**
     * Gets the fragment name to be reported during navigation.
     * Use this to track the analytics data of the fragment.
     *
     * @return the name to be reported.
     */
    override fun getScreenNameForFragment(): String = "Playlist - Details Screen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        _binding = FragmentPlaylistBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // renderUi must run first, because it gives the view model its playlist id and attaches
        // the controller that the observers fill.
        renderUi()
        registerEvent()
        initDataObservers()
        initController()
        initTopBar()
        addListScrollListener()
        // Fetching comes last so that the observers are already attached when loading, success and
        // error states arrive.
        makeApiCalls(playListId)
    }

    fun initTopBar() {
        binding.share.setOnClickListener { onShareClick() }
        binding.back.setOnClickListener { onBackArrowClick() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments fall back to an empty id and title and to false.
        playListId = arguments?.getString(PLAYLIST_ID) ?: ""
        playListTitle = arguments?.getString(PLAYLIST_TITLE) ?: ""
        shouldReInitReact = arguments?.getBoolean(SHOULD_REINIT_REACT) ?: false
    }

    fun initDataObservers() {
        playListViewModel.currentGoal.observe(viewLifecycleOwner) {
            // Null or empty-uid emissions are ignored, so the previously stored goal is kept.
            if (!it?.uid.isNullOrEmpty()) {
                currentGoal = it
            }
        }

        playListViewModel.currentGoalUid.observe(viewLifecycleOwner) {
            // Removing first leaves a single user observer per goal change instead of stacking one
            // more on every emission.
            playListViewModel.privateUserData.removeObservers(viewLifecycleOwner)
            playListViewModel.privateUserData.observe(viewLifecycleOwner) { user ->
                userData = user
            }
        }
        playListViewModel.pageState.observe(viewLifecycleOwner) {
            when (it) {
                PageState.LOADING -> binding.progressBarContainer.startLoader()
                PageState.SUCCESS -> {
                    binding.progressBarContainer.stopLoader()
                    // Report the screen as loaded once the list has been laid out
                    val playlistRecycler = binding.playlistRecycler
                    // If the recycler is already laid out with no pending layout, the load is
                    // reported now; otherwise it is reported after the next layout pass.
                    if (playlistRecycler.isLaidOut && !playlistRecycler.isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        playlistRecycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                                // The listener removes itself so that one SUCCESS reports the
                                // screen as loaded only once.
                                view.removeOnLayoutChangeListener(this)
                                trackScreenAsLoaded()
                            }
                        })
                    }
                }
                PageState.ERROR -> {
                    showErrorBottomSheet()
                    binding.progressBarContainer.stopLoader()
                    // Errors still report the screen as loaded, so the load tracking ends on
                    // failure as well.
                    trackScreenAsLoaded()
                }
                else -> {}
            }
        }

        playListViewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            // Educator level configuration is handed straight to the controller for rendering.
            playListController.levelsMap = it
        }

        playListViewModel.playListMetaData.observe(viewLifecycleOwner) {
            setWatchLessonButton(it)
        }

        playListViewModel.playListHeaderData.observe(viewLifecycleOwner) {
            playListController.playListHeaderDetails = it
            // The first author becomes the educator used for follow analytics and profile
            // navigation; with no authors it is null.
            playListViewModel.educator = it?.authors?.firstOrNull()
            setIsFollowing(it)
        }

        playListViewModel.playListLessonsData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, which keeps the previously shown lessons.
            if (it != null) {
                playListController.playListLessonItems = it
                firstLessonUid = it.firstOrNull()?.nextSession?.properties?.uid
            }
        }

        playListViewModel.followResponse.observe(viewLifecycleOwner) {
            // The check `it == true` treats both null and false as a failure.
            if (it == true) {
                playListController.followEducatorStatus = FollowEducatorStatus.FOLLOW
                playListController.requestModelBuild()
                val goal = currentGoal
                val educator = playListViewModel.educator
                // The educator's full name is built from first and last name for the analytics
                // event.
                val educatorName: String? = TextHelper.getFullName(
                    educator?.firstName,
                    educator?.lastName
                )
                educatorEvents.sendEducatorFollowedEvent(
                    goalUid = goal?.uid,
                    goalName = goal?.name,
                    educatorUid = educator?.uid,
                    educatorName = educatorName,
                    educatorUserName = educator?.username
                )
            } else {
                showToast(R.string.something_went_wrong)
                // On failure the button leaves LOADING and returns to UNFOLLOW, since the follow
                // did not happen.
                playListController.followEducatorStatus = FollowEducatorStatus.UNFOLLOW
                playListController.requestModelBuild()
            }
        }

        playListViewModel.unFollowResponse.observe(viewLifecycleOwner) {
            if (it == true) {
                playListController.followEducatorStatus = FollowEducatorStatus.UNFOLLOW
                playListController.requestModelBuild()
                val goal = currentGoal
                val educator = playListViewModel.educator
                val educatorName: String? = TextHelper.getFullName(
                    educator?.firstName,
                    educator?.lastName
                )
                educatorEvents.sendEducatorUnfollowedEvent(
                    goalUid = goal?.uid,
                    goalName = goal?.name,
                    educatorUid = educator?.uid,
                    educatorName = educatorName,
                    educatorUserName = educator?.username
                )
                // Unlike follow, a successful unfollow also confirms itself with a toast.
                showToast(R.string.you_have_unfollowed_educator)
            } else {
                showToast(R.string.something_went_wrong)
                // A failed unfollow restores FOLLOW, because the user is still following.
                playListController.followEducatorStatus = FollowEducatorStatus.FOLLOW
                playListController.requestModelBuild()
            }
        }
    }

    fun initController() {
        // Controller callbacks route list clicks back into this fragment.
        playListController.onEducatorClick = { onEducatorClick() }
        playListController.onPlayListItemClick = { onPlayListItemClick(it) }
        playListController.onFollowClick = { onFollowClick(it) }
    }

    fun renderUi() {
        playListViewModel.playListId = playListId
        binding.playlistRecycler.setControllerAndBuildModels(playListController)
    }

    fun setIsFollowing(headerData: PlayListHeaderData?) {
        // A null header, an empty author list or a null isFollowing flag all count as not
        // following.
        playListViewModel.isFollowingEducator = headerData?.authors?.firstOrNull()?.isFollowing
            ?: false
        followEducatorStatus = if (playListViewModel.isFollowingEducator) {
            FollowEducatorStatus.FOLLOW
        } else {
            FollowEducatorStatus.UNFOLLOW
        }
        // The controller gets the status and rebuilds, so the follow button matches the header
        // data.
        playListController.followEducatorStatus = followEducatorStatus
        playListController.requestModelBuild()
    }

    fun onFollowClick(author: Author) {
        // Authors without a username are ignored, since both requests need one.
        val username = author.username ?: return
        // While a follow or unfollow request is in flight, neither branch runs and the click does
        // nothing. For example, if the user is not following and no request is loading, follow is
        // sent and the button shows LOADING.
        if (!playListViewModel.isFollowingEducator && playListViewModel.followRequestLoading.not()) {
            playListViewModel.followEducator(userName = username)
            playListController.followEducatorStatus = FollowEducatorStatus.LOADING
            playListController.requestModelBuild()
        } else if (playListViewModel.isFollowingEducator && playListViewModel.followRequestLoading.not()) {
            playListViewModel.unFollowEducator(userName = username)
            playListController.followEducatorStatus = FollowEducatorStatus.LOADING
            playListController.requestModelBuild()
        }
    }

    fun onPlayListItemClick(lessonUid: String) {
        // When consumption is blocked, the limit helper's fragment is shown instead of navigating.
        if (specialClassConsumptionLimit.isSpecialClassConsumptionBlocked()) {
            specialClassConsumptionLimit.getSpecialClassConsumptionBlockedFragment()
                .show(childFragmentManager, null)
        } else {
            // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val classMetaData = ClassMetaData(
                        clickSource = "playlist",
                        entityContentType = null,
                        lpss = PLAYLIST_LESSON_LPSS
                    )
                    // The metadata is serialized with Moshi and URI-encoded, then passed as
                    // redirectUrl to the class redirection screen.
                    val classMetaDataString = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                    navigation.reactNativeNavigation.goToClassRedirectionScreen(
                        context = requireContext(),
                        classId = lessonUid,
                        courseSlug = null,
                        redirectUrl = Uri.encode(classMetaDataString)
                    )
                } catch (e: Exception) {
                    // Any exception here, including requireContext failing after detach, is
                    // printed and swallowed.
                    e.printStackTrace()
                }
            }
        }
    }

    fun setWatchLessonButton(learnerMeta: LearnerMeta?) {
        // A null learnerMeta or a null ctaHeader leaves the button container untouched.
        learnerMeta?.ctaHeader?.let { ctaHeader ->
            binding.btnWatching.setText(ctaHeader.orEmpty())
            binding.btnLl.show()

            binding.btnWatching.setOnClickListener {
                // The choice depends on comparing the CTA text with the localized start_watching
                // string. A match starts the first lesson; any other text resumes the last watched
                // lesson.
                if (ctaHeader == context?.getString(R.string.start_watching)) {
                    preSubEvents.playListWatchButtonClicked(
                        currentGoal = currentGoal,
                        buttonTitle = context?.getString(R.string.start_watching),
                        playListTitle = playListTitle,
                        playListUID = playListId
                    )
                    // If lessons have not loaded yet, firstLessonUid is null and the click only
                    // sends analytics.
                    firstLessonUid?.let { onPlayListItemClick(it) }
                } else {
                    preSubEvents.playListWatchButtonClicked(
                        currentGoal = currentGoal,
                        buttonTitle = context?.getString(R.string.continue_watching),
                        playListTitle = playListTitle,
                        playListUID = playListId
                    )
                    // With no last watched lesson uid, the click only sends analytics.
                    learnerMeta.lastWatchedLessonUid?.let { onPlayListItemClick(it) }
                }
            }
        }
    }

    fun onEducatorClick() {
        // Nothing happens until the header has supplied an educator with a username.
        playListViewModel.educator?.username?.let {
            playListViewModel.goToNewEducatorProfile(
                requireContext(),
                it
            )
        }
    }

    fun makeApiCalls(playListId: String) {
        playListViewModel.getLevelConfig()
        // Level config and lessons are requested together; their results arrive through the
        // observers in initDataObservers.
        playListViewModel.fetchPlayListLessonDetails(playListId)
    }

    fun onShareClick() {
        val sharingContent = playListViewModel.playListHeaderData
        val shareMessage =
            sharingContent.value?.name + " " + sharingContent.value
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain").setChooserTitle("Share")
            .setText(shareMessage).startChooser()
    }

    fun onBackArrowClick() {
        // popBackStack returns false when there is nothing to pop, such as when this is the start
        // destination, so the activity is finished instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun showErrorBottomSheet() {
        val data = InfoBottomSheetFragment.Data(
            title = getString(R.string.something_went_wrong),
            subTitle = getString(R.string.message_server_issue),
            iconImage = ImageSource.DrawableSource(drawable = R.drawable.ic_error_bs_icon),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        // The retry button reloads the page, which sends new page states through the pageState
        // observer.
        this.showBottomSheet(infoBottomSheetFragmentData = data) {
            playListViewModel.refreshPage()
        }
    }

    fun addListScrollListener() {
        binding.playlistRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the list is at its bottom. The check runs
                // on every scroll-state change there, for example both when dragging starts and
                // when scrolling settles.
                if (!recyclerView.canScrollVertically(1)) {
                    playListViewModel.fetchNextPage()
                }
            }
        })
    }

    // Reloads the playlist when the special class consumption limit is exhausted.
    @Subscribe
    fun onEvent(specialClassConsumptionLimitExhausted: SpecialClassConsumptionLimitExhausted) {
        playListViewModel.refreshPage()
        // After the reload, the list scrolls back to the top so the refreshed items are in view.
        binding.playlistRecycler.smoothScrollToPosition(0)
    }

    fun registerEvent() {
        // The isRegistered guard avoids EventBus's error on double registration if the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // The binding is cleared before unregistering.
        _binding = null
        unregisterEvent()
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys that are read in onAttach.
         */
        const val PLAYLIST_ID = "PLAYLIST_ID"
        const val PLAYLIST_TITLE = "PLAYLIST_TITLE"
        const val SHOULD_REINIT_REACT = "SHOULD_REINIT_REACT"
        /**
         * Sent as the lpss field of ClassMetaData for every lesson opened from this screen.
         */
        const val PLAYLIST_LESSON_LPSS = "Educator Playlist"
        const val START_WATCHING_LPSS = "Start Watching"
    }
}
