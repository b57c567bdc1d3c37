/*
 * Creates a fresh data source from the stored query values each time the paging library calls
 * create, for example after invalidation. Every source shares the one networkStatusLiveData, so
 * its observers see the status of whichever source is currently loading.
 */
package com.quadator.educator.seeAll.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.EducatorService

class EducatorSeeAllDataSourceFactory(
    private val service: EducatorService,
    private val educatorUserName: String,
    private val filter: String,
    private val exp: Boolean,
    private val sort: String
) : DataSource.Factory<Int, Course>() {

    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    private var trialClassesDataSourceLiveData = MutableLiveData<EducatorSeeAllDataSource>()

    override fun create(): DataSource<Int, Course> {
        val liveData =
            EducatorSeeAllDataSource(
                service, educatorUserName, filter, exp, sort,
                networkStatusLiveData
            )
        // postValue allows create to run on a background thread.
        trialClassesDataSourceLiveData.postValue(liveData)
        return liveData
    }
}
