/*
 * Click callback for a centre block's video: forwards the video CTA link to the controller's
 * onCentreVideoClick, and does nothing when the link or the callback is null.
 */
package com.quadator.presubscription.offlineCentre.epoxy.controller

import com.quadator.presubscription.offlineCentre.model.Data

internal class CentreVideoClick(
    private val item: Data,
    private val controller: OfflineCentreDetailEpoxyController
) : () -> Unit {
    override fun invoke() {
        item.value?.videoBlock?.ctaLink?.let { videoLink ->
            controller.onCentreVideoClick?.invoke(videoLink)
        }
    }

}
