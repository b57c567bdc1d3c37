/*
 * Handles sending a doubt with an image. The image is read from a content URI and uploaded to S3
 * through S3ViewModel. Its URL then goes to AadViewModel, either as a new doubt or as an update to
 * an existing one. Four LiveData observers are registered when the owner reaches onCreate, so they
 * must be in place before an upload starts for its results to be handled. UI reactions, analytics
 * events and navigation go through a listener set by setDoubtSendCallbacks, and while that
 * listener is null, response handling and doubt submission are skipped. For AI doubts, a 15-second
 * Timer forces the AI solution state after a successful submit.
 */
package com.quadator.askadoubt.helper.doubt_submit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.NetworkError
import com.quadator.askadoubt.helper.NetworkErrorStates
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.doubtSubmit.Attachment
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterEvent
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterItems
import com.quadator.consumption.entitiesModule.s3Image.Image
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Open so that subclasses can override the loader hooks and the after-submit and after-update
 * navigation at the bottom of the class.
 */
open class AadDoubtSubmitFragmentLifecycleObserver(
    private val s3ViewModel: S3ViewModel,
    private val aadViewModel: AadViewModel,
    private val events: AskADoubtEvents,
    private val bugSnagInterface: BugSnagInterface,
    private val dispatchers: UnDispatcherProvider,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
) : AadDoubtSubmitFragmentLifecycleObserverInterface {

    /**
     * Set by setDoubtSendCallbacks and cleared in onDestroy, so callbacks that arrive after
     * destruction reach no UI.
     */
    private var doubtSubmitObserverListener: AadDoubtSubmitObserverListener? = null

    /**
     * Assigned only in timerForDoubt, after a successful AI submit. It is cancelled by its own
     * task, by an AI submit error, or by onDestroy.
     */
    private var timer: Timer? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering here ties all four observers to the owner's lifecycle, so each must be set
        // up before the upload and request it reacts to.
        initViewModelObservers(owner)
    }

    private fun initViewModelObservers(owner: LifecycleOwner) {
        aadViewModel.doubtSubmitLiveData.observeFreshly(owner) {
            processDoubtSubmitResponse(it)
        }
        aadViewModel.doubtUpdateLiveData.observeFreshly(owner) {
            processDoubtUpdateResponse(it)
        }
        s3ViewModel.imageLiveData.observeFreshly(owner) {
            processImageUploadSuccess(it)
        }
        s3ViewModel.imageUploadFailedWithException.observeFreshly(owner) {
            processImageUploadException(it)
        }
    }

    /**
     * The pair may be null, so both the image and the cause are read with safe calls. The same
     * message goes to Bugsnag and Crashlytics, with the throwable attached as the cause.
     */
    private fun processImageUploadException(uploadFailure: Pair<Image, Throwable?>?) {
        hideLoaderOnUploadFailure()
        doubtSubmitObserverListener?.showImageUploadFailure()
        bugSnagInterface.logErrorException(
            Exception(
                "Image upload to S3 failed, image: ${uploadFailure?.first}",
                uploadFailure?.second
            )
        )
        crashlyticsInterface.logException(
            Exception("Image upload to S3 failed, image: ${uploadFailure?.first}", uploadFailure?.second)
        )
    }

    private fun processImageUploadSuccess(image: Image?) {
        if (image == null) {
            // A null image on the success stream is only logged, and no doubt is submitted for it.
            bugSnagInterface.logWarningException(Exception("S3 success response: image is $image"))
            crashlyticsInterface.logException(Exception("S3 success response: image is $image"))
            return
        }

        // The doubt is submitted only when the uploaded image has a URL. Without one, the flow
        // stops here with no log and no UI change.
        image.url?.let { submitDoubtToApi(it, image.id) }
    }

    /**
     * Update flow. On success, the analytics event uses the doubtUid from the params model,
     * because the update response data is not read.
     */
    private fun processDoubtUpdateResponse(apiState: ApiState<UpdateDoubtResponse>?) {
        val observerListener = doubtSubmitObserverListener
        observerListener?.apply {

            val doubtSubmitParamsModel = getDoubtSubmitParamsModel()
            when (apiState) {

                is ApiState.Loading -> showLoading(show = true)
                is ApiState.Success -> {
                    showLoading(show = false)
                    val data = apiState.data

                    events.sendEventDoubtSubmitted(
                        uid = doubtSubmitParamsModel.doubtUid,
                        status = "Success",
                        isDemoFlow = doubtSubmitParamsModel.isDemoFlow
                    )

                    deleteSubmittedDoubtFile()
                    afterDoubtUpdate()
                }
                is ApiState.Error -> {
                    showLoading(show = false)
                    val error = apiState.error
                    // errorCode is compared with the numeric code turned into a string. Only the
                    // two known limit messages get dedicated dialogs. Any other rate-limit message
                    // leaves apply with no message shown and no failure event sent.
                    if (error.errorCode == NetworkError.TOO_MANY_REQUESTS.code.toString()
                    ) {
                        when (error.errorMessage) {
                            NetworkErrorStates.LEARNER_ASK_LIMIT_REACHED.state ->
                                showDailyLimitsReachedError(error)
                            NetworkErrorStates.LEARNER_OPEN_LIMIT_REACHED.state ->
                                showTooManyPendingDoubtsError(error)

                            else -> return@apply
                        }
                    } else {
                        // The "Failed" event is sent only for errors that are not rate limits.
                        events.sendEventDoubtSubmitted(
                            uid = doubtSubmitParamsModel.doubtUid,
                            status = "Failed",
                            isDemoFlow = doubtSubmitParamsModel.isDemoFlow
                        )
                        showOtherDoubtSubmitError(error)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * New-doubt flow. Its analytics carry more fields than the update flow, for example
     * aiDoubtOfTheDay 2 gives doubtNumber 3, and a null count stays null.
     */
    private fun processDoubtSubmitResponse(apiState: ApiState<SubmitDoubtResponse>?) {
        val observerListener = doubtSubmitObserverListener
        observerListener?.apply {

            val doubtSubmitParamsModel = getDoubtSubmitParamsModel()
            when (apiState) {

                is ApiState.Loading -> showImageSubmitLoading()
                is ApiState.Success -> {
                    hideLoaderOnImageSubmit()
                    val data = apiState.data

                    events.sendEventDoubtSubmitted(
                        uid = data.uid,
                        status = "Success",
                        isDemoFlow = doubtSubmitParamsModel.isDemoFlow,
                        isAI = aadViewModel.isAIAad,
                        source = "AAD",
                        doubtNumber = doubtSubmitParamsModel.aiDoubtOfTheDay?.plus(1),
                        doubtOnly = true,
                        isRetry = false,
                        doubtSource = doubtSubmitParamsModel.doubtSource
                    )

                    deleteSubmittedDoubtFile()
                    // Posts on the default EventBus, so any subscriber to FeatureTasterEvent
                    // learns that ask-a-doubt was used for this goal.
                    EventBus.getDefault()
                        .post(FeatureTasterEvent(aadViewModel.goalUid, FeatureTasterItems.ASK_A_DOUBT))
                    // Navigation uses the uid from the response. If that is null, it falls back to
                    // the params doubtUid, and then to an empty string.
                    afterDoubtSubmit(data.uid ?: doubtSubmitParamsModel.doubtUid.orEmpty())
                    if (aadViewModel.isAIAad) {
                        // For AI doubts, after 15 seconds the AI solution state is set even if
                        // nothing else has set it.
                        timerForDoubt()
                    }
                }
                is ApiState.Error -> {
                    // AI errors skip the loader hide and the error dialogs. The AI solution state
                    // is set at once and any pending timer is cancelled.
                    if (aadViewModel.isAIAad) {
                        aadViewModel.setAISolution()
                        cancelTimer()
                    } else {
                        hideLoaderOnImageSubmitFailure()

                        val error = apiState.error
                        if (error.errorCode == NetworkError.TOO_MANY_REQUESTS.code.toString()
                        ) {
                            when (error.errorMessage) {
                                NetworkErrorStates.LEARNER_ASK_LIMIT_REACHED.state ->
                                    showDailyLimitsReachedError(error)
                                NetworkErrorStates.LEARNER_OPEN_LIMIT_REACHED.state ->
                                    showTooManyPendingDoubtsError(error)

                                else -> return@apply
                            }
                        } else {
                            events.sendEventDoubtSubmitted(
                                uid = null,
                                status = "Failed",
                                isDemoFlow = doubtSubmitParamsModel.isDemoFlow,
                                isAI = aadViewModel.isAIAad,
                                source = "AAD",
                                doubtNumber = doubtSubmitParamsModel.aiDoubtOfTheDay?.plus(1),
                                doubtOnly = true,
                                isRetry = false,
                                doubtSource = doubtSubmitParamsModel.doubtSource
                            )
                            showOtherDoubtSubmitError(error)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The task runs once, 15000 ms after scheduling, on the Timer's own background thread rather
     * than the main thread. It then cancels the timer.
     */
    private fun timerForDoubt() {
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                aadViewModel.setAISolution()
                cancelTimer()
            }
        }, 15000)
    }

    /**
     * Protected so that subclasses can stop the pending AI timer themselves.
     */
    protected fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Clears the listener, stops any running S3 upload, and cancels the AI timer, so nothing fires
     * into a destroyed screen.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        doubtSubmitObserverListener = null
        s3ViewModel.cancelImageUpload()
        cancelTimer()
    }

    /**
     * Measuring the length reads the whole image into memory once before the upload stream is
     * used. Either stream can be null if the resolver cannot open the URI.
     */
    override suspend fun uploadImageToS3(context: Context, doubtImageUri: Uri) {
        val contentResolver = context.contentResolver

        // Once the upload starts, this stream is not closed here. It is handed to the multipart upload below.
        val inputStream = contentResolver.openInputStream(doubtImageUri)
        // A second stream is read only to find the byte length
        val legth = contentResolver.openInputStream(doubtImageUri)
            ?.use { it.readBytes() }
            ?.size
            ?.toLong()

        // If either stream or the length is missing, the failure is logged to both crash tools and
        // nothing is uploaded. The first stream is closed if it was opened.
        if (inputStream == null || legth == null) {
            bugSnagInterface.logWarningException(
                Exception(
                    "Returned before s3 upload, inputStream :$inputStream, doubtImageUri: $doubtImageUri, length: $legth"
                )
            )
            crashlyticsInterface.logException(
                Exception(
                    "Returned before s3 upload, inputStream :$inputStream, doubtImageUri: $doubtImageUri, length: $legth"
                )
            )
            inputStream?.close()
            return
        }

        try {
            // The loader is shown on the main dispatcher. If the coroutine is cancelled during
            // that switch, the already-open stream is closed before the cancellation is rethrown.
            withContext(dispatchers.main()) {
                showImageUploadLoading()
            }
        } catch (e: CancellationException) {
            inputStream.close()
            throw e
        }

        // The image is stored in s3ViewModel.imagesMap under its id before the multipart upload
        // starts.
        val image = Image(1, null, 0, false, doubtImageUri, legth)
        s3ViewModel.imagesMap[image.id] = image
        s3ViewModel.uploadImageWithMultiPart(
            inputStream,
            legth,
            UPLOAD_IMAGE_TIMEOUT_IN_SECS
        )
    }

    /**
     * Called from processImageUploadSuccess with the uploaded URL. The image attachment always
     * comes first, and a TEXT attachment with rank 2 is added only for text-only doubts.
     */
    override fun submitDoubtToApi(s3Url: String, imageId: Int) {

        val doubtSubmitParamsModel = doubtSubmitObserverListener?.getDoubtSubmitParamsModel() ?: return

        val attachmentList = mutableListOf<Attachment>()
        val attachment = Attachment("IMAGE", s3Url, imageId)
        aadViewModel.imageS3URL = s3Url
        attachmentList.add(attachment)

        if (doubtSubmitParamsModel.isTextOnlyDoubt) {
            val doubtTextAttachment = Attachment(
                contentType = "TEXT",
                content = doubtSubmitParamsModel.currentDoubtText.orEmpty(),
                rank = 2
            )
            attachmentList.add(doubtTextAttachment)
        }

        // In the class summary flow, the existing doubt with the params doubtUid is updated, and
        // the result arrives through doubtUpdateLiveData. Otherwise a new doubt is submitted
        // through doubtSubmitLiveData.
        if (aadViewModel.isClassSummaryFlow) {
            aadViewModel.updateDoubt(
                updateDoubtRequest = UpdateDoubtRequest(
                    attachments = attachmentList,
                    goalUid = aadViewModel.goalUid,
                    doubtUid = doubtSubmitParamsModel.doubtUid
                )
            )
        } else {
            aadViewModel.submitDoubt(
                submitDoubtRequest = SubmitDoubtRequest(
                    attachments = attachmentList,
                    topologyUid = doubtSubmitParamsModel.selectedSubjectTopologyUid,
                    language = aadViewModel.selectedSolutionLanguageId,
                    goalUid = aadViewModel.goalUid,
                    isDemoFlow = doubtSubmitParamsModel.isDemoFlow,
                    doubtUid = doubtSubmitParamsModel.doubtUid,
                    isAsdFlow = aadViewModel.isAutomaticSubjectFlowEnabled,
                    isFastDoubtsFlow = aadViewModel.isFastDoubtsEnabled,
                    isAIDoubtFlow = aadViewModel.isAIAad
                )
            )
        }
    }

    override fun setDoubtSendCallbacks(observer: AadDoubtSubmitObserverListener?) {
        doubtSubmitObserverListener = observer
    }

    /**
     * Default navigation after a successful submit. It is a no-op when no listener is set.
     */
    open fun afterDoubtSubmit(doubtUid: String) {
        doubtSubmitObserverListener?.openDoubtSolutionAfterSubmit(doubtUid)
    }

    open fun afterDoubtUpdate() {
        val doubtUpdateObserverListener = doubtSubmitObserverListener

        // require throws IllegalArgumentException unless the current listener implements
        // AadDoubtUpdateObserverListener, which includes the case where it is null. The update
        // flow therefore needs a listener of that type.
        require(doubtUpdateObserverListener is AadDoubtUpdateObserverListener)
        doubtUpdateObserverListener.openDoubtSolutionAfterUpdate()
    }

    /**
     * The loader hooks all default to listener.showLoading, and each returns null when no listener
     * is set.
     */
    open fun showImageUploadLoading() = doubtSubmitObserverListener?.showLoading(show = true)

    open fun hideLoaderOnUploadFailure() = doubtSubmitObserverListener?.showLoading(show = false)

    open fun showImageSubmitLoading() = doubtSubmitObserverListener?.showLoading(show = true)

    open fun hideLoaderOnImageSubmit() = doubtSubmitObserverListener?.showLoading(show = false)

    open fun hideLoaderOnImageSubmitFailure() {
        doubtSubmitObserverListener?.showLoading(show = false)
    }

    companion object {
        /**
         * Passed to uploadImageWithMultiPart as the S3 upload timeout, in seconds.
         */
        const val UPLOAD_IMAGE_TIMEOUT_IN_SECS = 30L
    }
}
