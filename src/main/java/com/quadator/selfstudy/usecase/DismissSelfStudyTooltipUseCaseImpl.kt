/*
 * Dismisses the self-study tooltip by setting the data source's dismissFlow value to true;
 * repeated calls leave it true.
 */
package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.DismissSelfStudyTooltipUseCase
import com.quadator.selfstudy.data.DismissSelfStudyTooltipDataSource

class DismissSelfStudyTooltipUseCaseImpl(
    private val dataSource: DismissSelfStudyTooltipDataSource
) : DismissSelfStudyTooltipUseCase {

    override fun dismissTooltip() {
        dataSource.dismissFlow.value = true
    }
}
