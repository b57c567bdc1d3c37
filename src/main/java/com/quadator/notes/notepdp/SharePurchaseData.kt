/*
 * Formats a SKU's prices into display strings and publishes them as one NoteSkuData on
 * _noteSkuPurchaseDetail, together with the SKU and goal identifiers. Nothing is published when
 * skuDetail is null.
 */
package com.quadator.notes.notepdp

import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.ui.data.NoteSkuData
import kotlinx.coroutines.flow.update

internal suspend fun NoteDetailViewModel.sharePurchaseDataAsync(
    skuDetail: NoteDetailBlock.Data.SkuDetail?,
    onlyText: String,
    goalDetails: NoteDetailBlock.Data.GoalDetails?,
    offText: String
) {
    val sku = skuDetail ?: return
    val currencySymbol = TextHelper.getCurrencySymbol(sku.currency)

    // Prices are cut to whole numbers before formatting, and a missing price sends an empty string
    // to the formatter.
    val discountPrice = TextHelper.convertToInrFormat(sku.price?.toInt()?.toString() ?: "")
    val priceValue =
        currencySymbol + discountPrice + " " + onlyText

    // For example, 33.7 becomes "33% " followed by offText, and a missing percentage gives an
    // empty string.
    val discountValue: String =
        sku.discountPercentage?.let { "${it.toInt()}% $offText" } ?: ""

    val maxRetailPrice =
        TextHelper.convertToInrFormat(sku.maxRetailPrice?.toInt()?.toString() ?: "")

    // When maxRetailPrice is null this stays empty instead of showing a lone currency symbol.
    val maxRetailValue =
        if (sku.maxRetailPrice != null) "$currencySymbol$maxRetailPrice" else ""

    val newCoursePriceData =
        StoreSkuPurchaseViewData(
            "",
            "",
            priceValue,
            discountValue,
            maxRetailValue
        )

    _noteSkuPurchaseDetail.update {
        NoteSkuData(
            sku.uid ?: "",
            newCoursePriceData,
            sku.duration,
            sku.priceEffectiveTill,
            goalDetails?.goalUid,
            goalDetails?.goalName,
            sku.price,
            sku.maxRetailPrice
        )
    }
}
