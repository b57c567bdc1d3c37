/*
 * Holds optional heading texts and a benefit list; every field has a default.
 */
package com.quadator.home.api.data

data class Benefit(
    private val heading: String? = null,
    val subHeading: String? = null,
    val benefits: List<String> = emptyList(),
    val subHeadingData: String? = null
)
