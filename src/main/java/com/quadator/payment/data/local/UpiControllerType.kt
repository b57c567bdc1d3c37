/*
 * Two UPI list model kinds, heading and VPA row, as constants.
 */
package com.quadator.payment.data.local

enum class UpiControllerType {
    HEADING_ITEM,
    VPA_ITEM
}
