/*
 * Backs a solutions screen that pages question-and-answer items for one session, loads and submits
 * question reports, and sends a viewed analytics event. The paged list must be built with
 * getCompeteSessionSolutionsPagedList before getNetworkStatus or refresh can act on its data
 * source factory. Report calls run in viewModelScope and post their progress, results and errors
 * to LiveData fields. fetchReportOptions swaps every one of those LiveData instances for a new one
 * before posting.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.compete.analytics.CompeteFeatureEventData
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.api.data.CompeteSolutionsIntentData
import com.quadator.compete.data.models.response.CompeteFeedbackOption
import com.quadator.compete.data.models.response.CompeteFeedbackResponse
import com.quadator.compete.data.models.response.CompeteSolutionResponse
import com.quadator.compete.data.models.response.CompeteSubmitFeedbackPostRequest
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.paging.source.CompeteSolutionsDataFactory
import com.quadator.compete.paging.source.CompeteSolutionsDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompeteSolutionsViewModel @Inject constructor(
    private val competeRepository: CompeteRepository,
    private val competeFeatureEvents: CompeteFeatureEvents
) : ViewModel() {
    /**
     * Stays null until a paged list is built, so getNetworkStatus returns null and refresh does
     * nothing before then.
     */
    private var competeSolutionsDataFactory: CompeteSolutionsDataFactory? = null
    var competeSolutionsIntentData: CompeteSolutionsIntentData? = null
    /**
     * Holds the last successful report options and is read later by mapToSubmitBody.
     */
    var reportOptions: CompeteFeedbackResponse? = null
    var loading = MutableLiveData<Boolean>()
        private set
    var reportOptionLiveData = MutableLiveData<CompeteFeedbackResponse>()
        private set
    /**
     * Each error comes with a lambda that repeats the failed call with the same arguments, so the
     * UI can offer a retry.
     */
    var errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
        private set
    var submitLoading = MutableLiveData<Boolean>()
        private set
    var submitSuccess = MutableLiveData<Unit>()
        private set

    /**
     * Each call builds a new factory and replaces the stored one, so network status and refresh
     * then apply to the newest list.
     */
    fun getCompeteSessionSolutionsPagedList(sessionUId: String): LiveData<PagedList<CompeteSolutionResponse.QuestionAndAnswer>> {
        competeSolutionsDataFactory = competeRepository.getCompeteSolutionsDataSourceFactory(sessionUId)
        val pagedListConfig = getPagedListConfig()
        // Paged list notifications are posted to Epoxy's async background handler rather than run
        // on the calling thread.
        return UnLivePagedListBuilder(competeSolutionsDataFactory!!, pagedListConfig)
                .setNotifyExecutor { command -> EpoxyAsyncUtil.getAsyncBackgroundHandler().post(command) }.build()
    }

    /**
     * Placeholders are off, and the initial load hint and page size are both 30, so each load asks
     * for 30 items.
     */
    fun getPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(30)
                .setPageSize(30)
                .build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return competeSolutionsDataFactory?.networkStatusLiveData
    }

    fun refresh() {
        if (competeSolutionsDataFactory != null) {
            if (competeSolutionsDataFactory!!.solutionDataSource != null) {
                // A null current source makes refresh do nothing; otherwise the source is
                // invalidated.
                val competeSolutionsDataSource = competeSolutionsDataFactory!!.solutionDataSource!!.getValue() as CompeteSolutionsDataSource?
                if (competeSolutionsDataSource != null) {
                    competeSolutionsDataSource.invalidate()
                }
            }
        }
    }

    fun fetchReportOptions() {
        // Runs first, so the loading, result and error values below go to new LiveData objects,
        // and observers still attached to the old ones get none of them.
        resetReportData()
        loading.postValue(true)
        viewModelScope.launch {
            // Any response other than Success is treated as an error.
            when (val response = competeRepository.fetchQuestionReportOptions()) {
                is NetworkResponse.Success -> {
                    reportOptions = response.body
                    reportOptionLiveData.postValue(reportOptions)
                }
                else -> {
                    errorLiveData.postValue(Pair(response.errorData) {
                        fetchReportOptions()
                    })
                }
            }
            // Runs after either branch, so loading always ends false once the request returns.
            loading.postValue(false)
        }
    }

    fun submitReportQuestion(reportUid: String, data: CompeteSubmitFeedbackPostRequest) {
        // Unlike fetchReportOptions, this does not reset the LiveData fields, so it posts to
        // whatever instances the last reset created.
        submitLoading.postValue(true)
        viewModelScope.launch {
            when (val response = competeRepository.submitFeedback(reportUid, data)) {
                is NetworkResponse.Success -> {
                    submitSuccess.postValue(Unit)
                }
                else -> {
                    errorLiveData.postValue(Pair(response.errorData) {
                        submitReportQuestion(reportUid, data)
                    })
                }
            }
            submitLoading.postValue(false)
        }
    }

    // Uses the id of the first report choice, if any options were loaded
    fun mapToSubmitBody(uid: String?, text: String?, options: List<CompeteFeedbackOption>?): CompeteSubmitFeedbackPostRequest {
        // Null when no options have loaded or the choices list is empty; the request is built as
        // uid, id, options, text.
        val id = reportOptions?.choices?.firstOrNull()?.id
        return CompeteSubmitFeedbackPostRequest(uid, id, options, text)
    }

    fun sendCompeteSolutionsViewedEvent() {
        // If competeSolutionsIntentData is unset, every copied field below is null, but the event
        // is still sent.
        val competeFeatureEventData = CompeteFeatureEventData(COMPETE_SOLUTIONS_VIEWED)
        competeFeatureEventData.learnerLevel = competeSolutionsIntentData?.learnerLevel
        competeFeatureEventData.matchedToBot = competeSolutionsIntentData?.matchedToBot
        competeFeatureEventData.isAutoStart = competeSolutionsIntentData?.isAutoStart
        competeFeatureEventData.competeUID = competeSolutionsIntentData?.competeUID
        competeFeatureEventData.goalId = competeSolutionsIntentData?.goalUID
        competeFeatureEventData.goalName = competeSolutionsIntentData?.goalName
        competeFeatureEvents.sendEvent(competeFeatureEventData)
    }

    fun resetReportData() {
        // Observers must attach again after this, because the old objects receive no further
        // values.
        loading = MutableLiveData()
        reportOptionLiveData = MutableLiveData()
        errorLiveData = MutableLiveData()
        submitLoading = MutableLiveData()
        submitSuccess = MutableLiveData()
    }

    companion object {
        private const val COMPETE_SOLUTIONS_VIEWED = "Compete - Compete Solutions Viewed"
    }
}
