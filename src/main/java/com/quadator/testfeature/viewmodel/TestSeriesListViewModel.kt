/*
 * Backs a filterable, paged list of test series for the current goal. The goal arrives from a flow
 * collected in init, and the user's saved language is loaded next. Then the filter groups are
 * loaded, and the list is fetched one page at a time. The usual order is fetchUserSavedLanguage,
 * which leads to makeApiCalls and fetchTestFilterData. Those call checkAllFilters and
 * applyFilters, which in turn call resetFilteredList and fetchFilteredTestData. Shared state is
 * selectedFilters, which maps a TestFilterType name to the chosen items. It also includes
 * filterList, the offset/order/nextPageAvailable paging cursor, and testListData, which the mapper
 * grows page by page. Enrollment, navigation, analytics and helpers that turn filter groups into
 * selection rows for the UI sit on top of that state.
 */
package com.quadator.testfeature.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesListNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestFilterNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.testfeature.R
import com.quadator.testfeature.api.TestSeriesApi
import com.quadator.testfeature.epoxy.model.SelectedFilterItem
import com.quadator.testfeature.epoxy.model.TestBaseFilterUiItem
import com.quadator.testfeature.epoxy.model.TestEducatorFilterUiItem
import com.quadator.testfeature.epoxy.model.TestSeriesFilterUiModel
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesGtpHomeData
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestFeatureEvents
import com.quadator.testfeature.util.TestFilterType
import com.quadator.testfeature.util.TestNetworkToUiModelMapper
import com.quadator.testfeature.util.TestTabs
import com.quadator.testfeature.util.TestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Dependencies are constructor-injected; repository and mapper are internal so code in the same
 * module can reach them directly.
 */
class TestSeriesListViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    internal val repository: TestSeriesRepo,
    internal val mapper: TestNetworkToUiModelMapper,
    private val navigationHelper: NavigationInterface,
    private val testFeatureEvents: TestFeatureEvents,
    private val testSeriesApi: TestSeriesApi,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {
    private val TAG = TestSeriesListViewModel::class.java.simpleName

    /**
     * Sent with each list request, passed to the mapper as isRevamp when mapping pages, and
     * negated as isRapid when updating a card's enrollment.
     */
    var isTestFilterComponent: Boolean = false

    var isLoading: Boolean = false
    /**
     * Recomputed on every goal emission in init; only this class writes it.
     */
    var isOfflineCentreLearner = false
        private set

    /**
     * Null until the goal flow emits; fetchUserSavedLanguage waits for it, while the other fetches
     * read whatever is present at call time.
     */
    var currentGoal: CurrentGoal? = null

    /**
     * Holds the whole list built so far; each new page is handed back to the mapper as dataHolder
     * so it can be merged, and resetFilteredList sets it to null to start over.
     */
    val testListData = MutableLiveData<TestSeriesBaseUiModel>()
    val gtpTestHomeData = MutableLiveData<TestSeriesGtpHomeData>()
    /**
     * Its first component, when it is a LanguageUiModel, is the language read by
     * getUserSelectedLanguage.
     */
    val userSelectedLanguage = MutableStateFlow<TestSeriesBaseUiModel?>(null)
    var filterList: List<TestSeriesFilterUiModel>? = null
    val isEnrollmentDone = MutableLiveData<Int>() //1: enrolled, 0: unenrolled, 2: request failed

    /**
     * When true, requests send language code 0 and analytics events carry no language.
     */
    var showDefaultTestLanguageResults: Boolean = false // flag to control selected language filter

    /**
     * Counts successful list fetches only; failed responses leave it unchanged.
     */
    var apiAttemptCount = 0
    var tabType: TestTabs? = null
        private set

    /**
     * Keyed by TestFilterType.name; a group with no entry contributes an empty id list to
     * requests. It is created in init, so it is non-null in practice despite its type.
     */
    private var selectedFilters: HashMap<String, List<TestBaseFilterUiItem>>? = null

    /**
     * After filters load, the group containing this id is narrowed to it; if no group contains it,
     * the index is null and all groups stay fully selected.
     */
    var specificFilterId: String = ""
    var comingFromSection: String = ""

    /**
     * Page size sent with each request and the step used to advance offset when the server gives
     * none.
     */
    var limit = 50
        private set
    private var offset = 0
    private var order = ""
    var nextPageAvailable = true

    /**
     * Both coroutines live as long as the ViewModel; the goal collector keeps running and updates
     * goal-dependent state on every emission.
     */
    init {
        selectedFilters = HashMap()
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
                mapper.currentGoal = it

                // Re-evaluated for each goal, including a null goal, whose uid is then passed as
                // null.
                isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(userRepository.getPrivateUser(), it?.uid)
            }
        }
        viewModelScope.launch {
            mapper.privateUser = userRepository.getPrivateUser()
        }
    }

    fun makeApiCalls() {
        fetchTestFilterData()
    }

    /**
     * Language must be loaded before makeApiCalls so that filter and list requests can include the
     * user's language code.
     */
    fun fetchUserSavedLanguage(): Job {
        return viewModelScope.launch {
            // Uses the cached goal if set, otherwise suspends until the goal flow emits a non-null
            // value.
            val goal = currentGoal ?: commonRepository.currentGoalFlow.filterNotNull().first()
            val response = testSeriesApi.getUserSavedLanguage(goal.uid.orEmpty())
            userSelectedLanguage.value = mapper.mapToUiModels(
                asyncResponse = listOf(response)
            )
            makeApiCalls()
        }
    }

    fun fetchFilteredTestData(): Job {
        return viewModelScope.launch {
            // Language is the selected code, or 0 when default-language results are on or no
            // language is selected; each filter key gets the sanitized ids of that group's
            // selection.
            val response = repository.fetchFilteredTestData(
                currentGoal?.uid.orEmpty(),
                limit,
                offset,
                if (showDefaultTestLanguageResults.not()) getUserSelectedLanguage()?.code ?: 0 else 0,
                hashMapOf(
                    "status" to getFilterPostDataList(TestFilterType.STATUS),
                    "educators" to getFilterPostDataList(TestFilterType.EDUCATORS),
                    "test_type" to getFilterPostDataList(TestFilterType.TEST_TYPE),
                    "subscription" to getFilterPostDataList(TestFilterType.SUBSCRIPTION_TYPE),
                    "enrollment" to getFilterPostDataList(TestFilterType.ENROLLMENT),
                    "schedule" to getFilterPostDataList(TestFilterType.SCHEDULE)
                ),
                comingFromSection,
                order,
                isTestFilterComponent
            )
            // Only a success moves the cursor, updates the list or bumps the counter; failures
            // change nothing.
            if (response is NetworkResponse.Success) {
                response.body.run {
                    // Two response shapes are handled: the list model carries a server cursor, the
                    // component model only signals the end of data.
                    when (this) {
                        is TestSeriesListNetworkModel -> {
                            // An empty or missing component list means no further pages.
                            if (components.isNullOrEmpty())
                                nextPageAvailable = false
                            // The server's offset wins; without it the cursor advances by limit,
                            // e.g. offset 0 with limit 50 becomes 50.
                            this@TestSeriesListViewModel.offset =
                                this.offset ?: (this@TestSeriesListViewModel.offset + this@TestSeriesListViewModel.limit)
                            // The order token is kept for the next page request; a null token
                            // resets it to empty.
                            this@TestSeriesListViewModel.order = this.order ?: ""
                        }
                        is TestSeriesComponentNetworkModel -> {
                            // Paging ends when the first component has no results; offset is not
                            // advanced for this shape.
                            if (components?.firstOrNull()?.results.isNullOrEmpty())
                                nextPageAvailable = false
                        }
                    }
                }

                // isRapid is true only when the list was opened from the TEST_SERIES component.
                testListData.value = mapper.mapToUiModels(
                    asyncResponse = listOf(response),
                    isRapid = comingFromSection == TestComponentType.TEST_SERIES.typeId,
                    isRevamp = isTestFilterComponent,
                    dataHolder = testListData.value
                )

                apiAttemptCount++
            }
        }
    }

    /**
     * A null testSeriesId makes the returned Job finish without any request.
     */
    fun enrollForTestSeries(
        testSeriesId: String?,
        isToEnroll: Boolean,
        context: Context?,
        data: TestClickData?
    ): Job {
        return viewModelScope.launch {
            if (testSeriesId != null) {
                val response = repository.enrollToTestSeries(
                    testSeriesId,
                    hashMapOf("enroll" to isToEnroll)
                )
                // Success fires analytics, updates the card, publishes the status and may navigate
                // on; any other response only reports status 2.
                if (response is NetworkResponse.Success) {
                    sendTestEvent(
                        TestFeatureEventData("Test - Test Enrolled").apply {
                            testTab = tabType?.typeId.orEmpty()
                            testComponentId = comingFromSection
                            // The CTA title is added only when both context and click data are
                            // present; a missing ctaType is treated as ENROLL.
                            context?.let { ctx ->
                                data?.let { testClickData ->
                                    testCtaButtonTitle = TestUtils.getCtaData(
                                        context = ctx,
                                        ctaType = testClickData.ctaType ?: TestCtaType.ENROLL
                                    ).text
                                }
                            }
                        }
                    )

                    // The holder is used only if it is a TestSeriesUiDataHolder; the list is
                    // replaced only when the mapper returns a non-null result.
                    mapper.updateTestCardEnrollment(
                        dataHolder = testListData.value as? TestSeriesUiDataHolder,
                        uid = testSeriesId,
                        isRapid = isTestFilterComponent.not()
                    )?.let {
                        testListData.value = it
                    }
                    // 1 after enrolling, 0 after unenrolling.
                    isEnrollmentDone.value = if (isToEnroll) 1 else 0
                    // For the combined enroll-and-attempt or enroll-and-join CTAs, the user
                    // continues to the test detail screen, which needs a context and a testId.
                    data?.let { clickData ->
                        if (clickData.ctaType == TestCtaType.ENROLL_AND_ATTEMPT ||
                            clickData.ctaType == TestCtaType.ENROLL_AND_JOIN
                        ) {
                            context?.let {
                                clickData.testId?.let { testId ->
                                    goToTestAttemptScreen(
                                        context = context,
                                        testId = testId,
                                        comingFrom = clickData.componentId
                                    )
                                }
                            }
                        }
                    }
                } else {
                    isEnrollmentDone.value = 2
                }
            }
        }
    }

    /**
     * comingFrom falls back to comingFromSection when it is null or empty, and is sanitized before
     * going into the bundle.
     */
    fun goToTestAttemptScreen(
        context: Context,
        testId: String,
        comingFrom: String?
    ) {
        navigationHelper.testSeriesNavigation.goToTestDetailScreen(
            context,
            testId,
            bundleOf(
                context.getString(R.string.test_feature_key_coming_from) to
                        sanitized(if (comingFrom.isNullOrEmpty()) comingFromSection else comingFrom)
            )
        )
    }

    /**
     * Returns sanitized ids of the group's selected items, or an empty list when the group has no
     * entry.
     */
    fun getFilterPostDataList(filterType: TestFilterType): List<String> {
        selectedFilters?.get(filterType.name)?.map { sanitized(it.id) }?.let { return it }
        return emptyList()
    }

    /**
     * The collect never returns, so the coroutine keeps listening. Every successful filter
     * emission rebuilds the groups, reselects all, re-applies specificFilterId and refetches the
     * first page.
     */
    fun fetchTestFilterData(): Job {
        return viewModelScope.launch {
            repository.getTestFilterData(
                goalUid = currentGoal?.uid.orEmpty(),
                language = if (showDefaultTestLanguageResults.not()) getUserSelectedLanguage()?.code ?: 0 else 0,
                id = comingFromSection
            )

            repository.networkData.collect { response ->
                if (response is NetworkResponse.Success) {
                    // Successful bodies of other types are ignored.
                    if (response.body is TestFilterNetworkModel) {
                        filterList =
                            mapper.getTestFilters(response.body)
                        // All items are selected first, then applyFilters narrows the group
                        // holding specificFilterId. If that id is in group 0, group 0 keeps only
                        // that item and the other groups stay fully selected.
                        checkAllFilters()
                        applyFilters(
                            list = listOf(specificFilterId),
                            filterIndex = getFilterIndex(specificFilterId)
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher, hence postValue; if the single request fails, observers get a
     * default TestSeriesGtpHomeData.
     */
    fun getGtpTestHomeData(blockType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val gtpRequests = listOf(
                async {
                    repository.getGtpTestHomeData(
                        currentGoal?.uid.orEmpty(),
                        blockType
                    )
                }
            )

            val responses = gtpRequests.awaitAll()
            var gtpHomeData = TestSeriesGtpHomeData()

            responses[0].let {
                if (it is NetworkResponse.Success) {
                    gtpHomeData = gtpHomeData.copy(
                        attemptNowTests = it.body.attemptNowList,
                        comingSoonTests = it.body.comingSoonList
                    )
                }
            }

            gtpTestHomeData.postValue(gtpHomeData)
        }
    }

    /**
     * Selects every item of each group, replacing earlier selections; the educator group is added
     * only when the list came from the EDUCATOR_TESTS component.
     */
    fun checkAllFilters() {
        filterList?.forEach { filterModel ->
            filterModel.items?.let {
                //educators are added only when coming from the educator tests component
                if (filterModel.filterType != TestFilterType.EDUCATORS || (filterModel.filterType == TestFilterType.EDUCATORS
                            && comingFromSection == TestComponentType.EDUCATOR_TESTS.typeId)
                ) {
                    selectedFilters?.put(filterModel.filterType.name, it)
                }
            }
        }
    }

    /**
     * Selection must change before the reset and fetch so that the first page is requested with
     * the new filters from offset 0.
     */
    fun applyFilters(list: List<String>, filterIndex: Int?) {
        updateFilterList(filterItemId = list, filterIndex = filterIndex)
        resetFilteredList()
        fetchFilteredTestData()
    }

    /**
     * Clears the list and rewinds the cursor so the next fetch starts a fresh first page.
     */
    fun resetFilteredList() {
        testListData.value = null
        nextPageAvailable = true
        offset = 0
        order = ""
    }

    /**
     * A null index does nothing. Otherwise the group's selection is replaced by the matching
     * items, and no match leaves that group with an empty selection.
     */
    fun updateFilterList(filterItemId: List<String>?, filterIndex: Int?) {
        if (filterIndex == null) return

        val selectedItems = arrayListOf<TestBaseFilterUiItem>()
        filterList?.get(filterIndex)?.apply {
            items?.forEach { eachItem ->
                if (filterType == TestFilterType.EDUCATORS) {
                    // Educator items are matched by uid, all others by id; getFilterIndex uses the
                    // same rule.
                    if (filterItemId?.contains((eachItem as? TestEducatorFilterUiItem)?.uid) == true) {
                        selectedItems.add(eachItem)
                    }
                } else {
                    if (filterItemId?.contains(eachItem.id) == true) {
                        selectedItems.add(eachItem)
                    }
                }
            }
        }

        selectedFilters?.let { filter ->
            filter.put(
                filterList?.get(filterIndex)?.filterType?.name ?: "",
                selectedItems.toList()
            )
        }
    }

    /**
     * Returns the index of the first group with an item matching the id, or null when none match
     * or filters are not loaded.
     */
    fun getFilterIndex(filterItemId: String): Int? {
        filterList?.forEachIndexed { filterIndex, data ->
            data.items?.forEach { filterItem ->
                if (data.filterType == TestFilterType.EDUCATORS) {
                    if ((filterItem as? TestEducatorFilterUiItem)?.uid == filterItemId) {
                        return filterIndex
                    }
                } else {
                    if (filterItem.id == filterItemId) {
                        return filterIndex
                    }
                }
            }
        }
        return null
    }

    /**
     * filterIndex must be within filterList, or get throws. Large rows are built only when
     * requested and the item is an educator; the count text is singular for 1 ("1 test") and
     * plural otherwise ("3 tests").
     */
    fun getFilterItems(filterIndex: Int, isLargeFilterItem: Boolean): List<SelectionItem> {
        val items = arrayListOf<SelectionItem>()
        filterList?.get(filterIndex)?.items?.let { list ->
            var mappedItem: SelectionItem
            list.forEach {
                mappedItem =
                    if (isLargeFilterItem && it is TestEducatorFilterUiItem) SelectionItem.Large(
                        id = sanitized(it.id),
                        title = sanitized(it.name),
                        subText = "${it.noOfTests}${if (it.noOfTests == 1) " test" else " tests"}",
                        imageStart = ImageSource.UrlSource(
                            url = it.avatar,
                            placeHolderDrawable = R.drawable.ic_test_educator_placeholder,
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT
                        )
                    ) else
                        SelectionItem.Small(
                            id = sanitized(it.id),
                            title = sanitized(it.title)
                        )
                items.add(mappedItem)
            }
        }
        return items
    }

    /**
     * Turns the group's current selection into rows the same way as getFilterItems; returns an
     * empty list when the group has no entry.
     */
    fun getPreSelectedFilters(filterIndex: Int, isLargeFilterItem: Boolean): List<SelectionItem> {
        selectedFilters?.get(filterList?.get(filterIndex)?.filterType?.name)?.let {
            val items = arrayListOf<SelectionItem>()
            it.forEach {
                items.add(
                    if (isLargeFilterItem && it is TestEducatorFilterUiItem) SelectionItem.Large(
                        id = sanitized(it.id),
                        title = sanitized(it.name),
                        subText = "${it.noOfTests} Tests",
                        imageStart = ImageSource.UrlSource(
                            it.avatar,
                            R.drawable.ic_test_educator_placeholder
                        )
                    ) else SelectionItem.Small(
                        id = sanitized(it.id),
                        title = sanitized(it.title)
                    )
                )
            }
            return items
        }
        return emptyList()
    }

    /**
     * One title per group in filterList order; a null title becomes an empty string.
     */
    fun getFilterTitle(): List<String> {
        val filters = arrayListOf<String>()
        filterList?.forEach {
            filters.add(it.title.orEmpty())
        }
        return filters
    }

    fun getFilterType(index: Int): TestFilterType {
        return filterList?.get(index)?.filterType ?: TestFilterType.NONE
    }

    fun getFilterTitle(index: Int): String {
        return filterList?.get(index)?.title ?: ""
    }

    /**
     * Builds one chip per group with a non-empty selection, carrying the group's index. One item
     * shows its own title, or the name for educators. All items show "All" plus the plural, e.g.
     * "All educators". Otherwise the count plus the plural is shown, e.g. "3 educators".
     */
    fun getSelectedFilterItems(): List<SelectedFilterItem> {
        val map = arrayListOf<SelectedFilterItem>()

        filterList?.forEachIndexed { index, uiModel ->
            if (selectedFilters?.containsKey(uiModel.filterType.name) != true) {
                return@forEachIndexed
            }
            selectedFilters?.get(uiModel.filterType.name)?.let { filters ->
                if (filters.isNullOrEmpty()) {
                    return@forEachIndexed
                }
                // The single-item case is checked first, so a group with one item selected shows
                // that item's title rather than "All".
                val selectedFilterTitle = if (filters.size == 1) {
                    if (uiModel.filterType == TestFilterType.EDUCATORS)
                        (filters.first() as? TestEducatorFilterUiItem)?.name
                    else
                        filters.first().title
                } else if (filters.size == uiModel.items?.size) {
                    "All ${getPluralString(uiModel.title.orEmpty())}"
                } else if (filters.size > 1) {
                    "${filters.size} ${getPluralString(uiModel.title.orEmpty())}"
                } else uiModel.title.orEmpty()
                map.add(
                    SelectedFilterItem(
                        index = index,
                        isSelected = true,
                        title = selectedFilterTitle ?: sanitized(uiModel.title)
                    )
                )
            }
        }

        return map
    }

    /**
     * Lowercases and appends "s" unless the input already ends in s or S: "Test Type" gives "test
     * types", "Status" gives "status".
     */
    fun getPluralString(input: String?): String {
        return if (input.isNullOrEmpty())
            ""
        else {
            "${input.lowercase()}${if (input.last().toString().equals("s", true)) "" else "s"}"
        }
    }

    /**
     * Null when no language has loaded, the holder has no components, or the first component is
     * not a LanguageUiModel.
     */
    fun getUserSelectedLanguage() = ((userSelectedLanguage.value as? TestSeriesUiDataHolder)?.components)?.firstOrNull() as? LanguageUiModel

    /**
     * Fills goal id, goal name and language onto the event before sending; the language is null
     * when default-language results are on, and a null event is passed on unchanged.
     */
    fun sendTestEvent(eventData: TestFeatureEventData?) {
        eventData?.goalId = currentGoal?.uid
        eventData?.goalName = currentGoal?.name
        eventData?.language = getUserSelectedLanguage()?.name.takeIf {
            !showDefaultTestLanguageResults
        }

        testFeatureEvents.sendEvent(
            testFeatureEventData = eventData
        )
    }
}
