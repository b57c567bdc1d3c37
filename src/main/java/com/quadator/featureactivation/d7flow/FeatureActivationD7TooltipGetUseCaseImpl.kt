/*
 * Implements the tooltip get use case by returning whatever screen name the injected data source
 * currently holds, or null.
 */
package com.quadator.featureactivation.d7flow

import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipGetUseCase

internal class FeatureActivationD7TooltipGetUseCaseImpl(
    private val dataSource: FeatureActivationD7TooltipDataSource
) : FeatureActivationD7ToolTipGetUseCase {
    override fun getFeatureActivationD7ToolTip(): String? {
        return dataSource.featureActivationD7ToolTipScreen
    }
}
