/*
 * Uploads one image in two steps. It first asks the repository for a signed and a public URL under
 * a timestamped JPEG name, then streams the input through a progress-reporting body to the signed
 * URL. Three LiveData fields carry state to observers: uploading flags an upload in flight,
 * fileUploadProgress holds the percent, and uploadedImageUrl gets the public URL only after
 * success. Every failure path clears all three through resetUploadedImage.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.networkingModule.util.ProgressRequestBody
import com.quadator.livementorship.repos.S3Repository
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class S3ViewModel @Inject constructor(
        private val s3Repository: S3Repository
) : ViewModel() {

    /**
     * Stays unset until the first successful upload and is set back to null on any failure.
     */
    val uploadedImageUrl = MutableLiveData<String>()
    val fileUploadProgress = MutableLiveData<Int>(0)
    val uploading = MutableLiveData<Boolean>(false)

    fun uploadImage(inputStream: InputStream, length: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Named by the current epoch milliseconds, for example 1700000000000.JPEG.
            val fileName = "${System.currentTimeMillis()}.JPEG"
            try {
                // LiveData.value must be set on the main thread, so each state change from this IO
                // coroutine switches context first.
                withContext(Dispatchers.Main) {
                    uploading.value = true
                }
                val urlResponse = s3Repository.getPublicAndSignedUrl(fileName)

                if (urlResponse is NetworkResponse.Success) {
                    // Only the signed URL receives the bytes; the public URL is what observers see
                    // afterwards.
                    val signedUrl = urlResponse.body.signedUrl
                    val publicUrl = urlResponse.body.publicUrl

                    val requestBody = ProgressRequestBody(
                            "image/jpeg",
                            inputStream,
                            length,
                            object : ProgressRequestBody.UploadCallback {
                                override fun onProgressUpdate(percent: Int) {
                                    fileUploadProgress.value = percent
                                }
                            }
                    )

                    val response = s3Repository.uploadFile(
                            signedUrl,
                            requestBody
                    )
                    // Success means an HTTP 2xx status from the upload; progress returns to 0 so
                    // the next upload starts fresh.
                    if (response.isSuccessful) {
                        withContext(Dispatchers.Main) {
                            uploadedImageUrl.value = publicUrl
                            uploading.value = false
                            fileUploadProgress.value = 0
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            resetUploadedImage()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        resetUploadedImage()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    resetUploadedImage()
                }
            }
        }
    }

    /**
     * Sets LiveData values directly, so it must be called on the main thread.
     */
    fun resetUploadedImage() {
        uploadedImageUrl.value = null
        uploading.value = false
        fileUploadProgress.value = 0
    }
}
