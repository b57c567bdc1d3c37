/*
 * Uploads an issue screenshot to S3 and, once the upload succeeds, sends the feedback report with
 * its text, the image URL and the selected options. onCreate must register the result observers on
 * S3ViewModel before uploadImageToS3 starts an upload, or its outcome is not handled. Success goes
 * to processImageUploadSuccess. Failure goes to processImageUploadException, which sets
 * buttonLoadingState to "upload_failed". onDestroy cancels any pending upload.
 */
package com.quadator.presubscription.feedback.impl

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.s3Image.Image
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.presubscription.feedback.interfaces.ReportAnIssueFragmentLifecycleObserver
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel

class ReportIssueFragmentLifecycleObserverImpl(
    private val s3ViewModel: S3ViewModel,
    private val feedbackViewModel: PreSubscriptionFeedBackViewModel,
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
): ReportAnIssueFragmentLifecycleObserver {

    companion object {
        /**
         * Both constants are passed to uploadImageWithMultiPart as its last two arguments.
         */
        const val REPORT_BUG_TYPE = 11
        const val UPLOAD_IMAGE_TIMEOUT_IN_SECS = 30L
    }
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initViewModelObservers(owner)
    }

    fun initViewModelObservers(owner: LifecycleOwner) {
        s3ViewModel.imageLiveData.observeFreshly(
            owner,
            observer = ::processImageUploadSuccess
        )

        s3ViewModel.imageUploadFailedWithException.observeFreshly(
            owner,
            observer = ::processImageUploadException
        )
    }

    /**
     * A null pair still logs, with "null" in the message and no cause. The same message goes to
     * Bugsnag and Crashlytics.
     */
    fun processImageUploadException(imageUploadExceptionData: Pair<Image, Throwable>?) {
        feedbackViewModel.buttonLoadingState.value = "upload_failed"
        bugSnagInterface.logErrorException(Exception("Image upload to S3 failed, image: ${imageUploadExceptionData?.first}",
                imageUploadExceptionData?.second
            ))
        crashlyticsInterface.logException(Exception("Image upload to S3 failed, image: ${imageUploadExceptionData?.first}",
            imageUploadExceptionData?.second))
    }

    fun processImageUploadSuccess(uploadedImage: Image?) {
        if (uploadedImage != null) {
            // If the image has no url, nothing is sent and nothing is logged, so the button state
            // set in uploadImageToS3 is not changed here.
            uploadedImage.let {
                val url = it.url
                url?.let { imageUrl ->
                    /* both text and image attaches */
                    feedbackViewModel.sendUserReportedIssue(
                        feedBack = feedbackViewModel.issueText.trim().toString(),
                        imageUrl = imageUrl,
                        learnerProblems = feedbackViewModel.selectedIssuesOptions.value.toList()
                    )
                }
            }
        } else {
            bugSnagInterface.logWarningException(Exception("S3 success response: image is $uploadedImage"))
            crashlyticsInterface.logException(Exception("S3 success response: image is $uploadedImage"))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Asks S3ViewModel to cancel the upload so a result does not arrive after the fragment is
        // gone.
        s3ViewModel.cancelImageUpload()
    }

    override suspend fun uploadImageToS3(
        context: Context,
        issueImageUri: Uri
    ) {
        feedbackViewModel.buttonLoadingState.emit("loading")
        val contentResolver = context.contentResolver
        var inputStream = contentResolver.openInputStream(issueImageUri)
        // A second stream is read fully only to count bytes and is closed by use; for a 2 MB image
        // that is 2 MB held in memory once. The first stream stays unread for the upload.
        var length: Long? = contentResolver.openInputStream(issueImageUri)?.use { it.readBytes() }?.size?.toLong()
        if (inputStream != null && length != null) {
            val image = Image(1, null, 0, false, issueImageUri, length)
            // The image is registered before the upload starts.
            s3ViewModel.imagesMap[image.id] = image
            s3ViewModel.uploadImageWithMultiPart(inputStream, length, UPLOAD_IMAGE_TIMEOUT_IN_SECS, REPORT_BUG_TYPE)
        } else {
            bugSnagInterface.logWarningException(Exception("Returned before s3 upload, inputStream :$inputStream, issueImageUri: $issueImageUri, length: $length"))
            crashlyticsInterface.logException(Exception("Returned before s3 upload, inputStream :$inputStream, issueImageUri: $issueImageUri, length: $length"))
            // Closes the first stream when it opened but the length could not be read.
            inputStream?.close()
        }
    }

}
