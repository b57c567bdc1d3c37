/*
 * Shows an educator's paged list of batches or trial classes and sends taps on items to their
 * detail screens. onCreate inflates the binding and calls initViews, which reads three intent
 * extras, wires the back button, starts caching the private user and calls renderScreen.
 * renderScreen sets the header title from the filter and asks the view model for a paged list,
 * which is pushed into the injected Epoxy controller. It then watches the view model's network
 * status, which switches the header spinner, the list, the empty state and the controller's
 * isLoading and noMorePage flags. Taps come back through onItemClick, which logs an analytics
 * event for batches before navigating.
 */
package com.quadator.educator.seeAll.view

import android.os.Bundle
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.educator.R
import com.quadator.educator.databinding.ActivityEducatorSeeAllBinding
import com.quadator.educator.seeAll.epoxy.controller.EducatorSeeAllController
import com.quadator.educator.seeAll.extensions.convertToFilterParam
import com.quadator.educator.seeAll.listeners.ItemOnClickListener
import com.quadator.educator.seeAll.viewmodel.EducatorSeeAllViewModel
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import javax.inject.Inject

/**
 * The injected fields are lateinit, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class EducatorSeeAllActivity : UnAnalyticsAppCompatActivity(), ItemOnClickListener {

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var educatorSeeAllController: EducatorSeeAllController

    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var viewModel: EducatorSeeAllViewModel

    /**
     * Assigned in onCreate; every other method reads it, so they may only run after onCreate.
     */
    private lateinit var binding: ActivityEducatorSeeAllBinding
    /**
     * Latest user from the view model, kept only for the batch-click analytics event; it is null
     * until the first emission.
     */
    private var privateUserData: PrivateUser? = null
    /**
     * Passed as the goal of the batch-click event; nothing in this class assigns it, so it is sent
     * as null.
     */
    private var currentGoal: CurrentGoal? = null
    /**
     * Passed unchanged to the special class detail screen; no code here changes it from false.
     */
    private var shouldReInitReact: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEducatorSeeAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        // Missing extras become empty strings, so an absent filter matches neither filter constant
        // and the title is left unchanged.
        val educatorCourseFilter = intent.getStringExtra(EXTRA_FILTER).orEmpty()
        val educatorUserName = intent.getStringExtra(EXTRA_EDUCATOR_USER_NAME).orEmpty()
        val educatorName = intent.getStringExtra(EXTRA_EDUCATOR_NAME).orEmpty()

        binding.seeAllHeader.setOnBackPress { goBack() }
        observePrivateUser()
        renderScreen(educatorCourseFilter, educatorUserName, educatorName)
    }

    fun goBack() {
        finish()
    }

    fun renderScreen(educatorCourseFilter: String, educatorUserName: String, educatorName: String) {
        // Filters are compared verbatim: "batch_groups" selects the batches title and "special"
        // the demo classes title, each formatted with educatorName; any other value keeps the
        // current title, but the list still loads.
        if (educatorCourseFilter == FILTER_BATCHES) {
            val title = getString(R.string.educator_batches, educatorName)
            binding.seeAllHeader.setTitle(title)
        } else if (educatorCourseFilter == FILTER_TRIAL_CLASSES) {
            val title = getString(R.string.educator_demo_classes, educatorName)
            binding.seeAllHeader.setTitle(title)
        }

        showEducatorSeeAllList(educatorCourseFilter, educatorUserName)
        binding.epoxySeeAll.setController(educatorSeeAllController)
    }


    fun showEducatorSeeAllList(educatorCourseFilter: String, educatorUserName: String) {
        // The raw intent filter is converted before the request, which also passes true and
        // SORTED_BY to the view model.
        val courseFilter = educatorCourseFilter.convertToFilterParam()
        viewModel.getEducatorSeeAllData(educatorUserName, courseFilter, true, SORTED_BY)
            .observeFreshly(this) { educatorList: PagedList<Course> ->
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                    educatorSeeAllController.submitList(educatorList)
                }
            }

        // Status observation begins only after the list request has been made.
        startObservingList()
    }

    /**
     * Only "batch_groups" and "specialclass" are handled and any other type is ignored; the trial
     * type "specialclass" differs from the trial filter "special".
     */
    override fun onItemClick(type: String, course: Course) {
        with(course) {
            // A course whose value is null yields an empty uid, which is still passed on to
            // navigation.
            val uid = value?.uid.orEmpty()
            if (type == TYPE_BATCHES) {
                // The event is sent before navigating, with isEnrolled false and no source.
                sendBatchClickedEvent(course)
                navigation.batchGroupNavigation.goToBatchGroupDetail(
                    context = this@EducatorSeeAllActivity,
                    batchGroupDetailId = uid,
                    isFromDeeplink = false
                )
            } else if (type == TYPE_TRIAL_CLASSES) {
                specialClassDetailNavigation.goToSpecialClassDetailScreen(
                    this@EducatorSeeAllActivity,
                    uid,
                    shouldReInitReact
                )
            }
        }
    }

    fun startObservingList() {
        // isLoading is true only while a later page loads, and noMorePage is true only after the
        // last page; the header spinner covers the first page.
        viewModel.getNetworkStatus().observe(this,) { status ->
            when (status) {
                // The first page uses the header spinner instead of the controller's loading flag
                // and resets both flags.
                ApiStatePaged.FirstPageLoading -> {
                    binding.seeAllHeader.setLoading(true)
                    educatorSeeAllController.isLoading = false
                    educatorSeeAllController.noMorePage = false
                }
                ApiStatePaged.NextPageLoading -> {
                    educatorSeeAllController.isLoading = true
                    educatorSeeAllController.noMorePage = false
                }
                // Same as Success except that noMorePage becomes true, marking the end of the
                // list.
                ApiStatePaged.NoMorePage -> {
                    binding.seeAllHeader.setLoading(false)
                    binding.epoxySeeAll.showAndEnable()
                    binding.emptyStateView.hide()
                    educatorSeeAllController.isLoading = false
                    educatorSeeAllController.noMorePage = true
                }
                ApiStatePaged.Success -> {
                    binding.seeAllHeader.setLoading(false)
                    binding.epoxySeeAll.showAndEnable()
                    binding.emptyStateView.hide()
                    educatorSeeAllController.isLoading = false
                    educatorSeeAllController.noMorePage = false
                }
                is ApiStatePaged.Error -> {
                    binding.seeAllHeader.setLoading(false)
                    educatorSeeAllController.isLoading = false
                    showError(status.error)
                }
                // Unlike EmptyDataFilter, this state only hides and disables the list and does not
                // show the empty state view.
                ApiStatePaged.EmptyData -> {
                    binding.seeAllHeader.setLoading(false)
                    educatorSeeAllController.isLoading = false
                    binding.epoxySeeAll.invisibleAndDisable()
                }
                ApiStatePaged.EmptyDataFilter -> {
                    binding.seeAllHeader.setLoading(false)
                    educatorSeeAllController.isLoading = false
                    handleEmptyState()
                }
            }
        }
    }

    /**
     * Shows a fixed no-results message with a null buttonLabel.
     */
    fun handleEmptyState() {
        binding.emptyStateView.show()
        binding.emptyStateView.setData(
            UnEmptyStateView.Data(
                title = getString(R.string.educator_no_results_found),
                subText = getString(R.string.educator_please_try_again),
                buttonLabel = null,
                image = ImageSource.DrawableSource(
                    R.drawable.ic_no_result
                )
            )
        )
    }

    fun showError(data: NetworkResponse.ErrorData) {
        // Only an exact match with the no-internet message picks the network icon; any other
        // message, null included, gets the generic icon.
        val icon = if (data.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
        // Null message or description becomes an empty title or subtitle; the sheet has a single
        // primary "got it" button.
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = data.errorMessage ?: "",
                subTitle = data.errorMessageDesc ?: "",
                iconImage = ImageSource.DrawableSource(
                    icon
                ),
                comboButtonData = UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = getString(R.string.educator_got_it),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        )
    }

    /**
     * Only caches the user for sendBatchClickedEvent; nothing is redrawn when it changes.
     */
    fun observePrivateUser() {
        viewModel.privateUserData.observe(this) { userData ->
            privateUserData = userData
        }
    }


    /**
     * The course may be null and is passed through as the event item.
     */
    fun sendBatchClickedEvent(data: Course?) {
        batchGroupEvents.batchClicked(
            goal = currentGoal,
            item = data,
            user = privateUserData,
            isEnrolled = false,
            source = null,
            screenName = LPSS_EDUCATOR_PROFILE
        )
    }

    companion object {
        /**
         * Sent as the sort argument of every page request.
         */
        const val SORTED_BY = "{}"
        /**
         * The filter values select the title, while the TYPE values below identify tapped items;
         * the batch pair matches, but the trial pair does not.
         */
        const val FILTER_BATCHES = "batch_groups"
        const val FILTER_TRIAL_CLASSES = "special"
        const val TYPE_BATCHES = "batch_groups"
        const val TYPE_TRIAL_CLASSES = "specialclass"
        const val LPSS_EDUCATOR_PROFILE = "Educator Profile"
        /**
         * Keys read in initViews; callers that start this screen must put the extras under these
         * exact names.
         */
        const val EXTRA_FILTER = "EXTRA_FILTER"
        const val EXTRA_EDUCATOR_USER_NAME = "EXTRA_EDUCATOR_USER_NAME"
        const val EXTRA_EDUCATOR_NAME = "EXTRA_EDUCATOR_NAME"
    }

    override fun getScreenNameForActivity(): String = "Educator See All"
    /**
     * The LPS name for analytics is the same as the screen name.
     */
    override fun getLPSForActivity(): String = getScreenNameForActivity()
}
