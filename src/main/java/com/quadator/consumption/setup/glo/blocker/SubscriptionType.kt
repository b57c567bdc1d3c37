/*
 * Closed set of subscription kinds, each pairing an integer code with a display name; the
 * companion maps codes to expiry labels and to kinds.
 */
package com.quadator.consumption.setup.glo.blocker

import com.quadator.consumption.basestylemodule.DateHelper

sealed class SubscriptionType(val type: Int, val name: String) {
    object PLUS: SubscriptionType(1, "Plus")
    object FREE_TRIAL: SubscriptionType(2, "Free trial")
    object ICONIC: SubscriptionType(5, "Iconic")

    companion object {
        fun getExpiryString(hasExpired: Boolean, type: Int, date: String): String {
            // Plus and Iconic share wording; for example, type 5 with hasExpired false gives
            // "Subscription till " followed by DateHelper's rendering of date.
            return if(type == PLUS.type || type == ICONIC.type) {
                when(hasExpired) {
                    true -> "Expired on ${DateHelper.getSubscriptionTimeStr(date)}"
                    else -> "Subscription till ${DateHelper.getSubscriptionTimeStr(date)}"
                }
            } else if(type == FREE_TRIAL.type) {
                // Free trial has its own wording; any other code gives an empty string.
                when(hasExpired) {
                    true -> "Free trial expired on ${DateHelper.getSubscriptionTimeStr(date)}"
                    else -> "Free trial until ${DateHelper.getSubscriptionTimeStr(date)}"
                }
            } else {
                ""
            }
        }

        /**
         * Unknown codes, including 0, fall back to FREE_TRIAL rather than failing.
         */
        fun getSubscriptionOnType(type: Int): SubscriptionType {
            return when (type) {
                PLUS.type -> PLUS
                FREE_TRIAL.type -> FREE_TRIAL
                ICONIC.type -> ICONIC
                else -> FREE_TRIAL
            }
        }

    }

}
