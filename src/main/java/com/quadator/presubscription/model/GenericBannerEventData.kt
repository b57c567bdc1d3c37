/*
 * Holds a banner's nullable heading and uid together in one data class with value equality.
 */
package com.quadator.presubscription.model

data class GenericBannerEventData (val bannerHeading: String?,
                                   val bannerUid: String?)
