/*
 * Uploads queued images in two network steps: the repository first returns a signed URL and a
 * public URL for a timestamped file name, then the stream is sent to the signed URL while progress
 * is posted. On success the image gets the public URL, is marked uploaded and is posted again. On
 * any failed step or thrown exception, the image is removed from the map and posted to a failure
 * LiveData. Map reads and changes to image state after the upload are done on Main, while the
 * network calls run in an IO scope, which cancelImageUpload and onCleared stop.
 */
package com.quadator.consumption.baseRepos.s3.imageupload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadator.consumption.entitiesModule.s3Image.Image
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.networkingModule.util.MultiPartProgressRequestBody
import com.quadator.consumption.networkingModule.util.ProgressRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream
import javax.inject.Inject

/**
 * Uploads queued, not-yet-uploaded images in imagesMap on the IO dispatcher (uploadImage only the
 * newest one, whose stream it is given; uploadImageWithMultiPart every one, one after another),
 * publishing progress and results through the LiveData fields.
 */
class S3ViewModel @Inject constructor(private val s3Repository: S3Repository):ViewModel() {
    /**
     * Keyed by image id. Its insertion order is what lets takeLast(1) in uploadImage pick the
     * newest entry. Entries are added by callers; this class only removes them or clears the map.
     */
    val imagesMap = linkedMapOf<Int, Image>()
    /**
     * The same mutable Image instance is posted on every progress tick and once more on success,
     * so observers read its fields as they are when delivered.
     */
    val imageLiveData = MutableLiveData<Image>()
    val imageUploadFailed = MutableLiveData<Image>()
    /**
     * Pairs the failed image with its cause; only the multipart path posts here, while uploadImage
     * posts to imageUploadFailed.
     */
    val imageUploadFailedWithException = MutableLiveData<Pair<Image, Throwable>>()
    /**
     * Each launch overwrites this reference, so cancelImageUpload cancels only the most recently
     * started upload.
     */
    private var imageUploadJob: Job? = null
    /**
     * The SupervisorJob keeps one child's failure from cancelling the scope or sibling uploads.
     * This scope is separate from viewModelScope, hence the explicit cancel in onCleared.
     */
    private val uploadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun uploadImage(inputStream: InputStream, length: Long) {

        imageUploadJob = uploadScope.launch {
            // The stream belongs to the image added last, so only that entry is taken. Iterate
            // over a copy, failed images are removed from the map while uploading
            for(entry in withContext(Dispatchers.Main) { imagesMap.entries.toList().takeLast(1) }) {
                var image: Image? = entry.value
                // Skips images already uploaded or with nonzero progress, which means they are in
                // flight; after success progress returns to 0, so isUploaded alone blocks a second
                // upload.
                if(image != null && !image.isUploaded && image.progressValue == 0) {
                    // Upload
                    val filename = System.currentTimeMillis().toString() + ".JPEG"
                    try {
                        // The file name is the current time in milliseconds plus an extension; the
                        // 3 is the type this path always requests, which the multipart path takes
                        // as a parameter.
                        val urls = s3Repository.getPublicAndSignedUrl(filename, 3)

                        if (urls is NetworkResponse.Success) {
                            val signedUrl = urls.body.signedUrl
                            val publicUrl = urls.body.publicUrl
                            val requestBody =
                                ProgressRequestBody("image/jpeg", inputStream, length, object :
                                    ProgressRequestBody.UploadCallback {
                                    override fun onProgressUpdate(percentage: Int) {
                                        // postValue works from any thread, and this callback is
                                        // driven by the body writer rather than by Main.
                                        image?.progressValue = percentage
                                        imageLiveData.postValue(image)
                                    }
                                })
                            val response = s3Repository.uploadFile(signedUrl, requestBody)
                            if (response.isSuccessful) {
                                // Cool update in viewModel
                                withContext(Dispatchers.Main) {
                                    image?.url = publicUrl
                                    image?.progressValue = 0
                                    image?.isUploaded = true
                                    image?.let { imageLiveData.postValue(it) }
                                }
                            } else {
                                // Send error response
                                withContext(Dispatchers.Main) {
                                    // Removes the image and reports it; setting image to null
                                    // makes later image?. calls in this iteration, including in
                                    // the progress callback, do nothing.
                                    image?.let { removeImage(it.id) }
                                    image?.let { imageUploadFailed.postValue(it) }
                                    image = null
                                }
                            }
                        } else {
                            // Send error response
                            withContext(Dispatchers.Main) {
                                image?.let { removeImage(it.id) }
                                image?.let { imageUploadFailed.postValue(it) }
                                image = null
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            image?.let { removeImage(it.id) }
                            image?.let { imageUploadFailed.postValue(it) }
                            image = null
                        }
                    }
                }
            }
        }
    }


    fun uploadImageWithMultiPart(
        inputStream: InputStream,
        length: Long,
        timeoutInSecs : Long,
        type: Int = 3
    ) {

        imageUploadJob = uploadScope.launch {
            // Iterate over a copy, failed images are removed from the map while uploading
            for(entry in withContext(Dispatchers.Main) { imagesMap.entries.toList() }) {
                var image: Image? = entry.value
                if(image != null && !image.isUploaded && image.progressValue == 0) {
                    // Upload
                    val filename = System.currentTimeMillis().toString() + ".jpeg"
                    try {
                        val urls = s3Repository.getPublicAndSignedUrl(filename, type)

                        if (urls is NetworkResponse.Success) {
                            val signedUrl = urls.body.signedUrl
                            val publicUrl = urls.body.publicUrl
                            val requestBody =
                                MultiPartProgressRequestBody("image/jpeg", inputStream, length, object :
                                    MultiPartProgressRequestBody.UploadCallback {
                                    override fun onProgressUpdate(percentage: Int) {
                                        image?.progressValue = percentage
                                        imageLiveData.postValue(image)
                                    }

                                    override fun onUploadFailed(e: Throwable) {
                                        // This launch resolves to the enclosing upload coroutine's
                                        // scope, so the handler runs as its child and hops to
                                        // Main. If it runs first, the nulled image makes the
                                        // response-branch report below skip.
                                        launch {
                                            withContext(Dispatchers.Main) {
                                                image?.let { removeImage(it.id) }
                                                image?.let { imageUploadFailedWithException.postValue(Pair(it, e)) }
                                                image = null
                                            }
                                        }
                                    }
                                })
                            val response =
                                s3Repository.uploadFileInMultiPart(signedUrl, requestBody, timeoutInSecs)
                            if (response.isSuccessful) {
                                // Cool update in viewModel
                                withContext(Dispatchers.Main) {
                                    image?.url = publicUrl
                                    image?.progressValue = 0
                                    image?.isUploaded = true
                                    image?.let { imageLiveData.postValue(it) }
                                }
                            } else {
                                // Send error response
                                withContext(Dispatchers.Main) {
                                    image?.let { removeImage(it.id) }
                                    // The exception type tells which step failed:
                                    // S3UploadApiException for a failed upload response,
                                    // S3GetUrlApiException for a failed URL request, and
                                    // S3GeneralUploadException wrapping anything thrown locally.
                                    image?.let { imageUploadFailedWithException.postValue(Pair(it, S3UploadApiException("Upload failed, response - $response"))) }
                                    image = null
                                }
                            }
                        } else {
                            // Send error response
                            withContext(Dispatchers.Main) {
                                image?.let { removeImage(it.id) }
                                image?.let { imageUploadFailedWithException.postValue(Pair(it, S3GetUrlApiException("S3 get url failed, response - $urls"))) }
                                image = null
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            image?.let { removeImage(it.id) }
                            image?.let { imageUploadFailedWithException.postValue(Pair(it, S3GeneralUploadException("S3 upload failed locally", e))) }
                            image = null
                        }
                    }
                }
            }
        }
    }

    fun removeImage(id: Int) {
        // Called from Main by the coroutines; a plain LinkedHashMap is not thread-safe, so all
        // access has to stay on one thread.
        imagesMap.remove(id)
    }

    fun cancelImageUpload() {
        // Setting value requires the main thread. Observers receive null on both failure streams
        // before the job is cancelled and the map is cleared.
        imageUploadFailed.value = null
        imageUploadFailedWithException.value = null
        imageUploadJob?.cancel()
        imageUploadJob = null
        imagesMap.clear()
    }

    override fun onCleared() {
        // Cancels every coroutine in the scope, not only the one tracked in imageUploadJob, so no
        // upload outlives the ViewModel.
        uploadScope.cancel()
        super.onCleared()
    }


}
