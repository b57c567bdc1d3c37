/*
 * Creates a new BatchesDataSource with the stored filters each time Paging asks for one. Every
 * source gets the same status and count LiveData, so observers keep their subscriptions when a
 * source is invalidated and replaced. Each created source is also posted to
 * batchesDataSourceLiveData.
 */
package com.quadator.browse.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.networkingModule.ApiStatePaged

class BatchesDataSourceFactory(
    private val service: BrowseService,
    private val goalUid: String,
    private val stateFilter: Int,
    private val timeFilter: Int,
    private val educatorFilter: List<String>,
    private val feedType: Int?,
    private val version: String = "v1",
    private val limit: Int = 10,
) : DataSource.Factory<Int, BatchCourseData>() {

    /**
     * Shared by every created source, so it carries the paging state of whichever source is
     * current.
     */
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    private var batchesDataSourceLiveData = MutableLiveData<BatchesDataSource>()
    /**
     * Receives the total count from each successful page, or 0 when the response has none.
     */
    val batchesCountLiveData = MutableLiveData<Int>()

    override fun create(): DataSource<Int, BatchCourseData> {
        return BatchesDataSource(
            service,
            goalUid,
            networkStatusLiveData,
            educatorFilter,
            stateFilter,
            timeFilter,
            feedType,
            version,
            limit,
            batchesCountLiveData
        ).also { batchesDataSourceLiveData.postValue(it) }
    }
}
