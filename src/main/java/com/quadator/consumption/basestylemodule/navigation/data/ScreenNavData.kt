package com.quadator.consumption.basestylemodule.navigation.data

/** A screen to open by its URL; lpss, when given, is added to the URL as the "lpss" parameter. */
data class ScreenNavData(val url: String?, val lpss: String? = null, val initialEventRef: String? = null)
