/*
 * Exposes BatchesTabViewModel through BatchesTabViewModelApi by writing lpss straight into the
 * wrapped view model.
 */
package com.quadator.platformbatches.viewmodel

import com.quadator.platformbatches.api.BatchesTabViewModelApi

class BatchesTabViewModelApiImpl(
    private val batchesTabViewModel: BatchesTabViewModel
) : BatchesTabViewModelApi {
    override fun setLpss(lpss: String) {
        batchesTabViewModel.lpss = lpss
    }

}
