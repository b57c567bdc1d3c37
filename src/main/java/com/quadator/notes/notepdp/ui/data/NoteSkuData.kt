/*
 * Holds one note SKU for the UI, pairing its store purchase view data with optional pricing,
 * validity and goal fields.
 */
package com.quadator.notes.notepdp.ui.data

import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData

/**
 * The duration, entitySubType and entityTitle fields are private, so only code inside this class
 * can read them.
 */
data class NoteSkuData(
    val uid: String,
    val skuPurchaseData: StoreSkuPurchaseViewData,
    private val duration: Long?,
    val priceEffectiveTill: String?,
    val goalUid: String?,
    val goalName: String?,
    val price: Double?,
    val maxPrice: Double?,
    private val entitySubType: String? = null,
    private val entityTitle: String? = null,
)
