/*
 * Two wallet click actions, held as plain constants without attached data.
 */
package com.quadator.payment.interfaces

enum class WalletClickTypes {
    ON_WALLET_SELECTION,
    GOTO_PHONE_PE_QC_LITE
}
