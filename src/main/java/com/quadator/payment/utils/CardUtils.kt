/*
 * Turns a remote payment response into the card screen's local model. getIntentData copies the
 * downtime message details and events out of the remote Data into CardIntentData's own nested
 * types. It then adds the fixed brand list from getCardData, the phone number and a currency.
 * Nothing is cached or shared: every call builds new objects.
 */
package com.quadator.payment.utils

import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.remote.Data

object CardUtils {

    /**
     * A new list is built on every call. It has nine entries in a fixed order. Each entry is made
     * from a display name, an upper-case key, two icon URLs (the first under a grayscale path) and
     * the type string CARD.
     */
    fun getCardData(): List<CardIntentData.Card> {
        return listOf(
            CardIntentData.Card(
                "Visa",
                "VISA",
                "https://static.uacdn.net/app_icons/payments/grayscale/visa.png",
                "https://static.uacdn.net/app_icons/payments/visa.png",
                "CARD"
            ),
            CardIntentData.Card(
                "Mastercard",
                "MASTERCARD",
                "https://static.uacdn.net/app_icons/payments/grayscale/mastercard.png",
                "https://static.uacdn.net/app_icons/payments/mastercard.png",
                "CARD"
            ),
            CardIntentData.Card(
                "Rupay",
                "RUPAY",
                "https://static.uacdn.net/app_icons/payments/grayscale/rupay.png",
                "https://static.uacdn.net/app_icons/payments/rupay.png",
                "CARD"
            ),
            CardIntentData.Card(
                "Diners",
                "DINERS",
                "https://static.uacdn.net/app_icons/payments/grayscale/diners.png",
                "https://static.uacdn.net/app_icons/payments/diners.png",
                "CARD"
            ),
            CardIntentData.Card(
                "American Express",
                "AMEX",
                "https://static.uacdn.net/app_icons/payments/grayscale/amex.png",
                "https://static.uacdn.net/app_icons/payments/amex.png",
                "CARD"
            ),
            CardIntentData.Card(
                "Discover",
                "DISCOVER",
                "https://static.uacdn.net/app_icons/payments/grayscale/discover.png",
                "https://static.uacdn.net/app_icons/payments/discover.png",
                "CARD"
            ),
            CardIntentData.Card(
                "Maestro",
                "MAESTRO",
                "https://static.uacdn.net/app_icons/payments/grayscale/maestro.png",
                "https://static.uacdn.net/app_icons/payments/maestro.png",
                "CARD"
            ),
            CardIntentData.Card(
                "JCB",
                "JCB",
                "https://static.uacdn.net/app_icons/payments/grayscale/jcb.png",
                "https://static.uacdn.net/app_icons/payments/jcb.png",
                "CARD"
            ),
            CardIntentData.Card(
                "BAJAJ Card",
                "BAJAJ",
                "https://static.uacdn.net/app_icons/payments/grayscale/bajaj.png",
                "https://static.uacdn.net/app_icons/payments/bajaj.png",
                "CARD"
            )
        )
    }

    fun getIntentData(
        data: Data?,
        phoneNo: String,
        currency: String?
    ): CardIntentData? {
        // With no data, the call returns null at once and phoneNo and currency are not used, so
        // callers must handle null.
        if (data == null) {
            return null
        }

        // If metaInfo or downtime is null, both mapped lists below are null rather than empty. A
        // Downtime object is still built, holding two nulls.
        val downtime = data.metaInfo?.downtime
        // Each remote entry is copied field by field into the local type, keeping the original
        // order.
        val messageDetails = downtime?.messageDetails?.map {
            CardIntentData.Downtime.MessageDetails(
                text = it.text,
                state = it.state
            )
        }
        // Events keep all five remote fields, including bankNames, which is passed through as is.
        val events = downtime?.events?.map {
            CardIntentData.Downtime.Events(
                paymentMethodName = it.paymentMethodName,
                bankNames = it.bankNames,
                state = it.state,
                type = it.type,
                issuer = it.issuer
            )
        }

        // If currency is null, the fallback is INR. A given value is kept, so USD stays USD.
        val cardIntentData = CardIntentData(
            downtime = CardIntentData.Downtime(
                messageDetails = messageDetails,
                events = events
            ),
            card = getCardData(),
            phoneNo = phoneNo,
            currency = currency ?: "INR"
        )
        return cardIntentData
    }
}
