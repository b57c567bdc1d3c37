/*
 * Upload progress callback that ignores every percentage update it receives.
 */
package com.quadator.community.viewmodel

import com.quadator.consumption.networkingModule.util.ProgressRequestBody

class UploadBodyCallback : ProgressRequestBody.UploadCallback {
    override fun onProgressUpdate(percentage: Int) = Unit

}
