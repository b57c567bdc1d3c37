/*
 * Names address-capture input fields, each given a number, -1 for INVALID.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

enum class InputType(type: Int) {
    INVALID(-1),
    NAME(1),
    MOBILE(2),
    ADDRESS_LINE_1(3),
    ADDRESS_LINE_2(4),
    PINCODE(5),
    CITY(6),
    STATE(7)
}
