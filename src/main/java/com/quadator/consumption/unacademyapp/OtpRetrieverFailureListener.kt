package com.quadator.consumption.unacademyapp

import com.google.android.gms.tasks.OnFailureListener

/**
 * Receives the failure and takes no action; nothing reaches the user.
 */
object OtpRetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Failed to start retriever, inspect Exception for more details
    }
}
