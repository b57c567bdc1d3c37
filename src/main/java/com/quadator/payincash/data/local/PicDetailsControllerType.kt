/*
 * Kinds of row a details list controller distinguishes when building its items.
 */
package com.quadator.payincash.data.local

enum class PicDetailsControllerType {
    PRICE_SUMMARY,
    HEADING,
    VALUE_LIST_ITEM,
    POWERED_BY
}
