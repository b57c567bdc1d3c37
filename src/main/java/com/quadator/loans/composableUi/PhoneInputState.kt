/*
 * Holds a phone field's text and optional error, empty and error-free by default.
 */
package com.quadator.loans.composableUi

import com.quadator.loans.composableUi.pages.InputError

data class PhoneInputState(
    val text: String = "",
    val errorState: InputError? = null
)
