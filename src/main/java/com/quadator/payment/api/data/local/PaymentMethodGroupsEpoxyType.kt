/*
 * Two list model kinds, method row and heading, without attached data.
 */
package com.quadator.payment.api.data.local

enum class PaymentMethodGroupsEpoxyType {
    METHOD_ITEM,
    HEADING_ITEM,
}
