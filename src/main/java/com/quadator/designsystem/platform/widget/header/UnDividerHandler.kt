/*
 * Contract for showing or hiding a divider on a boolean condition.
 */
package com.quadator.designsystem.platform.widget.header

interface UnDividerHandler {
    fun showDividerIf(show: Boolean)
}
