/*
 * Three tenure list model kinds; declaration order fixes each constant's ordinal.
 */
package com.quadator.payment.data.local

enum class EmiTenureEpoxyType {
    HEADING, PHONE_NO_ITEM, TENURE_ITEM
}
