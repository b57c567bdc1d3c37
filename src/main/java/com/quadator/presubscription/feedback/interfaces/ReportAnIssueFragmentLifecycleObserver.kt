/*
 * Lifecycle observer contract that adds one suspending call to upload an issue image from a Uri.
 */
package com.quadator.presubscription.feedback.interfaces

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver

interface ReportAnIssueFragmentLifecycleObserver: DefaultLifecycleObserver {

    suspend fun uploadImageToS3(
        context: Context,
        issueImageUri: Uri
    )

}
