/*
 * Defines a closed set of subscription tiers, each carrying a numeric code, a display name and an
 * event label, plus companion helpers over them. Callers turn a raw code into a tier with
 * getSubscriptionType and then pass that tier to the is...User predicates, each of which returns
 * false for null. getExpiryString works on the raw code instead and builds its label with
 * DateHelper. The helpers hold no state.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.quadator.core.util.DateHelper

/**
 * The type codes are distinct, but eventValue is not: FREE_TRIAL, OLD_TRIAL, FREE and RS1 all
 * report "NA", and STORE and STORE_SUBSCRIPTION both report "STORE SUBSCRIPTION".
 */
sealed class SubscriptionType(val type: Int, val name: String, val eventValue: String) {
    object FREE_TRIAL : SubscriptionType(2, "Free trial", "NA")
    object OLD_TRIAL : SubscriptionType(3, "Old Trial", "NA")
    object PLUS : SubscriptionType(1, "Plus", "Plus")
    object CENTRE : SubscriptionType(20, "Centre", "Centre")
    object LITE : SubscriptionType(7, "Lite", "Lite")
    object ICONIC : SubscriptionType(5, "Iconic", "Iconic")
    object PLATFORM_PRE_PURCHASE : SubscriptionType(99, "PlatformPrePurchase", "PlatformPrePurchase")
    object PLATFORM_POST_PURCHASE : SubscriptionType(8, "PlatformPostPurchase", "PlatformPostPurchase")
    object FREE : SubscriptionType(0, "Free", "NA")
    object STORE : SubscriptionType(9999, "Store", "STORE SUBSCRIPTION")
    object STORE_SUBSCRIPTION : SubscriptionType(10, "Store Subscription Based", "STORE SUBSCRIPTION")
    object STORE_SINGLE_PURCHASE : SubscriptionType(9, "Store Single Purchase", "STORE SINGLE PURCHASE")
    object BUNDLE : SubscriptionType(6, "Bundle","Combo")
    object RS1 : SubscriptionType(4, "Ruppee One", "NA")

    companion object {

        /**
         * A null code is never Iconic, and only code 5 matches.
         */
        fun isIconicLearner(typeValue: Int?): Boolean {
            return typeValue != null && typeValue == ICONIC.type
        }

        /**
         * Codes 9, 10 and 9999 have no branch, so the store tiers are never returned here and
         * those codes fall to FREE like any unknown code, e.g. 42 gives FREE.
         */
        fun getSubscriptionType(typeValue: Int): SubscriptionType {
            return when (typeValue) {
                FREE_TRIAL.type -> FREE_TRIAL
                PLUS.type -> PLUS
                CENTRE.type -> CENTRE
                ICONIC.type -> ICONIC
                LITE.type -> LITE
                BUNDLE.type -> BUNDLE
                RS1.type -> RS1
                OLD_TRIAL.type -> OLD_TRIAL
                PLATFORM_PRE_PURCHASE.type -> PLATFORM_PRE_PURCHASE
                PLATFORM_POST_PURCHASE.type -> PLATFORM_POST_PURCHASE
                else -> FREE
            }
        }

        fun getExpiryString(expired: Boolean, typeValue: Int, date: String, withCentre: Boolean): String {
            var expiryString = ""
            // withCentre alone admits any code here, so a Centre add-on takes precedence over the
            // Lite and trial wording below; e.g. code 1 with withCentre true and not expired gives
            // "Centre & Plus subscription", while expired gives "Expired on" plus the formatted
            // date.
            if ((typeValue == PLUS.type || typeValue == CENTRE.type || withCentre || typeValue == ICONIC.type)) {
                if (!expired) {
                    expiryString =
                        if ((typeValue == PLUS.type && withCentre)) {
                            "Centre & Plus subscription"
                        } else if (typeValue == ICONIC.type && withCentre) {
                            "Centre & Iconic subscription"
                        } else {
                            "Subscription till " + DateHelper.getSubscriptionTimeStr(date)
                        }
                } else {
                    expiryString = "Expired on " + DateHelper.getSubscriptionTimeStr(date)
                }
            } else if (typeValue == LITE.type) {
                expiryString = if (!expired) {
                    "Subscription till " + DateHelper.getSubscriptionTimeStr(date)
                } else {
                    "Lite till " + DateHelper.getSubscriptionTimeStr(date)
                }
            } else if (typeValue == FREE_TRIAL.type) {
                expiryString = if (!expired) {
                    "Trial until " + DateHelper.getSubscriptionTimeStr(date)
                } else {
                    "Trial expired on " + DateHelper.getSubscriptionTimeStr(date)
                }
            }

            // Codes that match no branch, such as 0 with withCentre false, return an empty string
            // without calling DateHelper.
            return expiryString
        }

        /**
         * Only four tiers are excluded, so FREE_TRIAL, OLD_TRIAL, BUNDLE, RS1 and the store tiers
         * all count as Plus.
         */
        fun isPlusUser(type: SubscriptionType?): Boolean {
            return type != null && (type != FREE && type != LITE && type != PLATFORM_PRE_PURCHASE && type != PLATFORM_POST_PURCHASE)
        }

        fun isLiteUser(type: SubscriptionType?): Boolean {
            return type != null && type == LITE
        }

        fun isPaidUser(type: SubscriptionType?): Boolean {
            return type != null && type != FREE
        }

        fun isFreeUser(type: SubscriptionType?): Boolean {
            return type != null && type == FREE
        }

        /**
         * Unlike isPaidUser, this treats PLATFORM_PRE_PURCHASE as unpaid, while
         * PLATFORM_POST_PURCHASE still counts as paid.
         */
        fun isPaidUserWithPlatform(type: SubscriptionType?): Boolean {
            return type != null && (type != FREE && type != PLATFORM_PRE_PURCHASE)
        }

        /**
         * The platform default PLATFORM_PRE_PURCHASE counts as paid for isPaidUser but not for
         * isPaidUserWithPlatform or isPlusUser.
         */
        fun getDefaultSubscriptionType(isPlatformUser: Boolean): SubscriptionType {
            return if(isPlatformUser) {
                PLATFORM_PRE_PURCHASE
            } else {
                FREE
            }
        }
    }
}
