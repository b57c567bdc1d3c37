/*
 * Runs a report and feedback bottom sheet. Events go into process, which sends each one to a fetch
 * or submit routine. Each routine posts a loading state to reportState, calls the repository in
 * viewModelScope, then posts a success or failure state. A successful fetch stores the options,
 * object id and form name, and the submit mappers later read these to build the request, so a
 * fetch should succeed first. Each failure stores a closure that repeats the same call, and Retry
 * runs it.
 */
package com.quadator.practice.ui.bottomsheet.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.analytics.PracticeFeatureEvents
import com.quadator.practice.data.models.request.PracticeSubmitFeedbackRequest
import com.quadator.practice.data.models.response.PracticeQuestionReportOptions
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.utils.PracticeFeedbackType
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    val practiceFeatureRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository,
    private val practiceFeatureEvents: PracticeFeatureEvents,
) : ViewModel() {
    /**
     * Written by the collector started in init, and null until the goal flow first emits.
     */
    var currentGoal: CurrentGoal? = null
    private val _reportState = MutableLiveData<ReportState>()
    private var reportOptions: PracticeQuestionReportOptions? = null
    private var objectId: String? = null
    /**
     * Only failure branches set this, and nothing clears it, so Retry repeats the most recent
     * failed call even after a later success.
     */
    private var retry: (() -> Unit)? = null
    val reportState: LiveData<ReportState> = _reportState
    /**
     * Set from outside, and read only by mapToPracticeFeedbackSubmitBody to pick which choice id
     * is sent.
     */
    var practiceFeedbackType: PracticeFeedbackType? = null
    var formName: String? = null

    /**
     * Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow
                .collect { goal ->
                    currentGoal = goal
                }
        }
    }

    fun process(event: ReportEvent) {
        when (event) {
            is ReportEvent.FetchReportOptions -> {
                fetchReportOptions(event)
            }

            is ReportEvent.FetchPracticeFeedbackOptions -> {
                fetchPracticeFeedbackOptions(event)
            }

            is ReportEvent.SubmitReportOptions -> {
                submitReportQuestion(event)
            }

            is ReportEvent.SubmitPracticeFeedbackOptions -> {
                submitPracticeFeedback(event)
            }

            // Does nothing if no call has failed yet.
            ReportEvent.Retry -> {
                retry?.invoke()
            }
        }
    }

    fun fetchReportOptions(options: ReportEvent.FetchReportOptions) {
        // LiveData.setValue must run on the main thread, so process and these methods must be
        // called from it.
        _reportState.value = ReportState.FetchReportLoading

        viewModelScope.launch {
            when (val response = practiceFeatureRepository.fetchQuestionReportOptions(options.formName)) {
                is NetworkResponse.Success -> {
                    // These fields change only on success, so a failed fetch keeps any options
                    // loaded before.
                    reportOptions = response.body
                    objectId = options.objectUId
                    formName = options.formName
                    _reportState.value = ReportState.FetchReportSuccess(response.body)
                }

                else -> {
                    // Captures the same event, so a retry asks again for the same formName and
                    // objectUId.
                    retry = { fetchReportOptions(options) }
                    _reportState.value = ReportState.FetchReportFailure(response.getErrorData())
                }
            }
        }
    }

    fun fetchPracticeFeedbackOptions(options: ReportEvent.FetchPracticeFeedbackOptions) {
        _reportState.value = ReportState.FetchReportLoading

        viewModelScope.launch {
            // Unlike fetchReportOptions, this request is keyed by objectUId rather than formName.
            when (val response =
                practiceFeatureRepository.fetchPracticeFeedbackOptions(options.objectUId)) {
                is NetworkResponse.Success -> {
                    reportOptions = response.body
                    objectId = options.objectUId
                    formName = options.formName
                    _reportState.value = ReportState.FetchReportSuccess(response.body)
                }

                else -> {
                    retry = { fetchPracticeFeedbackOptions(options) }
                    _reportState.value = ReportState.FetchReportFailure(response.getErrorData())
                }
            }
        }
    }

    fun submitReportQuestion(options: ReportEvent.SubmitReportOptions) {
        _reportState.value = ReportState.SubmitReportLoading

        // Built before launching, so it takes the choice and objectId stored at call time.
        val request = mapToSubmitBody(options)

        viewModelScope.launch {
            // If no fetch has succeeded, reportOptions?.uid is null and is passed as null.
            val response =
                practiceFeatureRepository.submitFeedback(reportOptions?.uid, request)

            if (response is NetworkResponse.Success) {
                _reportState.value = ReportState.SubmitReportSuccess
            } else {
                retry = { submitReportQuestion(options) }
                _reportState.value = ReportState.SubmitReportFailure(response.getErrorData())
            }
        }
    }

    fun submitPracticeFeedback(options: ReportEvent.SubmitPracticeFeedbackOptions) {
        // Fails at once with no error data and stores no retry closure, so Retry will not repeat
        // this call.
        if (reportOptions?.uid == null) {
            _reportState.value = ReportState.SubmitReportFailure(null)
            return
        }
        _reportState.value = ReportState.SubmitReportLoading

        val request = mapToPracticeFeedbackSubmitBody(options)

        viewModelScope.launch {
            val response =
                practiceFeatureRepository.submitFeedback(
                    reportOptions?.uid ?: return@launch,
                    request,
                )

            if (response is NetworkResponse.Success) {
                _reportState.value = ReportState.SubmitReportSuccess
            } else {
                retry = { submitPracticeFeedback(options) }
                _reportState.value = ReportState.SubmitReportFailure(response.getErrorData())
            }
        }
    }

    fun mapToSubmitBody(options: ReportEvent.SubmitReportOptions): PracticeSubmitFeedbackRequest {
        // Always the first choice. With no stored options, or an empty choices list, choiceId is
        // null.
        val choiceId = kotlin.run {
            reportOptions?.choices?.let { choices ->
                choices.firstOrNull()?.id
            }
        }

        return PracticeSubmitFeedbackRequest(
            choiceId = choiceId,
            objectId = objectId,
            options = options.selectedOptions,
            others = options.optionalText,
        )
    }

    fun mapToPracticeFeedbackSubmitBody(options: ReportEvent.SubmitPracticeFeedbackOptions): PracticeSubmitFeedbackRequest {
        // Negative feedback uses the second choice; anything else uses the first.
        val choiceId = when (practiceFeedbackType) {
            PracticeFeedbackType.POSITIVE -> reportOptions?.choices?.firstOrNull()?.id
            // With choices whose ids are A and B, NEGATIVE sends B. With only A, getOrNull(1)
            // gives null, so choiceId is null and no exception is thrown.
            PracticeFeedbackType.NEGATIVE -> reportOptions?.choices?.getOrNull(1)?.id
            else -> reportOptions?.choices?.firstOrNull()?.id
        }

        return PracticeSubmitFeedbackRequest(
            choiceId = choiceId,
            objectId = objectId,
            options = options.selectedOptions,
            others = options.optionalText,
        )
    }
}
