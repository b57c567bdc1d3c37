/*
 * Gson model of one feed section, holding its layout hints, paging values and a raw data payload.
 */
package com.quadator.icons.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use, and
 * absent keys keep these defaults. The data field stays an undecoded JsonElement so the caller can
 * parse it into an item type later. dataType is a var, so it can be reassigned after parsing.
 */
data class AnyFeed(
    @SerializedName("uuid")  val uuid: String? = null,
    @SerializedName("data_type") var dataType: String? = null,
    @SerializedName("subdata_type") val subdataType: String? = null,
    @SerializedName("card_type")  val cardType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_type") val titleType: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("extended_view_type")  val extendedViewType:String? = null,
    @SerializedName("is_view_more") val isViewMore: Boolean? = false,
    @SerializedName("margin_top")  val marginTop: Int? = null,
    @SerializedName("item_placement")  val itemPlacement: Array<Int>? = null,
    @SerializedName("default_item_placement") val defaultItemPlacement: Int? = null,
    @SerializedName("margin_bottom") val marginBottom: Int? = null,
    @SerializedName("data") val data: JsonElement? = null,
    @SerializedName("offset") private val offset: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("limit") private val limit: Int? = null,
    @SerializedName("has_active_subscription") val hasSubscription: Boolean? = false
)
