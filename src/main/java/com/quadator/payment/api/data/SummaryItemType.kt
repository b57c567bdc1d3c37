/*
 * Eight summary row kinds, held as plain constants with no data.
 */
package com.quadator.payment.api.data

enum class SummaryItemType{
    STORE_ITEM,
    GOAL_ITEM,
    DIVIDER,
    BREAKDOWN_ITEM,
    REFERRAL_ITEM,
    SUMMARY_ITEM,
    REFUND_ITEM,
    COUPONS_AND_OFFERS
}
