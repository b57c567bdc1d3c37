/*
 * Gson-mapped pair of nullable strings; only title is publicly readable.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class PriceDisplayInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    private val description: String?)
