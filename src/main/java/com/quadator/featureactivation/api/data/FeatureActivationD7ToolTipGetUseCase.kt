/*
 * Reads the D7 tool-tip as a nullable String.
 */
package com.quadator.featureactivation.api.data

interface FeatureActivationD7ToolTipGetUseCase {
    fun getFeatureActivationD7ToolTip(): String?
}
