package com.quadator.consumption.basestylemodule.data

/** The refer-now card: header, sub-header, icon image URL and button label. */
data class ReferralCardData(
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    val btnText: String
)
