/*
 * Plain holder for scholarship-discovery text, matches played (default zero) and a
 * progress-animation flag.
 */
package com.quadator.compete.api.ui.models

class CompeteDiscoverScholarshipUIModel(
        val heading: String?,
        val subHeading: String?,
        val matchPlayed: Int = 0,
        val showProgressUpdateAnimation: Boolean = false
)
