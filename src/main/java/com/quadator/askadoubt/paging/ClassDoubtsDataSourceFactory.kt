/*
 * Creates a fresh ClassDoubtsDataSource each time paging asks for one. Every instance gets the
 * same status and metadata LiveData, so observers of this factory keep getting updates after a
 * source is replaced.
 */
package com.quadator.askadoubt.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quadator.askadoubt.data_models.DoubtsMetadata
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.ApiStatePaged

class ClassDoubtsDataSourceFactory(
    private val service: AadService, private val sourceUid: String,
    private val sourceType: String
) : DataSource.Factory<Int, Doubt>() {
    private var classDoubtsDataSourceLiveData = MutableLiveData<ClassDoubtsDataSource>()
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    val doubtMetaDataLiveData = MutableLiveData<DoubtsMetadata>()
    override fun create(): DataSource<Int, Doubt> {
        val source = ClassDoubtsDataSource(
            service,
            sourceUid, sourceType, networkStatusLiveData, doubtMetaDataLiveData
        )
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create has returned.
        classDoubtsDataSourceLiveData.postValue(source)
        return source
    }

}
