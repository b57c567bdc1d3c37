/*
 * Posts the dismiss flag to the tooltip live data, then resets the data source's dismiss flow to
 * false.
 */
package com.quadator.selfstudy.viewmodel

class DismissTooltipUpdater(private val viewModel: SelfStudyViewModel) {

    suspend operator fun invoke(dismiss: Boolean) {
        viewModel.dismissToolTipLiveData.postValue(dismiss)
        viewModel.dismissSelfStudyTooltipDataSource.dismissFlow.value = false
    }

}
