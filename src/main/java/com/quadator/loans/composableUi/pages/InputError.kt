package com.quadator.loans.composableUi.pages

/**
 * The error a loan input field shows under it; a null or empty error shows nothing.
 */
data class InputError(val error: String?)
