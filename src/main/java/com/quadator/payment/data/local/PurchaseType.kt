/*
 * Two purchase kinds, goal and store purchase, with no attached data.
 */
package com.quadator.payment.data.local

enum class PurchaseType {
    GOAL, STORE_PURCHASE
}
