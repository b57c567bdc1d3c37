/*
 * Shows the educators the user follows as a paged list, and falls back to a popular-educators feed
 * with a browse prompt when that list comes back empty. MyEducatorsViewModel holds two Resource
 * LiveData streams: one for the followed list, paged by scrolling to the bottom, and one for the
 * popular block. The followed list drives educatorController and listView. Only when it finishes
 * empty does the activity register observers for the block feed and hand epoxyView to
 * allEducatorsController. The level config map is shared by both controllers, and every educator
 * click routes to the profile screen and logs an analytics event.
 */
package com.quadator.profile.myeducator

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.profile.R
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.databinding.ActivityMyEducatorsBinding
import javax.inject.Inject

@WebDeepLink
class MyEducatorsActivity : BaseActivity() {

    @Inject
    lateinit var educatorController: EducatorController

    @Inject
    lateinit var allEducatorsController: AllEducatorsController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var myEducatorsViewModel: MyEducatorsViewModel

    @Inject
    lateinit var profileEvents: ProfileEvents

    @Inject
    lateinit var browseNavigation: BrowseNavigation

    // Lets onStart skip the reload that directly follows onCreate
    private var isFromOnCreateCalled = false

    private var _binding: ActivityMyEducatorsBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding: ActivityMyEducatorsBinding get() = _binding!!

    private var goalId: String = ""

    private var isAllEducatorsObserved = false

    override fun getLPSForActivity(): String = "My Educators"

    override fun getScreenNameForActivity(): String = "My Educators"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMyEducatorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkInternet()

        // A missing extra leaves goalId empty rather than null.
        goalId = intent.getStringExtra(GOAL_ID) ?: ""

        setupUI()
        setupViewModel()

        myEducatorsViewModel.fetchData()

        isFromOnCreateCalled = true
    }

    override fun onStart() {
        super.onStart()

        if (!isFromOnCreateCalled) {
            // Replacing the LiveData drops the pages already loaded, so fetchData starts over
            // instead of appending to stale data. setupViewModel must run again because the
            // earlier observers belong to the replaced object.
            myEducatorsViewModel.myEducatorsList = MutableLiveData(initialData)
            setupViewModel()

            myEducatorsViewModel.fetchData()
        } else {
            isFromOnCreateCalled = false
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the activity no longer holds the inflated views.
        _binding = null
        super.onDestroy()
    }

    override fun init(isOnCreate: Boolean) {
        // When isOnCreate is true, repeats the same setup and first load that onCreate performs.
        if (isOnCreate) {
            setupUI()
            setupViewModel()

            myEducatorsViewModel.fetchData()
        }
    }

    override fun getNavigator(): NavigationInterface = navigationInterface

    fun setupUI() {

        educatorController.onItemClick = ::handleEducatorClick
        binding.listView.setController(educatorController)

        initScrollListener()
    }

    fun setupViewModel() {
        myEducatorsViewModel.myEducatorsList.observeFreshly(this) {
            educatorController.apply {
                items = it.data
                isLoading = it.isLoading
                hasMoreItems = it.hasMoreItems
                requestModelBuild()
            }
            // The fallback block appears only once loading is done, no pages remain and the list
            // is non-null but empty. The initial state, with data null, never qualifies.
            if (!it.isLoading && !it.hasMoreItems && it.data != null && it.data.isEmpty()) {
                showPopularEducatorBlock()
            } else {
                binding.emptyStateView.hide()
                binding.epoxyView.hide()
            }

            // The header spinner shows only during the very first load. Later page loads already
            // have data and leave the header as it is.
            binding.header.setLoading(it.isLoading && it.data == null)
        }
        myEducatorsViewModel.educatorLevelsConfig.observeFreshly(this) {
            educatorController.levelsMap = it
            allEducatorsController.levelsMap = it
        }
    }

    fun showPopularEducatorBlock() {
        // This method can run on every emission that meets the empty condition, so the flag keeps
        // the block-feed observers from being registered more than once.
        if (!isAllEducatorsObserved) {
            isAllEducatorsObserved = true
            observeAllEducatorsListeners()
        }
        // Each call requests the next block page, because the view model advances its page after
        // every successful response.
        myEducatorsViewModel.fetchBlockEducatorsFeed(goalId, "goal")
        // Passing null turns off the default snapping for all Epoxy carousels in the process, not
        // just this screen's.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        allEducatorsController.onEducatorClick = ::handleEducatorClick
        allEducatorsController.onSeeAllClick = ::handleSeeAllClick

        binding.epoxyView.setController(allEducatorsController)
    }

    fun observeAllEducatorsListeners() {
        myEducatorsViewModel.educatorsList.observeFreshly(this) {
            allEducatorsController.data = it.data
            allEducatorsController.requestModelBuild()
            // A non-empty block feed is shown together with the empty-state view, which serves as
            // the prompt to browse more educators.
            if (!it.isLoading && !it.data.isNullOrEmpty()) {
                binding.epoxyView.show()
                showEmptyState()
            } else {
                binding.epoxyView.hide()
            }
            if (!it.isLoading && it.data != null && it.data.isEmpty()) {
                showEmptyState()
            }
            // Uses the same first-load rule as the followed list. Whichever observer fires last
            // decides the header state.
            binding.header.setLoading(it.isLoading && it.data == null)
        }

        myEducatorsViewModel.educatorLevelsConfig.observeFreshly(this) {
            allEducatorsController.levelsMap = it
            allEducatorsController.requestModelBuild()
        }
    }

    fun handleEducatorClick(educator: Educator, blockTitle: String?) {
        // Navigation happens only when the educator has a username, but the click is logged either
        // way.
        educator.username?.let {
            navigationInterface.reactNativeNavigation.goToPlusEducatorProfile(this@MyEducatorsActivity, it, true)
        }
        profileEvents.educatorCardClicked(myEducatorsViewModel.currentGoal.value, educator, blockTitle)
    }

    fun initScrollListener() {
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header divider stays visible while there is still content below to scroll
                // to.
                binding.header.showDividerIf(binding.listView.canVerticallyScrollDown())
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) returning false means the list is at its bottom. Waiting
                // for the idle state asks for the next page once per settled scroll rather than on
                // every scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val isLoading = myEducatorsViewModel.myEducatorsList.value!!.isLoading
                    val hasMoreItems = myEducatorsViewModel.myEducatorsList.value!!.hasMoreItems
                    // isLoading is set synchronously by fetchMyEducators, so a second scroll
                    // during an in-flight request does not send a duplicate. A false hasMoreItems
                    // stops paging after the last page.
                    if (!isLoading && hasMoreItems) {
                        myEducatorsViewModel.fetchMyEducators()
                    }
                }
            }
        })
    }

    fun showEmptyState() {
        binding.emptyStateView.show()
        binding.emptyStateView.setListener(object : UnEmptyStateView.EmptyStateViewListener {
            override fun onRetryClicked() {
                // The empty-state action button opens the browse-educators screen instead of
                // retrying a load.
                handleSeeAllClick("Browse Educators")
            }
        })

        binding.emptyStateView.setData(
            UnEmptyStateView.Data(
                getString(R.string.not_following_any_educators),
                getString(R.string.follow_educators),
                getString(R.string.browse_educators),
                ImageSource.DrawableSource(R.drawable.ic_no_data_empty_state),
                true
            )
        )
    }

    fun handleSeeAllClick(title: String?) {
        // Opens the browse list scoped to the goal received in the intent, with the block type
        // "goal".
        browseNavigation.goToBrowseEducatorsListScreen(this, goalId, "goal", null)
    }

    companion object {
        const val API_RESPONSE_SIZE_LIMIT = 8
        const val GOAL_ID = "goalId"
        const val GOAL = "goal"
    }
}
