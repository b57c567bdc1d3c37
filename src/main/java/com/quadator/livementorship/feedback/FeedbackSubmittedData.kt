/*
 * Holds the image, title, subtitle and done callback for a feedback-submitted view.
 */
package com.quadator.livementorship.feedback

import com.quadator.designsystem.platform.utils.ImageSource

data class FeedbackSubmittedData(
    val imageSource: ImageSource,
    val title: String,
    val subtitle: String,
    val doneCallback: () -> Unit
)
