/*
 * Models a loan content payload read through Moshi: a top object with optional landing and success
 * block lists, where each block has a type, optional header info and a list of icon/label rows.
 * @Json maps the snake_case JSON keys onto these properties.
 */
package com.quadator.loans.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRequestStaticData(
    @Json(name = "loan_landing_data")
    val loanLandingData: List<LoanLandingDatum>?,
    @Json(name = "loan_success_data")
    val loanSuccessData: List<LoanSuccessDatum>?
) {
    @JsonClass(generateAdapter = true)
    data class LoanLandingDatum(
        val type: String? = null,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo? = null,
        val data: List<Datum>? = null
    )

    /**
     * Unlike LoanLandingDatum, no parameter here has a default, so every constructor call must
     * pass a value or null for each one.
     */
    @JsonClass(generateAdapter = true)
    data class LoanSuccessDatum(
        val type: String?,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo?,
        val data: List<Datum>?
    )

    @JsonClass(generateAdapter = true)
    data class Datum(
        val icon: String? = null,
        val label: String? = null,
        @Json(name = "sub_label")
        val subLabel: String? = null
    )

    @JsonClass(generateAdapter = true)
    class ExtraBlockInfo(
        @Json(name = "sub_header")
        val subHeader: String? = null,
        @Json(name = "block_header")
        val blockHeader: String? = null,
        val icon: String? = null,
        @Json(name = "sub_header_pointers")
        val subHeaderPointers: List<String>? = null,
    )
}
