/*
 * Sets the given pair as the selected-centre LiveData value; LiveData requires the main thread for
 * this.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import kotlin.Pair

fun OfflineCentreShareViewModel.postSelectedCentre(uid: Pair<Boolean, String>) {
    selectedCentreUpdateLiveData.value = uid
}
