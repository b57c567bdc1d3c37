/*
 * Wraps the remote service calls used by the AI mentor screens and turns their results into the
 * shapes callers expect. Most methods pass straight through to aimService. A few unwrap
 * NetworkResponse into a plain body: they return null or throw when the call does not succeed.
 * listenToDoubtStream opens a streamed response from aimServiceSSE, reads it line by line and maps
 * each event to a DoubtStreamResult on the IO dispatcher. postQuizScore is fire-and-forget and
 * returns before its upload runs.
 */
package com.quadator.aimentor.repository

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentor.Model.BsSubscriptionBenefitsData
import com.quadator.aimentor.Model.CheckoutRedirection
import com.quadator.aimentor.Model.ClassSummaryRequestModel
import com.quadator.aimentor.Model.ClassSummaryResponse
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.DoubtSolutionRequest
import com.quadator.aimentor.Model.DoubtSolutionResponse
import com.quadator.aimentor.Model.FeedBackBottomSheetData
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.Model.QuotaLimitResponse
import com.quadator.aimentor.Model.TestAnalysisBs
import com.quadator.aimentor.data.ContextualFlowEnum
import com.quadator.aimentor.data.FeedBackSubmitRequest
import com.quadator.aimentor.data.FeedBackSubmitResponse
import com.quadator.aimentor.data.HintAudioRequest
import com.quadator.aimentor.data.QuizCreateRequest
import com.quadator.aimentor.data.QuizCreateResponse
import com.quadator.aimentor.data.QuizFlow
import com.quadator.aimentor.data.QuizScoreRequest
import com.quadator.aimentor.data.ScoreDetails
import com.quadator.aimentor.data.TestAnalysisRequest
import com.quadator.aimentor.data.ValidateQuizRequest
import com.quadator.aimentor.data.ValidateQuizResponse
import com.quadator.aimentor.ui.AiMentorPlanDetails
import com.quadator.aimentor.ui.ProfileDetails
import com.quadator.aimentor.ui.UnaHomeDetail
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.io.BufferedReader

/**
 * The class holds no mutable state, so its methods can be called in any order and from any
 * coroutine.
 */
class AimRepository(
    private val aimService: AimService,
    private val okHttpClient: OkHttpClient,
    private val aimServiceSSE: AimServiceSSE
) {

    /**
     * Folds both a non-Success NetworkResponse and any thrown exception into null, so callers
     * cannot tell a network failure from an error response.
     */
    suspend fun getClassSummary(classId: String): ClassSummaryResponse? {
        return try {
            val response = aimService.getClassSummary(classId)
            if (response is NetworkResponse.Success) response.body else null
        } catch (e: Exception) {
            null
        }
    }
    suspend fun submitDoubt(payload: SubmitDoubtRequest): NetworkResponse<SubmitDoubtResponse, SubmitDoubtResponse> {
        return aimService.submitDoubt(payload)
    }

    /**
     * The caller's three flags and ids pass through unchanged, and a fixed true is added as the
     * last argument.
     */
    suspend fun fetchDoubtSolution(isImageBased: Boolean, doubtId: String, sessionId: String, isSSESupported: Boolean): NetworkResponse<DoubtSolution, ErrorResponse> {
        return aimService.fetchDoubtSolution(isImageBased,doubtId, sessionId, isSSESupported, true)
    }

    /**
     * The flow is cold, so the request is only sent when a collector starts. Each line starting
     * with "data:" becomes a StatusUpdate, Session, Response or QuotaExceeded result. A bare line
     * starting with "{" is read only as a quota message. Other lines, such as SSE event or comment
     * lines, are skipped.
     */
    fun listenToDoubtStream(request: DoubtSolutionRequest): Flow<DoubtStreamResult> = flow {
        // The adapters are built anew on every collection, and KotlinJsonAdapterFactory lets Moshi
        // fill Kotlin constructor parameters by reflection.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val doubtResponseAdapter = moshi.adapter(DoubtSolutionResponse::class.java)
        val quotaAdapter = moshi.adapter(QuotaLimitResponse::class.java)
        try {
            val response = aimServiceSSE.doubtSolutionStream((request))

            // A non-2xx status ends the flow with a single Error and never touches the body.
            if (!response.isSuccessful) {
                emit(DoubtStreamResult.Error("SSE failed: ${response.code()} - ${response.message()}"))
                return@flow
            }

            // A null body or char stream emits Error and returns before any read. Otherwise the
            // BufferedReader is closed by the finally block below.
            val reader = response.body()?.charStream()?.let { BufferedReader(it) }
                ?: run {
                    emit(DoubtStreamResult.Error("Empty response body"))
                    return@flow
                }

            var line: String?

            try {
            // readLine returns null at end of stream, which ends the loop. The also block stores
            // each line in line so the body can use it.
            while (reader.readLine().also { line = it } != null) {
                val trimmedLine = line!!.trim()
                if (trimmedLine.startsWith("data:")) {
                    val jsonData = trimmedLine.removePrefix("data:").trim()
                    // An empty payload or the "[DONE]" marker returns from the whole flow. The
                    // finally still closes the reader, but StreamComplete is not emitted on that
                    // path.
                    if (jsonData.isNotEmpty() && jsonData != "[DONE]") {
                        // Invalid JSON makes JSONObject throw, and the outer catch turns that into
                        // a "Stream connection failed" Error.
                        val jsonObject = JSONObject(jsonData)

                        // Any object with a "status" key is treated as a progress message and is
                        // never parsed as a solution.
                        if (jsonObject.has("status")) {
                            // Extract status message
                            val status = jsonObject.getString("status")
                            emit(DoubtStreamResult.StatusUpdate(status))
                        } else {
                            try {
                                val parsed = doubtResponseAdapter.fromJson(jsonData)
                                val sessionId = parsed?.sessionId
                                val responseBody = parsed?.responseBody

                                // If the parsed payload carries sessionId "abc" and no
                                // responseBody, the result is Session("abc"). If responseBody is
                                // present, the result is Response, whatever the sessionId holds.
                                if (sessionId != null && responseBody == null) {
                                    emit(DoubtStreamResult.Session(sessionId))

                                } else if (responseBody != null) {
                                    emit(DoubtStreamResult.Response(responseBody))
                                } else {
                                    // Neither a session nor a response: treat the payload as a quota message
                                    val quotaModel = quotaAdapter.fromJson(jsonData)!!
                                    emit(DoubtStreamResult.QuotaExceeded(quotaModel))
                                }
                            } catch (e: JsonDataException) {
                                try {
                                    val quotaModel = quotaAdapter.fromJson(jsonData)
                                    quotaModel?.let {
                                        emit(DoubtStreamResult.QuotaExceeded(it))
                                    }
                                } catch (e: Exception) {
                                    emit(DoubtStreamResult.Error("Failed to parse quota or response: ${e.message}"))
                                }
                            }
                        }
                    } else return@flow
                } else if (trimmedLine.startsWith("{")) {

                    // A null parse result emits nothing, while a parse exception emits an Error
                    // and the loop keeps reading.
                    try {
                        val quotaModel = quotaAdapter.fromJson(trimmedLine)
                        quotaModel?.let {
                            emit(DoubtStreamResult.QuotaExceeded(it))
                        }
                    } catch (e: Exception) {
                        emit(DoubtStreamResult.Error("Failed to parse quota or response: ${e.message}"))
                    }
                }
            }
            } finally {
                // Runs on normal end, on early return and on exceptions, so the response stream is
                // released in every case.
                reader.close()
            }
            // This is reached only when readLine hits end of stream without an early return.
            emit(DoubtStreamResult.StreamComplete)
        } catch (e: Exception) {
            emit(DoubtStreamResult.Error("Stream connection failed: ${e.message}"))
        }

    }.flowOn(Dispatchers.IO) // Ensure stream runs on background thread


    /**
     * Any non-Success response throws with a fixed message meant for display, so the server's own
     * error body is dropped.
     */
    suspend fun validateQuiz(request: ValidateQuizRequest): ValidateQuizResponse {
        val response = aimService.validateQuiz(request)
        if (response !is NetworkResponse.Success) throw Exception("Please type a relevant topic")
        return response.body
    }

    suspend fun createQuiz(request: QuizCreateRequest): QuizCreateResponse {
        // For the practice-same-topic flow, difficultyLevel and context are cleared on the
        // caller's request object itself before it is sent, so the caller sees these changes
        // afterwards.
        if (request.quizFlow == QuizFlow.PRACTICE_SAME_TOPIC.value) {
            request.difficultyLevel = null
            request.context = null
        }
        val response = aimService.createQuiz(request)
        if (response !is NetworkResponse.Success) throw Exception("Failed to create quiz")
        return response.body
    }

    /**
     * Launches in a new scope that no one cancels or awaits. The caller gets no result and cannot
     * learn whether the upload ran.
     */
    fun postQuizScore(sessionId: String, totalQuestions: Int, correctAnswers: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = QuizScoreRequest(
                    sessionId = sessionId,
                    scoreDetails = ScoreDetails(
                        totalQuestions,
                        correctAnswers
                    )
                )
                aimService.updateScore(request)
            } catch (e: Exception){
                // Score upload failures are ignored
            }
        }
    }

    /**
     * Returns the audio field of a successful response. It returns null both for an unsuccessful
     * response and for any exception.
     */
    suspend fun generateHintAudio(text: String): String? {
        return try {
            val request = HintAudioRequest(text = text)
            val response = aimService.generateHintAudio(request)
            if (response is NetworkResponse.Success) response.body.audio else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The methods from here on return the service's result as is, with no unwrapping or error
     * handling.
     */
    suspend fun getSubscriptionBenefitsData() = aimService.getSubscriptionBenefitsData()

    suspend fun getTestAnalysisData(testAnalId: TestAnalysisRequest) = aimService.sendTestAnalysis(testAnalId)

    suspend fun getPaymentDetails() = aimService.getPaymentDetails()

    suspend fun getUserProfile() = aimService.getUserProfile()

    suspend fun getUnaHomeDetail() = aimService.getUnaHomeDetail()

    /**
     * The enum is sent as its value property, not as the enum itself.
     */
    suspend fun getBottomSheetFeatures(cfe: ContextualFlowEnum) = aimService.getBottomSheetFeatures(cfe.value)

    suspend fun getQuotaDetails() = aimService.getQuotaDetails()

    suspend fun getCheckoutRedirectionData() = aimService.getCheckoutRedirectionData()

    suspend fun getFeedBackBottomSheetData(feedBackType: Int) = aimService.getFeedBackBottomSheetData(feedBackType)

    suspend fun submitFeedBack(feedBackSubmitRequest:FeedBackSubmitRequest)= aimService.submitFeedBack(feedBackSubmitRequest)

    suspend fun getUnaQuotaDetails() = aimService.getUnaQuotaDetails()

    /**
     * classId may be null here and is passed on unchanged, unlike getClassSummary, which requires
     * a non-null id.
     */
    suspend fun getClassSummaryStatus(classId:String?) = aimService.getClassSummaryStatus(classId)
    suspend fun submitSummaryRequest(classId:String?) = aimService.submitSummaryRequest(classId)
}
