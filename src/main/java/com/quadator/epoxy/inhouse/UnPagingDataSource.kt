package com.quadator.epoxy.inhouse

/**
 * Loads the pages of an [UnPager]. pagingWindow is the key of the page asked for. Only
 * [loadDownward] is required: by default there is nothing above the first page and no item can
 * be refreshed on its own.
 */
interface UnPagingDataSource<Key : Any, Item : Any, Error : Any> {

    suspend fun loadDownward(pagingWindow: Key, pageSize: Int): UnPageResult<Key, Item, Error>

    suspend fun loadUpward(pagingWindow: Key, pageSize: Int): UnPageResult<Key, Item, Error> =
        UnPageResult.Success(emptyList(), null, null)

    /**
     * Each key pairs a loaded item with what the source needs to fetch it again.
     */
    suspend fun selectivelyRefreshItems(
        contentKeys: List<Pair<*, *>>
    ): UnSelectivePageResult<Pair<*, *>, Item, Error> = UnSelectivePageResult.Success(emptyList())

    /**
     * Tells which fresh item replaces each old one; an old item mapped to null is kept.
     * By default items are matched by equality.
     */
    fun mapOldItemsToNewItems(oldItems: List<Item>, newItems: List<Item>?): Map<Item, Item?> =
        oldItems.associateWith { oldItem -> newItems?.firstOrNull { it == oldItem } }
}
