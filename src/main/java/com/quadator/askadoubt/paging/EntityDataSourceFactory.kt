/*
 * Builds a new EntityDataSource each time the paging library asks for one, passing on the service,
 * catalogue id, parent topic and scope. Every source it builds shares the single
 * networkStatusLiveData, so observers keep one status stream across refreshes. Each new source is
 * also posted to dataSourceLiveData.
 */
package com.quadator.askadoubt.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.repository.AadService
import kotlinx.coroutines.CoroutineScope

class EntityDataSourceFactory(
        private val aadService: AadService,
        private val catalogueId: String,
        private val parentTopicItem: TopicItem?,
        private val scope: CoroutineScope
) : DataSource.Factory<Int, TopicItem>() {

    private var dataSourceLiveData = MutableLiveData<EntityDataSource>()

    /**
     * This is exposed as read-only LiveData but is a MutableLiveData, so create() can cast it back
     * and hand it to each source for posting.
     */
    val networkStatusLiveData: LiveData<ApiState> = MutableLiveData()


    override fun create(): DataSource<Int, TopicItem> {
        val entityDataSource = EntityDataSource(aadService, catalogueId, parentTopicItem, scope, networkStatusLiveData as MutableLiveData<ApiState>)
        // postValue can be called from any thread, including the background thread on which create
        // may run.
        dataSourceLiveData.postValue(entityDataSource)
        return entityDataSource
    }
}
