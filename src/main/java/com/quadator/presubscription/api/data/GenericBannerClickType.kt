package com.quadator.presubscription.api.data

/**
 * A click on a generic banner: the banner's title, for the event, and the url it opens.
 */
data class GenericBannerClickType(
    val title: String,
    val url: String
)
