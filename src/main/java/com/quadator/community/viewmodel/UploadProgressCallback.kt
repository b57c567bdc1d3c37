/*
 * Upload progress callback that receives percentage updates and does nothing with them.
 */
package com.quadator.community.viewmodel

import com.quadator.consumption.networkingModule.util.ProgressRequestBody

class UploadProgressCallback : ProgressRequestBody.UploadCallback {
    override fun onProgressUpdate(percentage: Int) {
    }
}
