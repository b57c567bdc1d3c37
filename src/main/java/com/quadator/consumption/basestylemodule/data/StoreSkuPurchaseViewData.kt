package com.quadator.consumption.basestylemodule.data

/** The texts of a StoreSkuPurchaseView; an empty text hides its part or uses the default text. */
data class StoreSkuPurchaseViewData(
    val offerStripText: String = "",
    val joinCtaText: String = "",
    val priceText: String = "",
    val discountText: String = "",
    val originalPriceText: String = ""
)
