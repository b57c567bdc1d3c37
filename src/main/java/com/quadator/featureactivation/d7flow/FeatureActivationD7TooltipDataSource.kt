/*
 * Holds a mutable, nullable tooltip screen name that stays null until something assigns it.
 */
package com.quadator.featureactivation.d7flow

class FeatureActivationD7TooltipDataSource {
    internal var featureActivationD7ToolTipScreen: String? = null
}
