/*
 * Two list model kinds, header and bank, as plain constants.
 */
package com.quadator.payment.api.data.local

enum class NetbankingEpoxyModelTypes {
    HEADER,
    BANK,
}
