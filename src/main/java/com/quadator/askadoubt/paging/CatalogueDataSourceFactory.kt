/*
 * Creates a new CatalogueDataSource each time Paging calls create, and every source gets the same
 * constructor arguments and one shared status LiveData. Because the LiveData is shared, observers
 * keep a single status stream across invalidations. Each created source is also posted to
 * dataSourceLiveData.
 */
package com.quadator.askadoubt.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.repository.AadService
import kotlinx.coroutines.CoroutineScope

class CatalogueDataSourceFactory(
        private val aadService: AadService,
        private val goalId: String,
        private val selectedSubjectUid: String = "ALL",
        private val sectionType: SectionType,
        private val scope: CoroutineScope) : DataSource.Factory<Int, TopicItem>() {

    private var dataSourceLiveData = MutableLiveData<CatalogueDataSource>()

    /**
     * This is exposed as read-only LiveData but created as MutableLiveData, and create casts it
     * back so the data sources can post status to it.
     */
    val networkStatusLiveData: LiveData<ApiState> = MutableLiveData<ApiState>()

    override fun create(): DataSource<Int, TopicItem> =
        CatalogueDataSource(
            aadService,
            goalId,
            selectedSubjectUid,
            sectionType,
            scope,
            networkStatusLiveData as MutableLiveData<ApiState>,
        ).also {
            dataSourceLiveData.postValue(it)
        }

}
