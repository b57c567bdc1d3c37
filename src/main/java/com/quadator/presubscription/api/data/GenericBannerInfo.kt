/*
 * Pairs an optional text with an optional icon; both default to null.
 */
package com.quadator.presubscription.api.data

data class GenericBannerInfo(
    val text: String? = null,
    val icon: String? = null
)
