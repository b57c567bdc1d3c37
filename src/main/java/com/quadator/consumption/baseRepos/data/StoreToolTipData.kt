/*
 * Describes a tooltip: a show flag defaulting to false, heading and subheading texts, a list of
 * image-and-text benefit entries, and a timestamp defaulting to the creation time.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreToolTipData(
    val show: Boolean? = false,
    val heading: String? = null,
    val subHeading: String? = null,
    val appBenefits: List<AppBenefit>? = null,
    val timestamp: Long? = System.currentTimeMillis()
){
    class AppBenefit {
        var img: String? = null
            private set
        var text: String? = null
            private set
    }
}
