package com.quadator.epoxy.inhouse

import com.airbnb.epoxy.AsyncEpoxyController

/**
 * An AsyncEpoxyController over a paged list of T: subclasses add the models of one item in
 * [buildItemModels] and the models after the list (loaders, gaps) in [addFooterModels].
 */
abstract class UnAsyncEpoxyController<T> : AsyncEpoxyController() {

    private var items: List<T> = emptyList()

    /**
     * The items being fetched again by a selective refresh, for subclasses that mark them.
     */
    protected var selectiveRefreshLoadingItems: List<T> = emptyList()
        private set

    /**
     * True while a next page is loading.
     */
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * True once no page follows the loaded ones.
     */
    var isLastPage: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * isLast is true for the last item of the list.
     */
    abstract fun buildItemModels(item: T, position: Int, isLast: Boolean)

    /**
     * isLast is true when the list is complete.
     */
    open fun addFooterModels(isLast: Boolean) {}

    fun snapshot(): List<T> = items

    fun submitPagedList(list: List<T>) {
        items = list
        requestModelBuild()
    }

    fun submitSelectiveRefreshLoadingData(items: List<T> = emptyList()) {
        selectiveRefreshLoadingItems = items
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            buildItemModels(item, index, index == items.lastIndex)
        }
        addFooterModels(isLastPage)
    }
}
