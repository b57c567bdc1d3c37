/*
 * Merges the response's entries with a later list into the controller's data, then requests a
 * model rebuild.
 */
package com.quadator.presubscription.offlineCentre.ui

import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import com.quadator.presubscription.offlineCentre.model.Data

internal class CentreDetailsDataListUpdater(
    private val fragment: OfflineCentreDetailFragment,
    private val response: CentreDetailResponse?
) : Function1<List<Data>?, Unit> {
    override fun invoke(list: List<Data>?) {
        // A null response or null dataList yields null and drops the passed list; response [a,
        // null, b] plus [c] gives [a, b, c].
        fragment.controller.dataList = (
            response?.dataList?.filterNotNull()?.toMutableList()?.also { newList ->
                list?.let { newList.addAll(it) }
            }
        )
        fragment.controller.requestModelBuild()
    }
}
