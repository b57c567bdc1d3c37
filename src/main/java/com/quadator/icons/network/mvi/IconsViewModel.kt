/*
 * Turns UI events into repository calls and publishes each call's progress and outcome as a new
 * view state. process sends each IconsViewEvent to one fetch or send method. That method first
 * sets an InProgress result, then launches a coroutine in viewModelScope that awaits the
 * repository and sets Success or Error, depending on whether the NetworkResponse is a Success. The
 * viewState property inherited from MviViewModel is the only shared state. Most methods replace it
 * with a fresh IconsViewState that holds just their own result, while fetchCourseDetail and
 * fetchLesson copy it and keep the other results in place.
 */
package com.quadator.icons.network.mvi

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.QuestionAnswerRequest
import com.quadator.icons.network.model.UserLessonViewData
import com.quadator.icons.network.mvi.util.MviViewModel
import kotlinx.coroutines.launch

/**
 * The repository supplies every network call made here, and application is only handed up to
 * MviViewModel.
 */
class IconsViewModel(application: Application,
                     private val repository: IconsRepository) :
        MviViewModel<IconsViewState, IconsViewEvent>(application = application) {

    private val TAG = "IconsVM"

    init {
        // The state starts from constructor defaults, so the copy calls in fetchCourseDetail and
        // fetchLesson have a state to copy even when they handle the first event.
        viewState = IconsViewState()
    }

    override fun process(viewEvent: IconsViewEvent) {
        super.process(viewEvent)
        // Each branch only unpacks the event's fields and forwards them; paged events pass limit
        // and offset through unchanged.
        when (viewEvent) {
            is IconsViewEvent.GetAnyFeed -> fetchAnyFeed(limit = viewEvent.limit, offset = viewEvent.offset)
            is IconsViewEvent.GetAnyFeedViewAll -> fetchAnyFeedViewAll(sectionUUID = viewEvent.sectionUUID, limit = viewEvent.limit, offset = viewEvent.offset)
            is IconsViewEvent.GetLessonBreakDown -> fetchLessonBreakDown(lessonUUID = viewEvent.lessonUUID)
            is IconsViewEvent.GetAnyFeedViewAllFeed -> fetchAnyFeedViewAllFeed(sectionUUID = viewEvent.sectionUUID, limit = viewEvent.limit, offset = viewEvent.offset)
            is IconsViewEvent.AddQuestionAnswer -> addQuestionAnswer(questionUUID = viewEvent.questionUUID, questionAnswerRequest = viewEvent.questionAnswerRequest)
            is IconsViewEvent.GetCourseDetail -> fetchCourseDetail(courseSlug = viewEvent.courseSlug)
            is IconsViewEvent.SubscriptionConfirmFetch -> subscriptionConfirmFetch()
            is IconsViewEvent.GetLessonList -> fetchLesson(courseSlug = viewEvent.courseSlug,
                    limit = viewEvent.limit,
                    offset = viewEvent.offset)
            is IconsViewEvent.GetLessonDetail -> fetchLessonDetail(courseSlug = viewEvent.courseSlug,
                    lessonSlug = viewEvent.lessonSlug)
            is IconsViewEvent.AddLessonView -> addLessonView(lessonUUID = viewEvent.lessonUUID,
                    userLessonViewData = viewEvent.userLessonViewData)
        }
    }

    fun fetchAnyFeed(limit: Int, offset: Int) {
        // InProgress is assigned before launch, so it is already in place when process returns,
        // ahead of any response.
        viewState = IconsViewState(anyFeedResult = AnyFeedResult.InProgress)
        viewModelScope.launch {
            val response = repository.getAnyFeed(limit = limit, offset = offset)
            // Any response that is not NetworkResponse.Success, whatever its subtype, goes to the
            // Error branch with its errorData.
            if (response is NetworkResponse.Success)
                // A fresh state is built rather than copied, so results from other requests are
                // dropped, and whichever request finishes last decides which single result the
                // state holds.
                viewState = IconsViewState(anyFeedResult = AnyFeedResult.Success(response.body))
            else
                viewState = IconsViewState(anyFeedResult = AnyFeedResult.Error(response.errorData))
        }
    }

    fun fetchAnyFeedViewAll(sectionUUID: String, limit: Int, offset: Int) {
        viewState = IconsViewState(anyFeedViewAllResult = AnyFeedViewAllResult.InProgress)
        viewModelScope.launch {
            // sectionUUID, limit and offset are passed by position, so their order must match
            // getAnyFeedViewAll's parameters.
            val response = repository.getAnyFeedViewAll(sectionUUID, limit, offset)
            if (response is NetworkResponse.Success)
                viewState = IconsViewState(anyFeedViewAllResult = AnyFeedViewAllResult.Success(response.body))
            else
                viewState = IconsViewState(anyFeedViewAllResult = AnyFeedViewAllResult.Error(response.errorData))
        }
    }
    fun fetchAnyFeedViewAllFeed(sectionUUID: String, limit: Int, offset: Int) {
        viewState = IconsViewState(anyFeedViewAllFeedResult = AnyFeedViewAllFeedResult.InProgress)
        viewModelScope.launch {
            // These are also positional arguments, so their order must match
            // getAnyFeedViewAllFeed's parameters.
            val response = repository.getAnyFeedViewAllFeed(sectionUUID, limit, offset)
            if (response is NetworkResponse.Success)
                viewState = IconsViewState(anyFeedViewAllFeedResult = AnyFeedViewAllFeedResult.Success(response.body))
            else
                viewState = IconsViewState(anyFeedViewAllFeedResult = AnyFeedViewAllFeedResult.Error(response.errorData))
        }
    }

    fun subscriptionConfirmFetch() {
        viewState = IconsViewState(subscriptionConfirmResult = SubscriptionConfirmResult.InProgress)
        viewModelScope.launch {
            val response = repository.subscriptionConfirmFetch()
            if (response is NetworkResponse.Success)
                // This Success carries no body, and the response payload is not read.
                viewState = IconsViewState(subscriptionConfirmResult = SubscriptionConfirmResult.Success)
            else
                viewState = IconsViewState(subscriptionConfirmResult = SubscriptionConfirmResult.Error(response.errorData))
        }
    }

    fun addQuestionAnswer(questionUUID: String, questionAnswerRequest: QuestionAnswerRequest) {
        viewState = IconsViewState(questionAnswerResult = QuestionAnswerResult.InProgress)
        viewModelScope.launch {
            // The request goes out under the repository's parameter name userQuestionAnswer.
            val response = repository.sendQuestionAnswer(questionUUID = questionUUID, userQuestionAnswer = questionAnswerRequest)
            if (response is NetworkResponse.Success) {
                viewState = IconsViewState(questionAnswerResult = QuestionAnswerResult.Success(response.body))
            } else {
                viewState = IconsViewState(questionAnswerResult = QuestionAnswerResult.Error(response.errorData))
            }
        }
    }

    fun fetchCourseDetail(courseSlug: String) {
        // copy keeps every other result already in the state and only marks the course detail as
        // loading.
        viewState = viewState.copy(courseDetailResult = CourseDetailResult.InProgress)
        viewModelScope.launch {
            val response = repository.getCourseDetail(courseSlug)
            if (response is NetworkResponse.Success)
                // viewState is read again when the response arrives, so the copy merges into
                // whatever state is current then, not the state from when the request started.
                viewState = viewState.copy(courseDetailResult = CourseDetailResult.Success(response.body))
            else
                viewState = viewState.copy(courseDetailResult = CourseDetailResult.Error(response.errorData))
        }
    }

    fun fetchLesson(courseSlug: String, limit: Int, offset: Int) {
        // For example, if courseDetailResult is already Success, this call leaves it as Success
        // next to lessonListResult InProgress; a later fetchAnyFeed would clear both.
        viewState = viewState.copy(lessonListResult = LessonListResult.InProgress)
        viewModelScope.launch {
            val response = repository.getLessonList(courseSlug = courseSlug, limit = limit, offset = offset)
            if (response is NetworkResponse.Success)
                viewState = viewState.copy(lessonListResult = LessonListResult.Success(response.body))
            else
                viewState = viewState.copy(lessonListResult = LessonListResult.Error(response.errorData))
        }
    }

    fun fetchLessonBreakDown(lessonUUID: String) {
        // Like the feed methods, this starts from a fresh state, so a lesson list or course detail
        // held before is cleared.
        viewState = IconsViewState(lessonBreakDownResult = LessonBreakDownResult.InProgress)
        viewModelScope.launch {
            val response = repository.getLessonBreakDown(lessonUUID = lessonUUID)
            if (response is NetworkResponse.Success) {
                viewState = IconsViewState(lessonBreakDownResult = LessonBreakDownResult.Success(response.body))
            } else {
                viewState = IconsViewState(lessonBreakDownResult = LessonBreakDownResult.Error(response.errorData))
            }
        }
    }

    fun fetchLessonDetail(courseSlug: String, lessonSlug: String) {
        // Unlike fetchCourseDetail, this replaces the whole state, so the course detail drops out
        // of the state while the lesson detail loads.
        viewState = IconsViewState(lessonDetailResult = LessonDetailResult.InProgress)
        viewModelScope.launch {
            val response = repository.getLessonDetail(courseSlug = courseSlug, lessonSlug = lessonSlug)
            if (response is NetworkResponse.Success) {
                viewState = IconsViewState(lessonDetailResult = LessonDetailResult.Success(response.body))
            } else {
                viewState = IconsViewState(lessonDetailResult = LessonDetailResult.Error(response.errorData))
            }
        }
    }

    fun addLessonView(lessonUUID: String, userLessonViewData: UserLessonViewData) {
        viewState = IconsViewState(lessonViewResult = LessonViewResult.InProgress)
        viewModelScope.launch {
            val response = repository.addLessonView(lessonUUID = lessonUUID, userLessonViewData = userLessonViewData)
            if (response is NetworkResponse.Success) {
                // Only the fact of success is recorded, and no response body is kept.
                viewState = IconsViewState(lessonViewResult = LessonViewResult.Success)
            } else {
                viewState = IconsViewState(lessonViewResult = LessonViewResult.Error(response.errorData))
            }
        }
    }
}
