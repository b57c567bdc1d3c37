/*
 * Tags raw text typed into either the phone-number field or the pin-code field.
 */
package com.quadator.loans.composableUi.pages

sealed class UserInput {
    data class UserPhoneNoInput(val input: String) : UserInput()
    data class UserPinCodeInput(val input: String) : UserInput()
}
