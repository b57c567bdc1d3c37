/*
 * Defines two constants, each bound to a fixed lowercase string in value.
 */
package com.quadator.consumption.basestylemodule.event

enum class TabType(val value: String) {
    PYQ_TYPE("pyq"), TEXT_BOOK_TYPE("text-book")
}
