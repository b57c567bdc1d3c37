/*
 * Stores the given D7 tooltip value, including null, in the data source's tooltip screen property,
 * replacing any earlier value.
 */
package com.quadator.featureactivation.d7flow

import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase

class FeatureActivationD7TooltipSetUseCaseImpl(
    private val dataSource: FeatureActivationD7TooltipDataSource
) : FeatureActivationD7ToolTipSetUseCase {

    override fun setFeatureActivationD7ToolTip(toolTip: String?) {
        dataSource.featureActivationD7ToolTipScreen = toolTip
    }
}
