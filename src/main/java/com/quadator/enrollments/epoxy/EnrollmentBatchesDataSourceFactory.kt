/*
 * Builds EnrollmentBatchesDataSource instances for one goal and owns the LiveData they report
 * into. Every source that create builds gets these same LiveData objects. Observers attached to
 * the factory therefore keep receiving status, loading, error and count updates after an
 * invalidation replaces the source. The newest source is also published so callers can reach it.
 */
package com.quadator.enrollments.epoxy

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.repository.EnrollmentsService

class EnrollmentBatchesDataSourceFactory(
    private val service: EnrollmentsService,
    private val goalUid: String
) : DataSource.Factory<Int, BatchCourseData>() {

    /**
     * Holds the most recently created source. It is set with postValue, so the value arrives
     * asynchronously on the main thread.
     */
    val batchesDataSourceLiveData = MutableLiveData<EnrollmentBatchesDataSource>()
    val networkStatusLiveData: MutableLiveData<ApiStatePaged> = MutableLiveData()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<NetworkResponse.ErrorData>()
    val countLiveData = MutableLiveData<Int>()
    /**
     * Paging calls this again after each invalidation. Each call returns a new source but reuses
     * the fields below.
     */
    override fun create(): DataSource<Int, BatchCourseData> {
        val source = EnrollmentBatchesDataSource(
            service = service, goalUid = goalUid, networkStatusLiveData = networkStatusLiveData,
            loadingLiveData = loadingLiveData, errorLiveData = errorLiveData,
            countLiveData = countLiveData
        )
        batchesDataSourceLiveData.postValue(source)
        return source
    }
}
