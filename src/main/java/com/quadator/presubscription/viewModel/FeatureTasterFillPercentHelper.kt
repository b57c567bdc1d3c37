package com.quadator.presubscription.viewModel

/**
 * Helper class to manage info associated with each position in feature taser page
 * fillPercent - value from 0 to 100 representing the fill of the background
 * applyAnimation - flag to decide if the view mover should scroll to the current feature or not
 * startFinalAnimation - flag to decide if the view mover, radio dot, and background should move
 * or simply set to the selected group
 * */

class FeatureTasterFillPercentHelper(val fillPercent: Int, val applyAnimation: Boolean, val startFinalAnimation: Boolean)
