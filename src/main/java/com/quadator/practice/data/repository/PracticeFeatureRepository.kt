/*
 * Turns practice-feature calls from the screens into calls on PracticeFeatureApiService, returning
 * the service's NetworkResponse unchanged. Most methods pass their arguments straight through.
 * Session creation is the exception: mapToPracticeRequest picks one request type from the flags on
 * a PracticeSessionRequest and the user's subscription state, and createPracticeSession then
 * routes on that type to a matching endpoint. The current goal and user, read from
 * CommonRepository, feed the session mapping, the free-user check and the D7 onboarding request.
 */
package com.quadator.practice.data.repository

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.testseriesmodel.BookmarkNetworkResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.api.data.request.PracticeSubmitAnswerBody
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.request.BasePracticeSessionRequest
import com.quadator.practice.data.models.request.CustomPracticeRequest
import com.quadator.practice.data.models.request.PracticeD7OnBoardingRequest
import com.quadator.practice.data.models.request.PracticeD7SessionRequest
import com.quadator.practice.data.models.request.PracticeDPPSessionRequest
import com.quadator.practice.data.models.request.PracticeFinishRequest
import com.quadator.practice.data.models.request.PracticeFreeSessionRequest
import com.quadator.practice.data.models.request.PracticeLanguageChangeRequest
import com.quadator.practice.data.models.request.PracticeLearnerSubmissionCountRequest
import com.quadator.practice.data.models.request.PracticeNormalSessionRequest
import com.quadator.practice.data.models.request.PracticeSubmitFeedbackRequest
import com.quadator.practice.data.models.request.SubjectPost
import com.quadator.practice.data.models.response.DifficultyResponse
import com.quadator.practice.data.models.response.DppHomeResponse
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.data.models.response.PracticePyqResponse
import com.quadator.practice.data.models.response.PracticeQuestionReportOptions
import com.quadator.practice.data.models.response.PracticeReminderCardInfoResponse
import com.quadator.practice.data.models.response.PracticeReminderInfoResponse
import com.quadator.practice.data.models.response.PracticeResultResponse
import com.quadator.practice.data.models.response.PyqTopicDetailResponse
import com.quadator.practice.data.models.response.PyqTopicResponse
import com.quadator.practice.data.models.response.SeeAllDPPListResponse
import com.quadator.practice.data.models.response.StreakResponse
import com.quadator.practice.data.models.response.SubjectResponse
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.paging.PracticeSolutionDataFactory
import com.quadator.practice.paging.PracticeSolutionLocalDataFactory

/**
 * The shared-preference dependency is stored but not read by any method here; all remote work goes
 * through service and all goal or user lookups through commonRepository.
 */
class PracticeFeatureRepository constructor(
    private val service: PracticeFeatureApiService,
    private val commonRepository: CommonRepository,
    private val sharedPreference: SharedPreferenceSingleton
) {

    /**
     * Maps the request first, then dispatches on its runtime type, so the endpoint used depends
     * entirely on the branch order in mapToPracticeRequest.
     */
    suspend fun createPracticeSession(practiceSessionRequest: PracticeSessionRequest): NetworkResponse<PracticeSessionResponse, ErrorResponse>? {
        val request = mapToPracticeRequest(practiceSessionRequest)
         // Any subtype not listed yields null; the mapping below only produces these five kinds,
         // so callers see null only if that mapping gains a new type without a matching branch
         // here.
         return when (request) {
             is PracticeFreeSessionRequest -> {
                 // A free session sends only the UIDs value carried in the request's uid field;
                 // topology, language and question count are dropped.
                 service.createFreeSession(request.uid)
             }
             is PracticeDPPSessionRequest -> {
                 service.createOrResumeDPPPracticeSession(request)
             }
             is PracticeD7SessionRequest -> {
                 // D7 sessions send only the current goal's uid, which is null when there is no
                 // current goal.
                 service.createD7Session(request.goalUID)
             }
             is CustomPracticeRequest -> {
                 service.createCustomPracticeSession(request)
             }
             is PracticeNormalSessionRequest -> {
                 service.createPracticeSession(request)
             }
             else -> null
        }
    }

    /**
     * The session uid is read from the body and passed separately, so the body must already carry
     * the right sessionUid.
     */
    suspend fun submitPracticeAnswer(practiceAnswer: PracticeSubmitAnswerBody): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return service.submitPracticeAnswer(practiceAnswer.sessionUid, practiceAnswer)
    }

    suspend fun finishPractice(practiceFinishRequest: PracticeFinishRequest): NetworkResponse<PracticeResultResponse, ErrorResponse> {
        return service.finishPractice(practiceFinishRequest.sessionUID, practiceFinishRequest)
    }

    /**
     * The add flag only picks the endpoint; both calls take the quiz type first and the uid
     * second.
     */
    suspend fun changeBookmark(uid: String, add: Boolean, bookMarkQuizType: Int): NetworkResponse<BookmarkNetworkResponse, ErrorResponse> {
        return if(add) {
            service.addBookmark(bookMarkQuizType,uid)
        } else {
            service.removeBookmark(bookMarkQuizType, uid)
        }
    }

    suspend fun fetchQuestionReportOptions(uid: String?): NetworkResponse<PracticeQuestionReportOptions, ErrorResponse> {
        return service.fetchQuestionReportOptions(uid)
    }

    suspend fun fetchPracticeFeedbackOptions(uid: String?): NetworkResponse<PracticeQuestionReportOptions, ErrorResponse> {
        return service.fetchPracticeFeedbackOptions(uid)
    }

    suspend fun reminderCardInfo(uid: String?): NetworkResponse<PracticeReminderCardInfoResponse, ErrorResponse> {
        return service.reminderCardInfo(uid)
    }

    suspend fun reminderDetails(uid: String?): NetworkResponse<PracticeReminderInfoResponse, ErrorResponse> {
        return service.reminderDetails(uid)
    }

    /**
     * Both uids may be null if there is no current goal or no signed-in private user; they are
     * sent as they are.
     */
    suspend fun d7UserOnBordered(): NetworkResponse<Map<String, Any>, ErrorResponse> {
        val request = PracticeD7OnBoardingRequest(
            commonRepository.getCurrentGoal()?.uid,
            commonRepository.privateUser?.uid
        )

        return service.d7UserOnboarded(request)
    }

    /**
     * The request carries only the question uid, the attempt list and the hint flag; any of them
     * is null when the question or submitted answer is missing.
     */
    suspend fun updateFreeLearnerSubmission(skippedQnAns: PracticeSessionResponse.QuestionAndAnswer): NetworkResponse<Map<String, Any>, ErrorResponse> {
        val freeLearnerSubmissionRequest = PracticeLearnerSubmissionCountRequest(
            questionUID = skippedQnAns?.question?.uid,
            attemptList = skippedQnAns.submittedAnswer?.attemptList,
            hintUsed = skippedQnAns.submittedAnswer?.hintUsed
        )
        return service.updateFreeLearnerSubmission(freeLearnerSubmissionRequest)
    }

    suspend fun submitFeedback(
        uid: String?,
        request: PracticeSubmitFeedbackRequest
    ): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return service.submitFeedback(uid, request)
    }

    suspend fun fetchAllDailyPractices(
        examUid: String,
        topologyUid: String,
        page: Int,
        limit: Int
    ): NetworkResponse<SeeAllDPPListResponse, ErrorResponse> {
        return service.fetchAllDailyPractices(examUid,topologyUid,page,limit)
    }

    /**
     * Not suspending: it only builds a paging factory bound to the service and this session, and
     * loading happens later when the factory creates its data source.
     */
    fun getPracticeSolutionDataSourceFactory(
        sessionUId: String,
        selectedTopologyUid: Int
    ): PracticeSolutionDataFactory =
        PracticeSolutionDataFactory(service, sessionUId, selectedTopologyUid)

    /**
     * Wraps a question list already held in memory, so solutions can be paged without a network
     * call; the list may be null.
     */
    fun getPracticeSolutionLocalDataSourceFactory(
        listOfQnAns: List<PracticeSessionResponse.QuestionAndAnswer>?
    ): PracticeSolutionLocalDataFactory = PracticeSolutionLocalDataFactory(listOfQnAns)

    suspend fun fetchPracticeAvailableLanguages(examUid: String): NetworkResponse<PracticeLanguagesResponse, ErrorResponse> {
        return service.fetchPracticeAvailableLanguages(examUid)
    }

    suspend fun updatePracticeLanguage(request: PracticeLanguageChangeRequest): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return service.updatePracticeLanguage(request)
    }

    suspend fun fetchIntroductionCardInfo(examUid: String): NetworkResponse<PracticeIntroCardResponse, ErrorResponse> {
        return service.fetchIntroductionCardInfo(examUid)
    }

    suspend fun fetchCreateCustomPracticeCardInfo(examUid: String): NetworkResponse<PracticeIntroCardResponse, ErrorResponse> {
        return service.fetchCreateCustomPracticeCardInfo(examUid)
    }

    /**
     * Branches are tested in order and the first match wins. For example, isDPPFlow true gives a
     * DPP request even if isD7Flow is also true. A free user with isD7Flow and pyqPractice both
     * null or false gets a free session. The same free user with isD7Flow true falls through to
     * the D7 branch.
     */
    suspend fun mapToPracticeRequest(practiceSessionRequest: PracticeSessionRequest): BasePracticeSessionRequest {
        return if (practiceSessionRequest.isDPPFlow == true) {
            PracticeDPPSessionRequest(
                quizUID = practiceSessionRequest.quizUID
            )
        } else if (isFreeUser() && practiceSessionRequest.isD7Flow.isTrue().not() && practiceSessionRequest.pyqPractice.isTrue().not()) {
            PracticeFreeSessionRequest(
                uid = practiceSessionRequest.UIDs
            )
        } else if (practiceSessionRequest.isD7Flow == true) {
            PracticeD7SessionRequest(
                goalUID = commonRepository.getCurrentGoal()?.uid
            )
        } else if (practiceSessionRequest.isLivePracticeFlow == true) {
            // Live practice reuses the DPP request type, so createPracticeSession sends it to the
            // create-or-resume DPP endpoint with the quiz uid.
            PracticeDPPSessionRequest(
                quizUID = practiceSessionRequest.quizUID
            )
        } else if (practiceSessionRequest.isCustomPractice == true) {
            CustomPracticeRequest(
                isCustomPractice = true,
                difficulty = practiceSessionRequest.difficulty?.filterNotNull(),
                UIDs = practiceSessionRequest.UIDs,
                noOfQuestions = practiceSessionRequest.noOfQuestions,
                language = practiceSessionRequest.language
            )
        } else {
            // Paid users with no flag set end up here, as do pyq practices that are not DPP, D7,
            // live or custom; pyqPractice and incorrectAttemptsPractice are passed through.
            PracticeNormalSessionRequest(
                UIDs = practiceSessionRequest.UIDs,
                topologyUid = practiceSessionRequest.topologyUid,
                noOfQuestions = practiceSessionRequest.noOfQuestions,
                language = practiceSessionRequest.language,
                examUID = practiceSessionRequest.examUID,
                pyqPractice = practiceSessionRequest.pyqPractice,
                incorrectAttemptsPractice = practiceSessionRequest.incorrectAttemptsPractice
            )
        }
    }

    /**
     * Returns true only when a private user exists and reports no active subscription for the
     * locally stored current goal. With no private user, the comparison null == false is false, so
     * that case counts as not free.
     */
    fun isFreeUser() : Boolean {
        val currentGoalUid =  commonRepository.getCurrentGoalLocal()?.uid
        return commonRepository.privateUser?.isSubscriptionActive(currentGoalUid) == false
    }

    /**
     * These expression-bodied pass-throughs take their return types from the service methods, with
     * no mapping or defaulting.
     */
    suspend fun fetchDppCards(examUid: String) = service.fetchDppCards(examUid)

    suspend fun fetchStreakData(examUid: String) = service.fetchStreakData(examUid)

    suspend fun fetchTopicWiseData(topologyUid: String, subjectUid: Int) = service.fetchTopicWiseData(topologyUid, subjectUid)

    suspend fun fetchPyqData(topologyUid: String, subjectUid: Int) = service.fetchPyqData(topologyUid, subjectUid)

    suspend fun fetchPyqTopicData(examUid: String) = service.fetchPyqTopic(examUid)

    /**
     * page and limit are nullable here and forwarded as they are.
     */
    suspend fun fetchPyqTopicDetails(examUid: String, topologyUid: String, page: Int?, limit: Int?) = service.fetchPyqTopicDetails(examUid, topologyUid, page, limit)

    suspend fun fetchSubjects(examUid: String, limit: Int) = service.fetchSubjects(examUid,limit)

    /**
     * The SubjectPost body is sent unchanged to fetch difficulty data.
     */
    suspend fun fetchDifficulty(subjectPost: SubjectPost) = service.fetchDifficulty(subjectPost)

}
