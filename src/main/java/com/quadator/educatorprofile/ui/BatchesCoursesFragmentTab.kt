/*
 * Shows one tab of an educator profile, listing the educator's batches and courses in an Epoxy
 * list. When the view is created, it connects the controller and a visibility tracker to the list,
 * asks the view model to fetch the collection and batch data, and passes each LiveData result to
 * the controller. Whenever the shared main view model reports that the app bar is lifted, it
 * reports the items currently visible as impressions. Clicks go to navigation: "see all" items are
 * turned into a JSON filter with Moshi on the IO dispatcher, and single items open a landing or
 * batch-details screen.
 */
package com.quadator.educatorprofile.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.CourseValue
import com.quadator.educatorprofile.api.models.Value
import com.quadator.educatorprofile.databinding.FragmentBatchesCoursesFragmentTabBinding
import com.quadator.educatorprofile.epoxy.BatchesCourseTabController
import com.quadator.educatorprofile.epoxy.listeners.ClickTypes
import com.quadator.educatorprofile.epoxy.listeners.ItemClickListener
import com.quadator.educatorprofile.viewmodel.BatchesCoursesFragmentTabViewModel
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * tabPosition defaults to 0. A null value is reported as -1 in visibility events, and only a
 * non-zero tab forces a model rebuild on its first resume.
 */
class BatchesCoursesFragmentTab(private val tabPosition: Int? = 0) : UnAnalyticsTabFragment(), ItemClickListener {
    companion object {
        const val BATCH_SEE_ALL_THRESHOLD = 3
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing while no view exists.
     */
    private var binding: FragmentBatchesCoursesFragmentTabBinding? = null

    @Inject
    lateinit var viewModel: BatchesCoursesFragmentTabViewModel

    @Inject
    lateinit var mainViewModel: EducatorProfileViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var controller: BatchesCourseTabController

    @Inject
    lateinit var moshi: Moshi
    /**
     * Stays true until the first "not lifted" emission, so the impressions list is cleared just
     * once.
     */
    var isFirstScrolled: Boolean = true
    private var isFirstLoad = true
    /**
     * An item counts as partially visible once half of it is on screen.
     */
    private val epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        setPartialImpressionThresholdPercentage(50)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBatchesCoursesFragmentTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        // Must be set before the fetches below and before any click, since navigation reads
        // educatorId and falls back to an empty string when it is null.
        viewModel.educatorId = mainViewModel.userName
        controller.setTabPosition(tabPosition)
        binding?.apply {
            epoxyBatchesList.setController(controller)
            epoxyVisibilityTracker.attach(epoxyBatchesList)
            epoxyBatchesList.showAndEnable()
        }
        viewModel.fetchCollection()
        viewModel.fetchBatches()
        observeCollection()
        observeBatchGroupList()
    }

    fun observeCollection() {
        viewModel.educatorCollectionData.observe(viewLifecycleOwner) { response ->
            controller.educatorCollectionCount = response.count
        }
    }

    fun observeBatchGroupList() {
        viewModel.batchGroupListLiveData.observe(viewLifecycleOwner) { response ->
            binding?.epoxyBatchesList?.doOnLayout {
                mainViewModel.batchTabLoaded.postValue(true)
                trackScreenAsLoaded()
            }
            controller.setData(response)
        }
        // Collection pauses while the view is not resumed, and collectLatest drops an unfinished
        // block when a newer app-bar state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mainViewModel.isAppBarLifted.collectLatest { isLifted ->
                if (isFirstScrolled && isLifted == false) {
                    viewModel.impressionsList.clear()
                    isFirstScrolled = false
                }
                if (isLifted == true) {
                    epoxyVisibilityTracker.requestVisibilityUpdate()
                    // Posting to the list delays reading visibleItems until the visibility update
                    // requested above has been queued and handled on the main thread.
                    binding?.epoxyBatchesList?.post {
                        epoxyVisibilityTracker.visibleItems?.let { visibleItem ->
                            visibleItem.forEach {
                                // Items here sit at the top level of the list rather than inside a
                                // carousel, so -1 is passed as the carousel position.
                                onVisibilityStateChanged(
                                    controller.adapter.getModelAtPosition(it.adapterPosition),
                                    VISIBLE,
                                    tabPosition ?: -1,
                                    -1,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun <T> onClicked(
        item: ClickTypes,
        data: T?,
    ) {
        when (item) {
            // Both kinds of "see all" open the same course list, using the clicked item as its
            // filter.
            ClickTypes.BATCH_SEE_ALL_CLICK, ClickTypes.COURSE_SEE_ALL_CLICK -> gotoProfileCourseListScreen(
                data,
            )
            ClickTypes.BATCH_ITEM_CLICK -> gotoPlusLandingScreen(data)
            ClickTypes.COURSE_ITEM_CLICK -> gotoPlusLandingScreen(data)
            ClickTypes.VIEW_MORE_COURSES -> {
                // Opens the other-courses list for this educator. The last argument is a fixed
                // true, and an empty id is sent when the educator id is unknown.
                navigation.getReactNativeNavigation().gotoOtherCourseListScreen(
                    requireContext(),
                    viewModel.educatorId ?: "",
                    true,
                )
            }
            else -> {}
        }
    }

    override fun <T> onVisibilityStateChanged(
        item: T,
        visibility: Int,
        pagePosition: Int,
        carouselPosition: Int,
    ) {
        mainViewModel.onVisibilityChanged(
            item,
            visibility,
            pagePosition,
            carouselPosition,
        )
    }

    override fun <T> invoke(
        item: T,
        pagePosition: Int,
        carouselPosition: Int,
    ) {
        mainViewModel.invoke(item, pagePosition, carouselPosition)
    }

    fun <T> gotoProfileCourseListScreen(data: T?) {
        // Stays empty when data is neither Value nor CourseValue, and navigation still happens
        // with an empty encoded filter.
        var filterJSON = ""
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch(Dispatchers.IO) {
            when (data) {
                is Value -> {
                    filterJSON = moshi.adapter(Value::class.java).toJson(data)
                }
                is CourseValue -> {
                    filterJSON = moshi.adapter(CourseValue::class.java).toJson(data)
                }
            }
            // Navigation has to happen back on the main thread
            withContext(Dispatchers.Main) {
                // If the last name is empty, the first name fills both name slots. For example,
                // "Asha" with an empty last name is passed as "Asha" and "Asha".
                navigation.getReactNativeNavigation().gotoPlusCourseListScreen(
                    requireContext(),
                    viewModel.educatorId ?: "",
                    Uri.encode(filterJSON),
                    mainViewModel.firstName,
                    if (mainViewModel.lastname.isNotEmpty())
                        mainViewModel.lastname
                    else
                        mainViewModel.firstName,
                    true,
                    true,
                )
            }
        }
    }

    fun <T> gotoPlusLandingScreen(data: T?) {
        // A CourseValue opens the course landing page using the slug from resources. A Value
        // starts the batch-details activity. Any other type is ignored.
        when (data) {
            is CourseValue -> {
                navigation.getReactNativeNavigation().goToPlusCourseLandingScreen(
                    requireContext(),
                    getString(R.string.edp_slug),
                    data.uid ?: "",
                    true,
                )
            }
            is Value -> {
                navigation.getBatchesNavigation().run {
                    startActivity(
                        this.gotoBatchDetails(
                            requireContext(),
                            data.uid ?: "",
                            null,
                            false,
                            null,
                            null,
                            false,
                            true,
                        ),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once per fragment instance and only for non-zero tabs, rebuilding the models when
        // the tab is first shown.
        if (isFirstLoad && tabPosition != 0) {
            binding?.epoxyBatchesList?.requestModelBuild()
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        binding?.run {
            // The tracker is detached from the list before the list is cleared and the binding is
            // dropped.
            epoxyVisibilityTracker.detach(epoxyBatchesList)
            epoxyBatchesList.clear()
        }
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Batch Course Tab"
    }
}
