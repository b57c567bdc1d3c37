package com.quadator.epoxy.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds a LiveData<PagedList> from a DataSource.Factory, like the paging library's
 * LivePagedListBuilder, but also lets the caller choose the executor that page updates are
 * delivered on (setNotifyExecutor), so a paged Epoxy controller can get them on its own background
 * handler instead of the main thread.
 *
 * The first list is made when the LiveData becomes active. Whenever its data source is
 * invalidated, a new data source is created and a new list is loaded from the last key of the
 * previous list and posted. A list is made on a thread of its own, which waits there for its first
 * page (paging 3's PagedList.Builder.build blocks until the data source's initial load, which runs
 * on the fetch executor): made on the fetch executor itself, a few lists at once took all its
 * threads and their loads never ran.
 */
class UnLivePagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {
    private var initialLoadKey: Key? = null
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null
    private var notifyExecutor: Executor = ArchTaskExecutor.getMainThreadExecutor()
    private var fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()

    fun setInitialLoadKey(key: Key?) = apply { initialLoadKey = key }

    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?) =
        apply { this.boundaryCallback = boundaryCallback }

    /** Where the lists report loaded pages and the boundary callback runs. */
    fun setNotifyExecutor(notifyExecutor: Executor) = apply { this.notifyExecutor = notifyExecutor }

    /** Where data sources load their pages. */
    fun setFetchExecutor(fetchExecutor: Executor) = apply { this.fetchExecutor = fetchExecutor }

    fun build(): LiveData<PagedList<Value>> =
        PagedListLiveData(
            dataSourceFactory, config, initialLoadKey, boundaryCallback, notifyExecutor, fetchExecutor
        )

    private class PagedListLiveData<Key : Any, Value : Any>(
        private val dataSourceFactory: DataSource.Factory<Key, Value>,
        private val config: PagedList.Config,
        private val initialLoadKey: Key?,
        private val boundaryCallback: PagedList.BoundaryCallback<Value>?,
        private val notifyExecutor: Executor,
        private val fetchExecutor: Executor
    ) : LiveData<PagedList<Value>>() {

        private val started = AtomicBoolean(false)
        private var list: PagedList<Value>? = null
        private var dataSource: DataSource<Key, Value>? = null
        private val invalidatedCallback = DataSource.InvalidatedCallback { listExecutor.execute { compute() } }

        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) listExecutor.execute { compute() }
        }

        @Suppress("UNCHECKED_CAST")
        @Synchronized
        private fun compute() {
            val previous = list
            val key = (previous?.lastKey as Key?) ?: initialLoadKey
            dataSource?.removeInvalidatedCallback(invalidatedCallback)
            var newList: PagedList<Value>
            do {
                val source = dataSourceFactory.create()
                source.addInvalidatedCallback(invalidatedCallback)
                dataSource = source
                newList = PagedList.Builder(source, config)
                    .setNotifyExecutor(notifyExecutor)
                    .setFetchExecutor(fetchExecutor)
                    .setBoundaryCallback(boundaryCallback)
                    .setInitialKey(key)
                    .build()
                // A source invalidated while its first page loaded is replaced at once.
            } while (source.isInvalid)
            list = newList
            postValue(newList)
        }

        companion object {
            private val listExecutor: Executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        }
    }
}
