/*
 * A reply tied to messageId; its text, video and doubt solution are each optional and default to
 * null.
 */
package com.quadator.aimentor.ui

import com.quadator.askadoubt.model.doubtsolution.DoubtSolution

data class ChatResponse(
    val messageId: String,
    val textResponse: String? = null,
    val videoSolution: VideoSolution? = null,
    val doubtSolution: DoubtSolution? = null
)
