/*
 * Closed set of details payloads, so a when over them can be exhaustive without an else branch.
 */
package com.quadator.payincash.data.local

sealed class PicDetailsData {
    data class PriceSummary(val price: String) : PicDetailsData()
    data class Heading(val heading: String) : PicDetailsData()
    data class ValueListItem(val heading: String, val subHeading: String, val image: Int) :
        PicDetailsData()
}
