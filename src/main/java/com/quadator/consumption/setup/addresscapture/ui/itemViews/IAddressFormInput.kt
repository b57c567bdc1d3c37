/*
 * A shared contract that lets the form read each field's value and type and validate every field
 * in the same way.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

import com.quadator.consumption.setup.addresscapture.epoxy.InputType

interface IAddressFormInput {
    val value: String?
    val inputType: InputType
    fun validateInput(): Boolean
}
