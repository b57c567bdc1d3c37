/*
 * Represents wallet list rows as either a heading or a wallet entry, each with a required String
 * id.
 */
package com.quadator.payment.api.data.local

import com.quadator.designsystem.platform.UnListItemType

sealed class WalletControllerData {

    data class Heading(
        val id: String,
        val heading: String
    ) : WalletControllerData()

    /**
     * A plain row needs only the id and the four strings, because the error and item-type fields
     * default to null. grayScaleImage is private, yet it still takes part in equals, hashCode and
     * copy.
     */
    data class WalletData(
        val id: String,
        val walletName: String?,
        val walletImage: String?,
        val paymentMethod: String?,
        private val grayScaleImage: String?,
        val errorString: String? = null,
        val itemType: UnListItemType? = null,
        val errorState: Int? = null,
        val errorColor: Int? = null
    ) : WalletControllerData()
}
