/*
 * Builds a new BatchesGroupDataSource whenever the paging library requests one. Every source
 * shares this factory's networkStatusLiveData, so observers keep one status stream when sources
 * are replaced.
 */
package com.quadator.platformbatches.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.BatchGroupService

class BatchesGroupDataSourceFactory(
    private val service: BatchGroupService,
    private val goalUid: String,
    private val groupType: Int,
    private val classType: Int,
) : DataSource.Factory<Int, Datum>() {

    /**
     * Holds the most recently created source, set through postValue from create.
     */
    private var batchesDataSourceLiveData = MutableLiveData<BatchesGroupDataSource>()
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()

    override fun create(): DataSource<Int, Datum> {
        return BatchesGroupDataSource(
            service, goalUid, networkStatusLiveData, groupType, classType
        ).also {
            batchesDataSourceLiveData.postValue(it)
        }

    }

}
