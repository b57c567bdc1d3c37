/*
 * Holds the doubts chat, the camera and crop screens, and the class summary flow as separate state
 * flows. A send appends the user message to the chat state, sets loading, and launches a job whose
 * reply is stored under that message's id. The crop screen hands its result over through
 * pendingImageUri and submitDoubtRequest, which the next image submit consumes. clearAIData
 * cancels both jobs and resets the chat, and the screen parameters set by the doubts screen feed
 * every analytics event.
 */
package com.quadator.aimentor.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.quadator.aimentor.Model.DoubtSolutionRequest
import com.quadator.aimentor.Model.QuestionDetails
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.repository.AimRepository
import com.quadator.aimentor.ui.ChatResponse
import com.quadator.aimentor.ui.Message
import com.quadator.askadoubt.event.ReactEventData
import com.quadator.askadoubt.event.ReactLessonData
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.squareup.moshi.Moshi
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The doubts mode's view model. AIMentorActivity holds it beside AimViewModel, and
 * AimActivityModule gets it from the activity's ViewModelStore, so the doubts screens share one
 * instance. The stream and solution helpers of this package (RunStreamJob, RunSolutionJob,
 * DoubtSolutionDetailsFetch, ...) reach the repository, the events and the goal through it.
 */
class DoubtModeViewModel @Inject constructor(
    internal val aimRepository: AimRepository,
    internal val aiMentorEvents: AIMentorEvents,
    internal val commonRepository: CommonRepository,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
) : BaseViewModel() {

    // The chat: the messages, the AI's replies keyed by message id, loading, error and limit card.
    internal val _aiChatUiState = MutableStateFlow(AIChatUiState())
    /**
     * Screens only read this. Writes go through _aiChatUiState, which is internal so this
     * package's stream and solution helpers can update it too.
     */
    val aiChatUiState: StateFlow<AIChatUiState> = _aiChatUiState

    // The limit sheet the doubts screen shows once a stream reports the quota exceeded.
    internal val _bottomSheetData = MutableStateFlow(ExceededSheetResponse())
    /**
     * Reset to an empty response by clearAIData.
     */
    val bottomSheetData: StateFlow<ExceededSheetResponse> = _bottomSheetData

    // The camera and crop screens' state.
    internal val _uiState = MutableStateFlow(CameraUiState())
    /**
     * Tracks the permission state, the cropped image and the crop loader; clearAIData does not
     * touch it.
     */
    val uiState: StateFlow<CameraUiState> = _uiState

    // The quota the class summary flow checks before it asks for a summary.
    private val _quotaDetails = MutableStateFlow<QuotaDetailsModel?>(null)
    /**
     * Set only when a quota request succeeds; a failure leaves the previous value, which starts as
     * null.
     */
    val quotaDetails: StateFlow<QuotaDetailsModel?> = _quotaDetails

    private val _classSummaryError = MutableStateFlow<String?>(null)
    /**
     * Written only when a class summary request fails.
     */
    val classSummaryError: StateFlow<String?> = _classSummaryError

    private val _shouldNavigateBackOnError = MutableStateFlow(false)
    /**
     * Set to true after a summary failure and stays true until resetNavigationEvent. A screen that
     * collects it again before resetting sees the event a second time.
     */
    val shouldNavigateBackOnError: StateFlow<Boolean> = _shouldNavigateBackOnError

    // Screen parameters, copied from the doubts screen's arguments (mostly for analytics).
    var goalId: String? = null
    /**
     * Stays -1 until the screen sets it. Events treat 1 as "Paid" and every other value as "Free".
     */
    var planType: Int = -1
    var askUna: Boolean = false
    var isClassSummaryFlow: Boolean = false
    var isDoubtsFromSummary: Boolean = false
    var isDoubtsFromTestDetails: Boolean = false
    var isAIDoubtsFlow: Boolean = false
    var isComingFromNotesFlow: Boolean = false
    var isFromClassFeedbackFlow: Boolean = false
    var isFromPracticeFlow: Boolean = false
    var isPlusClass: Boolean = false
    var isSpecialClass: Boolean = false
    var isOfflineClass: Boolean = false
    var lessonTitle: String? = null
    var noteType: String? = null
    var noteTitle: String? = null
    var noteUid: String? = null
    var notesTopic: String? = null
    var selectedLanguage: String? = null
    var dailyTalktime: Int = 0
    var monthlyTalktime: Int = 0
    var dailyMessages: Int = 0
    var monthlyMessages: Int = 0
    var dailyClassSummaryAvailable: Int = 0
    var monthlyClassSummaryAvailable: Int = 0
    var monthlyClassSummaryRequestAvailable: Int? = null

    // Chat session state.
    var currentSessionId: String? = null
    /**
     * Reset by clearAIData so that a new conversation can report its submission again.
     */
    var doubtSubmittedEventSent: Boolean = false
    var currentRetryAttempt: Int = 0
    var shouldClearAIData: Boolean = true

    // Where the image of the doubt came from ("Camera" or "Gallery"), for the submit events.
    var source: String = "Camera"

    // The doubt request with the uploaded image that the crop screen leaves for the doubts screen.
    var submitDoubtRequest: SubmitDoubtRequest? = null
    /**
     * Kept in step with the chat state's isUploadingImage by setImageUploading.
     */
    var imageUploading: Boolean = false

    /**
     * Only the latest launch is kept in each field, so clearAIData cancels only those jobs.
     */
    private var streamJob: Job? = null
    private var solutionJob: Job? = null

    /**
     * Read again on each access from the repository's flow, so it reflects a goal switch without
     * any copying.
     */
    val currentGoal: CurrentGoal?
        get() = commonRepository.currentGoalFlow.value

    /**
     * Prefers the current goal's uid, then goalId, then "". For example, with no current goal and
     * goalId null, it is "".
     */
    val goalUid: String
        get() = currentGoal?.uid ?: goalId.orEmpty()

    val goalName: String?
        get() = currentGoal?.name

    /**
     * Sends a typed doubt: the user message is shown, loading is set, and the answer is streamed in
     * under the message's id.
     */
    fun sendMessage(text: String, context: Context) {
        // The message is built first because its id becomes the key of the streamed reply.
        val newMessage = Message(content = text, isUser = true)
        _aiChatUiState.update {
            // Clears any earlier error and the typed draft before the request starts.
            it.copy(messages = it.messages + newMessage, isLoading = true, error = null, isError = false, pendingText = "")
        }
        // currentSessionId is null for a fresh conversation.
        val streamRequest = DoubtSolutionRequest(
            questionDetails = QuestionDetails(text = text),
            sessionId = currentSessionId
        )
        // Runs in viewModelScope, so the stream is cancelled when the view model is cleared.
        streamJob = viewModelScope.launch {
            runStreamJob(streamRequest, newMessage, text)
        }
    }

    /**
     * Sends the pending image with the text typed beside it. The image is the one the crop screen
     * uploaded (its request holds the S3 url); the local uri is shown in the chat.
     */
    fun submitImageWithTextCombined(imageUri: String, text: String, context: Context) {
        // This is the uploaded image's address from the crop screen's request. Without one, the
        // request falls back to the local uri.
        val imageUrl = submitDoubtRequest?.attachments?.firstOrNull()?.content
        val newMessage = Message(content = text, isUser = true, isImage = true, imageUri = imageUri)
        _aiChatUiState.update {
            it.copy(
                messages = it.messages + newMessage,
                isLoading = true,
                error = null,
                isError = false,
                pendingImageUri = null,
                pendingText = ""
            )
        }
        // Consumed here so the same upload is not attached to a later message.
        submitDoubtRequest = null
        val streamRequest = DoubtSolutionRequest(
            questionDetails = QuestionDetails(text = text, image = imageUrl ?: imageUri),
            sessionId = currentSessionId
        )
        streamJob = viewModelScope.launch {
            runStreamJob(streamRequest, newMessage, text)
        }
    }

    /**
     * Streams the answer to a request and turns each part into chat state; the collector also
     * sends the submitted and displayed events.
     */
    internal suspend fun handleStreamingResponse(streamRequest: DoubtSolutionRequest, newMessage: Message, text: String?) {
        // The collector receives this reference, so the text gathered across stream emissions is
        // shared between them.
        val collectedText = Ref.ObjectRef<String>()
        collectedText.element = ""
        try {
            aimRepository.listenToDoubtStream(streamRequest)
                .collect(DoubtMessageStreamCollector(this, text.orEmpty(), streamRequest.questionDetails.image, collectedText, newMessage))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearAIData's cancel stops the coroutine instead of
            // showing an error.
            throw e
        } catch (e: Exception) {
            // Any other failure ends loading and typing and offers a retry. isError is left
            // unchanged here.
            _aiChatUiState.update { it.copy(isLoading = false, isTyping = false, error = e.message, isRetryActive = true) }
        }
    }

    /**
     * Sends a doubt with its context (question, correct and chosen answers) from the test, quiz or
     * class screens.
     */
    fun sendDoubtWithContext(request: DoubtSolutionRequest) {
        // Kept in streamJob so clearAIData can cancel this request too.
        streamJob = viewModelScope.launch {
            try {
                sendDoubtWithContextBody(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures get the same handling as in handleStreamingResponse, and cancellation
                // again passes through.
                _aiChatUiState.update { it.copy(isLoading = false, isTyping = false, error = e.message, isRetryActive = true) }
            }
        }
    }

    fun fetchDoubtSolutionDetails(doubtUid: String, goalUid: String) {
        // Kept in solutionJob so that clearAIData cancels the fetch.
        solutionJob = viewModelScope.launch {
            fetchDoubtSolutionDetailsBody(doubtUid, goalUid)
        }
    }

    /**
     * A solution is shown as the AI's reply to the last user message; an error ends loading and
     * shows the retry.
     */
    internal fun processDoubtSolutionResponse(apiState: ApiState<DoubtSolution>?, doubtUid: String) {
        // The reply attaches to the newest user message. For example, with messages [u1, ai, u2]
        // it goes under u2; with no user message it uses doubtUid.
        val messageId = _aiChatUiState.value.messages.lastOrNull { it.isUser }?.id ?: doubtUid
        when (apiState) {
            is ApiState.Success -> _aiChatUiState.update {
                it.copy(
                    aiResponses = it.aiResponses + (messageId to ChatResponse(messageId, doubtSolution = apiState.data)),
                    isLoading = false
                )
            }
            is ApiState.Error -> _aiChatUiState.update {
                // Unlike the stream path, this also sets isError.
                it.copy(isLoading = false, error = apiState.error.errorMessage, isError = true, isRetryActive = true)
            }
            else -> Unit
        }
    }

    fun continueChatSession() {
        // Hides the limit card and lets the user keep asking in the same session.
        _aiChatUiState.update { it.copy(isFollowUpMode = true, limitExceeded = false) }
    }

    fun clearAIData() {
        // Cancelling first makes the running jobs rethrow cancellation instead of posting an error
        // into the fresh state.
        streamJob?.cancel()
        solutionJob?.cancel()
        // Only the chat and limit sheet are reset. The camera state, quota and summary error are
        // kept.
        _aiChatUiState.value = AIChatUiState()
        _bottomSheetData.value = ExceededSheetResponse()
        currentSessionId = null
        doubtSubmittedEventSent = false
        submitDoubtRequest = null
    }

    fun clearError() {
        // Also hides the retry that a failure turned on.
        _aiChatUiState.update { it.copy(error = null, isError = false, isRetryActive = false) }
    }

    fun removePendingImage() {
        // The upload request is dropped along with the preview, so the next submit does not attach
        // it.
        submitDoubtRequest = null
        _aiChatUiState.update { it.copy(pendingImageUri = null) }
    }

    fun updatePendingText(text: String) {
        _aiChatUiState.update { it.copy(pendingText = text) }
    }

    /**
     * Renamed for the JVM because the var imageUploading already generates a
     * setImageUploading(Boolean) setter with the same signature.
     */
    @JvmName("setImageUploadingFn") fun setImageUploading(isUploading: Boolean) {
        imageUploading = isUploading
        _aiChatUiState.update { it.copy(isUploadingImage = isUploading) }
    }

    fun fetchQuotaDetails() {
        viewModelScope.launch {
            // A thrown exception and any non-success response are both treated as no result,
            // leaving _quotaDetails unchanged.
            val response = try {
                aimRepository.getUnaQuotaDetails()
            } catch (e: Exception) {
                null
            }
            if (response is NetworkResponse.Success) {
                _quotaDetails.value = response.body
            }
        }
    }

    /**
     * Asks for the class's summary and shows it in the chat as the reply to a summary request; a
     * failure keeps the message and asks the screen to go back.
     */
    fun sendClassSummaryRequest(classUid: String?) {
        viewModelScope.launch {
            // The request appears in the chat as a user message, and the summary is stored as its
            // reply.
            val newMessage = Message(content = "Summarise this class", isUser = true)
            _aiChatUiState.update { it.copy(messages = it.messages + newMessage, isLoading = true) }
            val summary = classUid?.let { aimRepository.getClassSummary(it) }
            // A null classUid counts as a failure just as a null summary does. Loading stops, the
            // error is set and the screen is asked to go back.
            if (summary == null) {
                _aiChatUiState.update { it.copy(isLoading = false) }
                _classSummaryError.value = "Unable to summarise this class"
                _shouldNavigateBackOnError.value = true
            } else {
                _aiChatUiState.update {
                    it.copy(
                        aiResponses = it.aiResponses + (newMessage.id to ChatResponse(newMessage.id, summary.summary)),
                        isLoading = false
                    )
                }
            }
        }
    }

    fun resetNavigationEvent() {
        // Screens call this after acting on the back navigation, so the event does not fire again.
        _shouldNavigateBackOnError.value = false
    }

    fun goToDoubtSolutionVideoScreen(
        context: Context,
        selectedVideoData: ReactLessonData?,
        sectionType: SectionType,
        shouldReinitReact: Boolean = false
    ) {
        // The lesson and section type are serialised to JSON and URL-encoded off the main thread
        // before the call to the React Native navigator.
        viewModelScope.launch(Dispatchers.IO) {
            val videoData = moshi.adapter(ReactLessonData::class.java).toJson(selectedVideoData)
            val eventData = moshi.adapter(ReactEventData::class.java).toJson(ReactEventData(sectionType.typeString))
            navigationHelper.reactNativeNavigation.goToDoubtSolutionVideoScreen(
                context,
                Uri.encode(videoData) ?: "",
                Uri.encode(eventData) ?: "",
                shouldReinitReact
            )
        }
    }

    // The plan is reported as userSrp: null in the practice, notes and class-feedback flows.
    private fun unaProSubscriptionPlan(): String? =
        if (isFromPracticeFlow || isComingFromNotesFlow || isFromClassFeedbackFlow) null
        else if (planType != 1) "Free" else "Paid"

    /**
     * The first flag that is true wins. With isDoubtsFromSummary and askUna both true, the source
     * is "Class Details".
     */
    private fun aiMentorSource(): String = when {
        isDoubtsFromSummary -> "Class Details"
        askUna -> "Test Solution"
        isDoubtsFromTestDetails -> "Test Details"
        isComingFromNotesFlow -> "Notes"
        isFromClassFeedbackFlow -> "Class Feedback"
        isFromPracticeFlow -> "Practice"
        else -> "Ask AI Floater"
    }

    /**
     * The submit flow is "Text" for a text-only doubt; otherwise it is the image source, "Camera"
     * or "Gallery".
     */
    fun sendDoubtSubmittedEvent(hasImage: Boolean, uploadStatus: String, textDoubt: String?, isFollowUp: Boolean, conversationLength: Int) {
        aiMentorEvents.doubtSubmitted(
            doubtType = "Doubts Mode", aiMentorSource = aiMentorSource(),
            unaProSubscriptionPlan = unaProSubscriptionPlan(), daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime, dailyMessagesAvailable = dailyMessages,
            monthlyTalktimeAvailable = monthlyTalktime, monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalName, selectedLanguage = selectedLanguage,
            hasImage = if (hasImage) "Yes" else "No", doubtUploadStatus = uploadStatus,
            textDoubt = textDoubt, textDoubtLength = textDoubt?.length,
            doubtSubmittedTo = "Doubts Mode", isFollowUpQuestion = isFollowUp,
            questionNumberCurrentThread = conversationLength,
            doubtSubmitFlow = if (hasImage) source else "Text",
            goalName = goalName, goalUid = goalUid,
            noteType = noteType, notesTitle = noteTitle, notesTopic = notesTopic, notesUid = noteUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }

    /**
     * Takes the same fields as the submitted event, plus the solution text.
     */
    fun sendDoubtSolutionDisplayedEvent(hasImage: Boolean, uploadStatus: String, textDoubt: String?, isFollowUp: Boolean, conversationLength: Int, textSolution: String?) {
        aiMentorEvents.solutionDisplayed(
            doubtType = "Doubts Mode", aiMentorSource = aiMentorSource(),
            unaProSubscriptionPlan = unaProSubscriptionPlan(), daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime, dailyMessagesAvailable = dailyMessages,
            monthlyTalktimeAvailable = monthlyTalktime, monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalName, selectedLanguage = selectedLanguage,
            hasImage = if (hasImage) "Yes" else "No", doubtUploadStatus = uploadStatus,
            textSolution = textSolution, textDoubt = textDoubt, textDoubtLength = textDoubt?.length,
            doubtSubmittedTo = "Doubts Mode", isFollowUpQuestion = isFollowUp,
            questionNumberCurrentThread = conversationLength,
            doubtSubmitFlow = if (hasImage) source else "Text",
            goalName = goalName, goalUid = goalUid,
            noteType = noteType, notesTitle = noteTitle, notesTopic = notesTopic, notesUid = noteUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }

    /**
     * Sent when the user continues the chat; it carries the same fields as the displayed event.
     */
    fun sendDoubtContinueConversationEvent(hasImage: Boolean, uploadStatus: String, textDoubt: String?, isFollowUp: Boolean, conversationLength: Int, textSolution: String?) {
        aiMentorEvents.continueConversationClicked(
            doubtType = "Doubts Mode", aiMentorSource = aiMentorSource(),
            unaProSubscriptionPlan = unaProSubscriptionPlan(), daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime, dailyMessagesAvailable = dailyMessages,
            monthlyTalktimeAvailable = monthlyTalktime, monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalName, selectedLanguage = selectedLanguage,
            hasImage = if (hasImage) "Yes" else "No", doubtUploadStatus = uploadStatus,
            textDoubt = textDoubt, textDoubtLength = textDoubt?.length,
            doubtSubmittedTo = "Doubts Mode", isFollowUpQuestion = isFollowUp,
            questionNumberCurrentThread = conversationLength,
            doubtSubmitFlow = if (hasImage) source else "Text",
            goalName = goalName, goalUid = goalUid,
            noteType = noteType, notesTitle = noteTitle, notesTopic = notesTopic, notesUid = noteUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }

    // Camera and crop.

    fun onPermissionsGranted() {
        // Ends the screen's checking loader along with the permission result.
        _uiState.update { it.copy(permissionState = PermissionState.GRANTED, isLoading = false) }
    }

    fun onPermissionsDenied(shouldShowRationale: Boolean) {
        _uiState.update {
            // A denial with a rationale to show is kept apart from one where the system will no
            // longer ask.
            it.copy(
                permissionState = if (shouldShowRationale) PermissionState.SHOW_RATIONALE else PermissionState.DENIED,
                isLoading = false
            )
        }
    }

    fun onCameraCapture(imageFile: File) {
        // Recording the source here makes later submit events report the camera; the previous crop
        // is cleared so the crop screen starts from the new image.
        source = "Camera"
        _uiState.update { it.copy(croppedImageUri = null) }
    }

    fun onGalleryImageSelected(imageUri: String) {
        // Same as a capture, but recorded as a gallery pick.
        source = "Gallery"
        _uiState.update { it.copy(croppedImageUri = null) }
    }

    fun onSampleClicked() {
        // Marks the sample as seen so the sample flow is not offered again.
        _uiState.update { it.copy(isFirstTimeUser = false, shouldShowSampleFlow = false) }
    }

    /**
     * The crop is done: its image becomes the chat's pending image, and the crop screen shows its
     * loader until the upload is handed over.
     */
    fun onCropDone(imageUri: Uri) {
        // The crop loader stays on until completeCropLoading, retake or close turns it off.
        _uiState.update { it.copy(croppedImageUri = imageUri, cropLoading = true, showCropLoadingAnimation = true) }
        _aiChatUiState.update { it.copy(pendingImageUri = imageUri.toString()) }
    }

    /**
     * Parses the string and delegates, so both overloads update state the same way.
     */
    fun onCropDone(imageUri: String) = onCropDone(Uri.parse(imageUri))

    fun onCropImageRequested(bitmap: Bitmap, context: Context) {
        // The file write runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            saveBitmapToExternalStorage(bitmap, context)
        }
    }

    fun onCropRetake() {
        // Retake and close reset the same three fields, which discards the cropped image.
        _uiState.update { it.copy(croppedImageUri = null, cropLoading = false, showCropLoadingAnimation = false) }
    }

    fun onCropClose() {
        _uiState.update { it.copy(croppedImageUri = null, cropLoading = false, showCropLoadingAnimation = false) }
    }

    fun completeCropLoading() {
        // Unlike retake and close, this keeps croppedImageUri.
        _uiState.update { it.copy(cropLoading = false, showCropLoadingAnimation = false) }
    }

    /**
     * Writes the bitmap as a JPEG to the app's pictures folder and returns its uri; null if the
     * write fails.
     */
    internal fun saveBitmapToExternalStorage(bitmap: Bitmap, context: Context): Uri? {
        return try {
            // Falls back to internal storage when getExternalFilesDir returns null, which happens
            // when external storage is unavailable.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            // The millisecond timestamp in the name keeps successive saves apart.
            val file = File(dir, "doubt_${System.currentTimeMillis()}.jpg")
            // The image is saved as a JPEG at quality 90 out of 100, and use closes the stream
            // even if compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Where the camera permission stands for the doubt camera: CHECKING until the screen has
     * asked, then granted, denied, or denied with a rationale to show.
     */
    enum class PermissionState {
        CHECKING,
        GRANTED,
        DENIED,
        /**
         * Set only when onPermissionsDenied gets true from the rationale check.
         */
        SHOW_RATIONALE,
    }
}
