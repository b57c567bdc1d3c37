/*
 * Shows one goal's paginated list of continue-watching items and opens the chosen item. onCreate
 * inflates the layout and reads the goal id from the intent. It then attaches the controller and
 * scroll listener, subscribes to the view model's LiveData, and starts the first fetch. Each
 * coursesFeed value is handed to the controller, and each initialDataLoading change sets the
 * header's loading state. Reaching the bottom of the list asks the view model for another page,
 * and clicking an item serialises click metadata and opens the class redirection screen.
 */
package com.quadator.recorded.ui

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.recorded.data.remote.Properties
import com.quadator.recorded.databinding.ActivityRecordContinueWatchingBinding
import com.quadator.recorded.epoxy.controller.RecordedContinueWatchingController
import com.quadator.recorded.util.ContinueWatchingListCallback
import com.quadator.recorded.viewmodel.PaginatedResource
import com.quadator.recorded.viewmodel.RecordContinueWatchingViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecordedContinueWatchingActivity : UnAnalyticsAppCompatActivity(), ContinueWatchingListCallback {

    private lateinit var binding: ActivityRecordContinueWatchingBinding

    @Inject
    lateinit var recordContinueWatchingViewModel: RecordContinueWatchingViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var controller: RecordedContinueWatchingController

    @Inject
    lateinit var moshi: Moshi

    /**
     * Stays empty when the intent has no "goal_uid" extra; the same value is passed unchanged to
     * both the initial fetch and every page fetch.
     */
    private var goalUid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordContinueWatchingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        goalUid = intent.getStringExtra("goal_uid") ?: ""

        // Both setup calls finish before fetchData, so the list, scroll listener and observers all
        // exist before the first request is made.
        setupUi()
        setupViewModel()
        fetchData()
    }

    fun setupUi() {
        with(binding) {
            header.setOnBackPress { finish() }
            rvList.setController(controller)
        }

        initScrollListener()
    }

    fun setupViewModel() {
        with(recordContinueWatchingViewModel) {
            // The !! means a null value posted to coursesFeed throws here instead of clearing the
            // list.
            coursesFeed.observe(this@RecordedContinueWatchingActivity) { resource -> handleCoursesFeedChange(resource!!) }
            initialDataLoading.observe(this@RecordedContinueWatchingActivity) { handleInitialDataLoading() }
        }
    }

    fun fetchData() {
        recordContinueWatchingViewModel.fetchInitialData(goalUid)
    }

    fun handleCoursesFeedChange(resource: PaginatedResource<Properties>) {
        // The whole resource is replaced on each emission, not appended; building and refreshing
        // the rows is left to the controller.
        controller.coursesFeed = resource
    }

    fun handleInitialDataLoading() {
        // Reads the LiveData's current value instead of the observer argument; a null value leaves
        // the header's loading state as it was.
        recordContinueWatchingViewModel.initialDataLoading.value?.let {
            binding.header.setLoading(it)
        }
    }

    fun initScrollListener() {
        binding.rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The divider shows only while more content lies below, so it hides once the
                    // list is scrolled to its end.
                    binding.header.showDividerIf(recyclerView.canVerticallyScrollDown())
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page once the list has settled at its bottom
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With no feed value, isLoading falls back to true and hasMoreItems to
                        // false, and either one alone blocks a request. For example, a null value
                        // gives no fetch, as does a feed that is still loading.
                        val isLoading = recordContinueWatchingViewModel.coursesFeed.value?.isLoading ?: true
                        val hasMoreItems = recordContinueWatchingViewModel.coursesFeed.value?.hasMoreItems ?: false

                        if (!isLoading && hasMoreItems) {
                            recordContinueWatchingViewModel.fetchCoursesFeed(goalUid)
                        }
                    }
                }
            }
        )
    }

    override fun onItemClick(properties: Properties) {
        // Serialisation and navigation run on the IO dispatcher, and any exception is logged,
        // so a failed click does nothing else.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val classMetaData = ClassMetaData(
                    clickSource = "Recorded Home",
                    cardType = "syllabus_feed"
                )
                val classMetaDataString = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                // A null uid becomes an empty classId, and the metadata JSON travels as
                // redirectUrl with no course slug.
                navigation.reactNativeNavigation.goToClassRedirectionScreen(
                    context = this@RecordedContinueWatchingActivity,
                    classId = properties.uid ?: "", courseSlug = null,
                    redirectUrl = classMetaDataString
                )
            } catch (e: Exception) {
                Log.e("RecordedContinueWatching", "Continue watching navigation failed", e)
            }
        }
    }
}
