package com.quadator.epoxy.inhouse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the pages loaded from [pagingSource] as one list. The first page is loaded as soon as the
 * pager is made; later pages load on [loadNext] and [loadPrevious] (see attachPaginationListener).
 * Only one page load runs at a time; a failed operation can be run again with [retry].
 */
class UnPager<Key : Any, Item : Any, ContentKey : Any, Error : Any>(
    private val scope: CoroutineScope,
    val config: UnPagingConfig<Key>,
    private val pagingSource: UnPagingDataSource<Key, Item, Error>
) {
    private val _paginatedList = MutableStateFlow<List<Item>>(emptyList())
    val paginatedList: StateFlow<List<Item>> = _paginatedList.asStateFlow()

    private val _pageStatus =
        MutableStateFlow<UnPageStatus<Key, Item, ContentKey, Error>>(UnPageStatus.Default)
    val pageStatus: StateFlow<UnPageStatus<Key, Item, ContentKey, Error>> = _pageStatus.asStateFlow()

    private var nextKey: Key? = null
    private var previousKey: Key? = null
    private var loadJob: Job? = null
    private var failedOperation: (() -> Unit)? = null

    init {
        refresh()
    }

    val isLoading: Boolean
        get() = loadJob?.isActive == true

    /**
     * Drops every loaded page and loads again from the initial key.
     */
    fun refresh() {
        loadJob?.cancel()
        failedOperation = null
        loadJob = scope.launch {
            _pageStatus.value = UnPageStatus.Loading.FirstPageLoading
            var key: Key? = config.initialKey
            val items = mutableListOf<Item>()
            var pages = 0
            var loadedPreviousKey: Key? = null
            var loadedNextKey: Key? = null
            while (key != null && pages < config.initialLoadPages.coerceAtLeast(1)) {
                when (val result = pagingSource.loadDownward(key, config.pageSize)) {
                    is UnPageResult.Success -> {
                        if (pages == 0) loadedPreviousKey = result.previousKey
                        items.addAll(result.items)
                        loadedNextKey = result.nextKey
                        key = result.nextKey
                        pages++
                    }
                    is UnPageResult.Error -> {
                        failedOperation = ::refresh
                        _pageStatus.value = UnPageStatus.Error(key, result.error)
                        return@launch
                    }
                }
            }
            previousKey = loadedPreviousKey
            nextKey = loadedNextKey
            _paginatedList.value = items
            _pageStatus.value = UnPageStatus.Success(config.initialKey, nextKey == null)
        }
    }

    /**
     * Loads the page after the last one, unless a load is running or there is no next page.
     */
    fun loadNext() {
        val key = nextKey ?: return
        if (isLoading) return
        loadJob = scope.launch {
            _pageStatus.value = UnPageStatus.Loading.NextPageLoading
            when (val result = pagingSource.loadDownward(key, config.pageSize)) {
                is UnPageResult.Success -> {
                    nextKey = result.nextKey
                    _paginatedList.value = _paginatedList.value + result.items
                    failedOperation = null
                    _pageStatus.value = UnPageStatus.Success(key, result.nextKey == null)
                }
                is UnPageResult.Error -> {
                    failedOperation = ::loadNext
                    _pageStatus.value = UnPageStatus.Error(key, result.error)
                }
            }
        }
    }

    /**
     * Loads the page before the first one, unless a load is running or there is no such page.
     */
    fun loadPrevious() {
        val key = previousKey ?: return
        if (isLoading) return
        loadJob = scope.launch {
            _pageStatus.value = UnPageStatus.Loading.PreviousPageLoading
            when (val result = pagingSource.loadUpward(key, config.pageSize)) {
                is UnPageResult.Success -> {
                    previousKey = result.previousKey
                    _paginatedList.value = result.items + _paginatedList.value
                    failedOperation = null
                    _pageStatus.value = UnPageStatus.Success(key, nextKey == null)
                }
                is UnPageResult.Error -> {
                    failedOperation = ::loadPrevious
                    _pageStatus.value = UnPageStatus.Error(key, result.error)
                }
            }
        }
    }

    /**
     * Fetches the given loaded items again and puts the fresh ones in their places. Each pair is
     * a loaded item and the content key the source needs for it.
     */
    fun selectivelyRefreshItems(items: List<Pair<Item, ContentKey>>): Job = scope.launch {
        val oldItems = items.map { it.first }
        _pageStatus.value = UnPageStatus.SelectiveRefresh.Loading(oldItems, items.map { it.second })
        when (val result = pagingSource.selectivelyRefreshItems(items)) {
            is UnSelectivePageResult.Success -> {
                val replacements = pagingSource.mapOldItemsToNewItems(oldItems, result.items)
                _paginatedList.value = _paginatedList.value.map { replacements[it] ?: it }
                _pageStatus.value = UnPageStatus.SelectiveRefresh.Success(
                    replacements.values.filterNotNull()
                )
            }
            is UnSelectivePageResult.Error -> {
                failedOperation = { selectivelyRefreshItems(items) }
                _pageStatus.value = UnPageStatus.SelectiveRefresh.Error(oldItems, result.error)
            }
        }
    }

    /**
     * Runs the last failed operation again; does nothing when the last operation succeeded.
     */
    fun retry() {
        val operation = failedOperation ?: return
        failedOperation = null
        operation()
    }
}
