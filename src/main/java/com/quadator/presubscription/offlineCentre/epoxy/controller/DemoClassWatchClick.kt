/*
 * Click callback for a demo class card: passes its ytVideoLink to the controller's
 * onWatchDemoCardClick only when the link is neither null nor empty, so a null demoClass does
 * nothing.
 */
package com.quadator.presubscription.offlineCentre.epoxy.controller

import com.quadator.presubscription.offlineCentre.model.Classes

internal class DemoClassWatchClick(
    private val demoClass: Classes?,
    private val controller: OfflineCentreDetailEpoxyController
) : () -> Unit {
    override fun invoke() {
        val ytLink = demoClass?.ytVideoLink
        if (!ytLink.isNullOrEmpty()) {
            controller.onWatchDemoCardClick?.invoke(demoClass?.ytVideoLink.orEmpty())
        }
    }

}
