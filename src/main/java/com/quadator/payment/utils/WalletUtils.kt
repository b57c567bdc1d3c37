/*
 * Maps a wallet metadata response into WalletIntentData, then into the ordered rows a wallet list
 * screen renders. getIntentData copies downtime messages and wallets field by field, keeps null
 * entries, and defaults the PhonePe flag to false. getWalletListControllerData takes that result
 * plus two runtime flags and emits a header row followed by one row per shown wallet. Downtime
 * messages are keyed by state so each wallet row can look up its error text by its own downtime
 * state.
 */
package com.quadator.payment.utils

import com.quadator.designsystem.platform.UnListItemType
import com.quadator.payment.api.R
import com.quadator.payment.api.data.local.WalletControllerData
import com.quadator.payment.api.data.local.WalletDataModel
import com.quadator.payment.api.data.local.WalletEpoxyModelTypes
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data

object WalletUtils {
    /**
     * Compared exactly and case-sensitively with each wallet's paymentMethod to decide whether
     * that row also needs the feature and install checks.
     */
    const val PHONE_PE = "PHONEPE"

    fun getIntentData(metaInfoData: Data?): WalletIntentData? {
        // Null metadata gives null. Otherwise a result is always returned, with messageDetails or
        // wallets left null when the response lacks them.
        if (metaInfoData == null) return null
        return WalletIntentData(
            downtime =
                WalletIntentData.Downtime(
                    messageDetails =
                        metaInfoData.metaInfo?.downtime?.messageDetails?.let {
                            val messageDetails = ArrayList<WalletIntentData.Downtime.MessageDetails>()
                            // A null message entry still becomes a MessageDetails with null text
                            // and state, so the list length matches the response.
                            for (message in it) {
                                messageDetails.add(
                                    WalletIntentData.Downtime.MessageDetails(
                                        text = message?.text,
                                        state = message?.state,
                                    ),
                                )
                            }
                            messageDetails
                        },
                ),
            wallets =
                metaInfoData.data?.let { it ->
                    val wallets = ArrayList<WalletIntentData.Wallet>()
                    // A null wallet entry likewise becomes a Wallet with every field null.
                    for (wallet in it) {
                        wallets.add(
                            WalletIntentData.Wallet(
                                downtimeState = wallet?.downtime?.state,
                                description = wallet?.description,
                                grayscaleImageUrl = wallet?.grayscaleImageUrl,
                                image = wallet?.image,
                                paymentMethod = wallet?.paymentMethod,
                                paymentMethodType = wallet?.paymentMethodType,
                            ),
                        )
                    }
                    wallets
                },
            isPhonePeQcLiteEnabled = metaInfoData.metaInfo?.phonepeUpiEnabled ?: false,
        )
    }

    fun getWalletListControllerData(
        walletData: WalletIntentData?,
        isFeatureEnabled: Boolean,
        phonePeIsInstalled: Boolean,
    ): List<out WalletDataModel> {
        // Missing wallet data gives an empty list, without even the header row.
        walletData ?: return emptyList()
        // Maps each downtime state to its message text. Entries with no state or empty text are
        // skipped, and a later entry with the same state overwrites an earlier one.
        val messageList = mutableMapOf<Int?, String?>()
        walletData.downtime?.messageDetails?.forEachIndexed { index, downtimeMessage ->
            if (downtimeMessage?.state == null || downtimeMessage.text.isNullOrEmpty()) {
                return@forEachIndexed
            }
            messageList[downtimeMessage.state] = downtimeMessage.text
        }
        // The header gets id "100" and the wallet at index i gets 100 + i + 1, e.g. index 0 gives
        // "101" and index 4 gives "105". Ids follow position in the wallets list, so a dropped
        // PhonePe wallet leaves a gap instead of shifting later ids.
        val listIdBase = 100
        val walletList = mutableListOf<WalletDataModel>()
        walletList.add(
            WalletDataModel(
                data = WalletControllerData.Heading(id = listIdBase.toString(), heading = "Available wallets"),
                type = WalletEpoxyModelTypes.HEADER,
            ),
        )
        // Each wallet falls into at most one of the two branches below, so it is added once or not
        // at all.
        walletData.wallets?.forEachIndexed { index, wallet ->
            val overlayAttr: Int? =
                when (wallet.downtimeState) {
                    // States 0 and 1 both get the red overlay attribute, and any other state,
                    // including null, gets none.
                    0 -> R.attr.colorRed
                    1 -> R.attr.colorRed
                    else -> null
                }
            // A PhonePe wallet is listed only when the feature is enabled and the app is
            // installed; otherwise it is left out without any row.
            if (wallet.paymentMethod == PHONE_PE && isFeatureEnabled && phonePeIsInstalled) {
                walletList.add(
                    WalletDataModel(
                        data =
                            WalletControllerData.WalletData(
                                id = (listIdBase + index + 1).toString(),
                                walletName = wallet.description,
                                walletImage = wallet.image,
                                paymentMethod = wallet.paymentMethod,
                                grayScaleImage = wallet.grayscaleImageUrl,
                                errorString = messageList[wallet.downtimeState],
                                itemType =
                                    if (wallet.downtimeState == 0) {
                                        // Only state 0 disables the row. State 1 keeps it
                                        // selectable while still showing the red overlay and any
                                        // matching message.
                                        UnListItemType.DISABLED
                                    } else {
                                        null
                                    },
                                errorState = wallet.downtimeState,
                                errorColor = overlayAttr,
                            ),
                        type = WalletEpoxyModelTypes.WALLET,
                    ),
                )
            }
            // Every non-PhonePe wallet is listed regardless of the two flags, with row contents
            // identical to the PhonePe branch.
            if (wallet.paymentMethod != PHONE_PE) {
                walletList.add(
                    WalletDataModel(
                        data =
                            WalletControllerData.WalletData(
                                id = (listIdBase + index + 1).toString(),
                                walletName = wallet.description,
                                walletImage = wallet.image,
                                paymentMethod = wallet.paymentMethod,
                                grayScaleImage = wallet.grayscaleImageUrl,
                                errorString = messageList[wallet.downtimeState],
                                itemType =
                                    if (wallet.downtimeState == 0) {
                                        UnListItemType.DISABLED
                                    } else {
                                        null
                                    },
                                errorState = wallet.downtimeState,
                                errorColor = overlayAttr,
                            ),
                        type = WalletEpoxyModelTypes.WALLET,
                    ),
                )
            }
        }
        // The header comes first, followed by the wallets in input order.
        return walletList
    }
}
