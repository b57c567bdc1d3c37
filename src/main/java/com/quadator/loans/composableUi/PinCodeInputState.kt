/*
 * Holds the pin field's entered text and its optional input error.
 */
package com.quadator.loans.composableUi

import com.quadator.loans.composableUi.pages.InputError

data class PinCodeInputState(
    val text: String = "",
    val errorState: InputError? = null
)
