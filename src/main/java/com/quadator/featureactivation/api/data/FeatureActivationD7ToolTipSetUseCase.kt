/*
 * Writes the D7 tool-tip, and null is accepted.
 */
package com.quadator.featureactivation.api.data

interface FeatureActivationD7ToolTipSetUseCase {
    fun setFeatureActivationD7ToolTip(toolTip: String?)
}
