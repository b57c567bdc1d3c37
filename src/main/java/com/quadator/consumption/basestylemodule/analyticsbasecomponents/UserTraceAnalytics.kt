/*
 * Receives the screen names and LPS values that the analytics base classes report.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents

interface UserTraceAnalytics {
    fun setCurrentScreen(screenName: String)
    fun clearLPSAndCurrentScreen()
    fun addLPS(lps: String)
    fun removeLPS(lps: String)
}
