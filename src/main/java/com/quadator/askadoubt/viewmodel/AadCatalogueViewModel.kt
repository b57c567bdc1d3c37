/*
 * Fetches catalogue subject filters and publishes them as Loading, Success or Error, and keeps the
 * chosen subject in activeCatalogueFilter. It also builds paged lists of textbooks, paper sets and
 * curated questions, marks a question as watched, and loads book metadata that drives a share
 * icon. Network work runs in viewModelScope on the io or default dispatcher and reports through
 * postValue, while activeCatalogueFilter is written only on the main thread. Each paged-list
 * method builds a new factory or pager bound to the goal and subject or book it is given, so a
 * different selection needs a new call.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.askadoubt.data_models.CatalogueActiveFilterState
import com.quadator.askadoubt.data_models.CatalogueFiltersData
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.CatalogueWatchRequest
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.cataloguefilter.CatalogueFilterResponse
import com.quadator.askadoubt.model.curateddoubts.BookMetaResponse
import com.quadator.askadoubt.paging.CatalogueDataSourceFactory
import com.quadator.askadoubt.paging.pagingsource.CuratedQuestionsPagingSource
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.epoxy.utils.defaultPagingConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quadator.askadoubt.helper.ApiState as HelperApiState

class AadCatalogueViewModel(
    private val aadRepository: AadRepository,
    private val aadService: AadService,
    private val dispatchers: UnDispatcherProvider
) : ViewModel() {

    /**
     * Starts with a default CatalogueActiveFilterState, so the apply block in
     * fetchCatalogueFilters runs unless something sets this to null.
     */
    val activeCatalogueFilter =
        MutableLiveData(CatalogueActiveFilterState())

    private val _catalogueFilterLiveData: MutableLiveData<ApiState<CatalogueFiltersData>> =
        MutableLiveData()
    val catalogueFilterLiveData: LiveData<ApiState<CatalogueFiltersData>>
        get() = _catalogueFilterLiveData

    private val _browseWatchLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val browseWatchLiveData: LiveData<Boolean>
        get() = _browseWatchLiveData

    private val _curatedShowShareIconLiveData: MutableLiveData<ApiState<BookMetaResponse>> =
        MutableLiveData()
    val curatedShowShareIconLiveData: LiveData<ApiState<BookMetaResponse>>
        get() = _curatedShowShareIconLiveData

    /**
     * The filterType values are joined with commas and passed as the language argument, so ("a",
     * "b") is sent as "a,b".
     */
    fun fetchCatalogueFilters(
        goalUid: String,
        vararg filterType: String
    ): Job = viewModelScope.launch(dispatchers.io()) {
        // Loading is posted before the request so observers see it ahead of any result.
        _catalogueFilterLiveData.postValue(ApiState.Loading)
        when (val response = aadRepository.fetchCatalogueFilters(
            goalUid = goalUid,
            language = filterType.joinToString(",")
        )) {
            is NetworkResponse.Success -> {
                val resolvedBody = mapCatalogueFilter(response.body as CatalogueFilterResponse)
                _catalogueFilterLiveData.postValue(ApiState.Success(resolvedBody))
                // The current filter state is set again on the main thread, defaulting to the first subject (or "ALL")
                withContext(dispatchers.main()) {
                    activeCatalogueFilter.value = activeCatalogueFilter.value?.apply {
                        // The existing state object is mutated in place and then set again. If
                        // activeCatalogueFilter holds null, null is set and no subject is set.
                        selectedSubjectFilterId = if (resolvedBody.subjectFilters.isNullOrEmpty()) {
                            "ALL"
                        } else {
                            (resolvedBody.subjectFilters.get(index = 0) as SelectionItem.Small).id
                        }
                    }
                }
            }

            else -> {
                // Any non-success response posts Error with its errorData and leaves
                // activeCatalogueFilter unchanged.
                _catalogueFilterLiveData.postValue(ApiState.Error(error = response.errorData))
            }
        }
    }

    /**
     * Each topology becomes a Small item whose title is its name and whose id is its uid, with
     * nulls turned into empty strings. A null or empty topologies list gives an empty mutable
     * list, and fetchCatalogueFilters then falls back to "ALL".
     */
    fun mapCatalogueFilter(body: CatalogueFilterResponse): CatalogueFiltersData {
        val subjectFilters = if (body.topologies?.isNullOrEmpty() == false) {
            body.topologies.map {
                SelectionItem.Small(
                    title = it.name.orEmpty(),
                    id = it.uid.orEmpty()
                )
            }.toMutableList()
        } else {
            listOf<SelectionItem.Small>().toMutableList()
        }
        return CatalogueFiltersData(
            subjectFilters = subjectFilters,
        )
    }

    /**
     * Each call creates a new CatalogueDataSourceFactory tied to viewModelScope. It returns the
     * built LivePagedList paired with that factory's networkStatusLiveData, so the caller observes
     * items and load status from the same source.
     */
    fun getTextBookPagedList(
        goalUid: String,
        selectedSubjectUid: String,
        sectionType: SectionType,
    ): Pair<LiveData<PagedList<TopicItem>>, LiveData<HelperApiState>> =
        CatalogueDataSourceFactory(
            aadService,
            goalUid,
            selectedSubjectUid,
            sectionType,
            viewModelScope
        ).run {
            UnLivePagedListBuilder(
                dataSourceFactory = this,
                config = getPagedListConfig()
            ).build() to networkStatusLiveData
        }

    /**
     * Works like getTextBookPagedList, with the section type fixed to PAPER_SET.
     */
    fun getPaperSetsPagedList(
        goalUid: String,
        selectedSubjectUid: String,
    ): Pair<LiveData<PagedList<TopicItem>>, LiveData<HelperApiState>> =
        CatalogueDataSourceFactory(
            aadService,
            goalUid,
            selectedSubjectUid,
            SectionType.PAPER_SET,
            viewModelScope
        ).run {
            UnLivePagedListBuilder(
                dataSourceFactory = this,
                config = getPagedListConfig()
            ).build() to networkStatusLiveData
        }

    /**
     * Only index 0 takes the tapped filter's id. Any other index keeps the current subject id, or
     * "ALL" when none is set. For example, with "s1" selected, a tap at index 2 on id "s2" keeps
     * "s1". Either way a new state object is assigned, so observers are notified even when the id
     * is unchanged.
     */
    fun onCatalogueFilterSelected(
        selectedFilter: SelectionItem.Small,
        index: Int
    ) {
        val subjectFilterId =
            activeCatalogueFilter.value?.selectedSubjectFilterId
                ?: "ALL"
        when (index) {
            0 -> {
                activeCatalogueFilter.value =
                    CatalogueActiveFilterState(
                        selectedSubjectFilterId = selectedFilter.id
                    )
            }

            else -> {
                activeCatalogueFilter.value =
                    CatalogueActiveFilterState(
                        selectedSubjectFilterId = subjectFilterId
                    )
            }
        }
    }

    /**
     * Uses ten items for the first load and for every later page. Placeholders are off, so the
     * list grows only as pages arrive.
     */
    fun getPagedListConfig(): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(10)
        .setPageSize(10)
        .build()

    /**
     * A null topicItem still sends a request, with a null questionId. On success the item is
     * flagged as watched in place and true is posted. Any other result posts false and leaves the
     * item untouched.
     */
    fun updateBrowseQuestionsWatchFlag(topicItem: QuestionItem?) {
        viewModelScope.launch(dispatchers.default()) {
            val watchRequest =
                CatalogueWatchRequest(
                    questionId = topicItem?.uId
                )
            val response = aadRepository.updateBrowseWatchFlag(
                catalogueWatchRequest = watchRequest
            )
            when (response) {
                is NetworkResponse.Success -> {
                    topicItem?.isWatched = true
                    _browseWatchLiveData.postValue(true)
                }
                else -> {
                    _browseWatchLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * The Pager starts at key 0 and its factory builds a new CuratedQuestionsPagingSource each
     * time one is needed. cachedIn keeps loaded pages in viewModelScope, so a new observer of the
     * returned LiveData gets the cached pages instead of a fresh load.
     */
    fun getCuratedQuestionsList(goalUid: String, bookUid: String): LiveData<PagingData<QuestionItem>> {
        val pager = Pager(
            config = defaultPagingConfig,
            0,
        ) {
            CuratedQuestionsPagingSource(
                aadRepository = aadRepository,
                goalUid = goalUid,
                bookUid = bookUid
            )
        }
        return pager.liveData.cachedIn(viewModelScope)
    }

    /**
     * A success with a null or empty deeplink posts nothing, so observers keep their previous
     * value. Only a book with a deeplink produces Success, while any failure posts Error.
     */
    fun getCuratedDoubtsScreenMetaData(bookUid: String) {
        viewModelScope.launch(dispatchers.default()) {
            when (val response = aadRepository.getCuratedDoubtsScreenMetaData(bookUid)) {
                is NetworkResponse.Success -> {
                    val bookResponse = response.body
                    if (!bookResponse.deeplink.isNullOrEmpty()) {
                        _curatedShowShareIconLiveData.postValue(ApiState.Success(bookResponse))
                    }
                }

                else -> {
                    _curatedShowShareIconLiveData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }
}
