/*
 * Callback that forwards a centre tour link, which may be null, to the fragment's
 * openCentreTourLink.
 */
package com.quadator.presubscription.offlineCentre.ui

internal class CentreTourLinkClickListener(
    private val fragment: OfflineCentreDetailFragment
) : Function1<String?, Unit> {
    override fun invoke(link: String?) {
        fragment.openCentreTourLink(link)
    }
}
