/*
 * Holds the phone and pin-code field states together, each starting from its type's default
 * constructor.
 */
package com.quadator.loans.composableUi.pages

import com.quadator.loans.composableUi.PhoneInputState
import com.quadator.loans.composableUi.PinCodeInputState

data class UserInputState(
    val phoneNoState: PhoneInputState = PhoneInputState(),
    val pinCodeState: PinCodeInputState = PinCodeInputState(),
)
