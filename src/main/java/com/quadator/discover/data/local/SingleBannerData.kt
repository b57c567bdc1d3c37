/*
 * Non-null image address and click target for a single banner.
 */
package com.quadator.discover.data.local

data class SingleBannerData(
    val imgUrl: String,
    val imgClickUrl: String,
)
