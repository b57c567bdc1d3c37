/*
 * Creates a new EnrollmentDataSource each time the paging library asks for one. Every instance
 * shares this factory's networkStatusLiveData, so observers keep one stream of load states across
 * invalidations.
 */
package com.quadator.platformbatches.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.BatchGroupService

class EnrollmentDataSourceFactory(
    private val service: BatchGroupService,
    private val goalUid: String,
    private val groupType: String
) : DataSource.Factory<Int, Datum>() {

    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    /**
     * Receives each newly created data source through postValue, so its value updates
     * asynchronously.
     */
    private var batchesDataSourceLiveData = MutableLiveData<EnrollmentDataSource>()


    override fun create(): DataSource<Int, Datum> {
        val dataSource = EnrollmentDataSource(service, goalUid, networkStatusLiveData, groupType)
        batchesDataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
