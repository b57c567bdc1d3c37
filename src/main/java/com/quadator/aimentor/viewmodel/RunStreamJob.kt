/*
 * Suspends while handleStreamingResponse processes the streamed answer for this request and
 * message, passing text through unchanged.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.Model.DoubtSolutionRequest
import com.quadator.aimentor.ui.Message

internal suspend fun DoubtModeViewModel.runStreamJob(streamRequest: DoubtSolutionRequest, newMessage: Message, text: String?) {
    handleStreamingResponse(streamRequest, newMessage, text)
}
