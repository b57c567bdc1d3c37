/*
 * Creates a fresh QuestionsDataSource each time the Paging library asks for one and posts each new
 * source to dataSourceLiveData. All of these sources share this factory's single status LiveData.
 */
package com.quadator.askadoubt.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.repository.AadService

import kotlinx.coroutines.CoroutineScope

class QuestionsDataSourceFactory(
    private val aadService: AadService,
    private val entityId: String,
    private val parentTopicItem: TopicItem?,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, QuestionItem>() {
    private var dataSourceLiveData = MutableLiveData<QuestionsDataSource>()
    /**
     * This is exposed read-only but cast back to MutableLiveData in create, so every source posts
     * into this same instance and observers stay attached across invalidations.
     */
    val networkStatusLiveData = MutableLiveData<ApiState>() as LiveData<ApiState>

    override fun create(): DataSource<Int, QuestionItem> {
        val dataSource = QuestionsDataSource(
            aadService,
            entityId,
            parentTopicItem,
            scope,
            networkStatusLiveData as MutableLiveData<ApiState>
        )
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

}
