/*
 * Callback that forwards a centre's longitude, which may be null, and its latitude to the
 * fragment's onVisitCentreClick.
 */
package com.quadator.presubscription.offlineCentre.ui

internal class VisitCentreClickListener(
    private val fragment: OfflineCentreDetailFragment
) : Function2<String?, String, Unit> {
    override fun invoke(longitude: String?, latitude: String) {
        fragment.onVisitCentreClick(longitude, latitude)
    }
}
