/*
 * Holds optional metadata about a class item for Moshi JSON; only clickSource lacks a default, and
 * every other property defaults to null or false, so JSON may omit it.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassMetaData(
    val clickSource: String?,
    val slideUid: String? = null,
    val jumpToSyncEventId: Int? = null,
    val sourceScreen: String? = null,
    val isRecordedContent: Boolean = false,
    val lpss: String? = null,
    val cardType: String? = null,
    val entityContentType: String? = null,
    val carouselNumber: Int? = null,
    val isSellable: Boolean? = null,
    val autoplay: Boolean? = null,
    val topicId: String? = null,
    val classType: String? = null
)
