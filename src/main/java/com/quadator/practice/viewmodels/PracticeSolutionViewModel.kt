/*
 * Builds paged lists of question-and-answer items for a practice solution screen, either from a
 * repository data source keyed by session uid or from an in-memory list, and also offers network
 * status, accuracy, refresh and bookmark toggling. Each builder call stores its factory in a
 * field. getNetworkStatus, accuracy and refresh read only the remote factory, so they give null or
 * do nothing until getPracticeSolutionPagedList has run. setQuestionViewed must be called before
 * that call to change the count sent to the repository. Both lists use the same 30-item config and
 * post notifications on Epoxy's async background handler.
 */
package com.quadator.practice.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.paging.PracticeSolutionDataFactory
import com.quadator.practice.paging.PracticeSolutionLocalDataFactory
import kotlinx.coroutines.launch

class PracticeSolutionViewModel(private val practiceFeatureRepository: PracticeFeatureRepository) :
    ViewModel() {
    private var practiceSolutionDataFactory: PracticeSolutionDataFactory? = null
    private var practiceSolutionLocalDataFactory: PracticeSolutionLocalDataFactory? = null

    /**
     * Passed to the repository when the remote factory is built, and stays 30 until
     * setQuestionViewed changes it.
     */
    private var questionViewed = 30

    fun setQuestionViewed(questionViewed: Int) {
        this.questionViewed = questionViewed
    }

    fun getPracticeSolutionPagedList(sessionUId: String): LiveData<PagedList<PracticeSessionResponse.QuestionAndAnswer>> {
        // Each call replaces the stored factory, so later status, accuracy and refresh calls act
        // on the most recently requested session.
        val practiceSolutionDataFactory = practiceFeatureRepository.getPracticeSolutionDataSourceFactory(sessionUId, questionViewed)
        this.practiceSolutionDataFactory = practiceSolutionDataFactory
        val config = getPagedListConfig()
        // Page-load notifications are posted to Epoxy's async background handler instead of
        // running on the caller's thread.
        return UnLivePagedListBuilder(practiceSolutionDataFactory!!, config)
            .setNotifyExecutor { runnable ->
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable)
            }
            .build()
    }

    /**
     * The list may be null and is handed to the repository as it is.
     */
    fun getPracticeSolutionPagedListFromLocalInMemory(list : List<PracticeSessionResponse.QuestionAndAnswer>?): LiveData<PagedList<PracticeSessionResponse.QuestionAndAnswer>> {
        val practiceSolutionDataFactory = practiceFeatureRepository.getPracticeSolutionLocalDataSourceFactory(list)
        this.practiceSolutionLocalDataFactory = practiceSolutionDataFactory
        val config = getPagedListConfig()

        return UnLivePagedListBuilder(practiceSolutionDataFactory!!, config)
            .setNotifyExecutor { runnable ->
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable)
            }
            .build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return practiceSolutionDataFactory?.networkStatusLiveData
    }

    /**
     * Reads only the current value, so this is null until the remote factory's accuracy LiveData
     * has emitted.
     */
    val accuracy: PracticeSolutionResponse.Accuracy?
        get() = practiceSolutionDataFactory?.accuracyLiveData?.value

    /**
     * With placeholders off, the list grows as pages arrive: the first load asks for 30 items, and
     * each later page also loads 30.
     */
    fun getPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(30).setPageSize(30)
            .build()
    }


    fun refresh() {
        // Invalidates the remote factory's current data source so the list built from it can load
        // again, and does nothing if no remote list has been built.
        practiceSolutionDataFactory?.solutionDataSource?.value?.invalidate()
    }

    fun changeBookmark(questionUID: String, isBookMarked: Boolean, onResponse: (Boolean) -> Unit) {
        viewModelScope.launch {
            val data = practiceFeatureRepository.changeBookmark(questionUID, isBookMarked, 3)
            // Any response other than Success, error types included, reports false, and the
            // callback runs inside viewModelScope.
            when(data){
                is NetworkResponse.Success ->{
                    onResponse.invoke(true)
                }else ->{
                onResponse.invoke(false)
            }
            }
        }
    }
}
