package com.quadator.presubscription.api.helper

/**
 * The dp to pixel helper that the pre-subscription cards use; it is the one of basestylemodule.
 */
typealias ConversionHelper = com.quadator.consumption.basestylemodule.utils.ConversionHelper
