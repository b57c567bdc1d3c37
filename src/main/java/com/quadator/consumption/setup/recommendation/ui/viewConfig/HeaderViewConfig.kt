/*
 * Header settings holding only whether the list shows courses.
 */
package com.quadator.consumption.setup.recommendation.ui.viewConfig

data class HeaderViewConfig(
    val isCourse: Boolean
)
