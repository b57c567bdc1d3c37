/*
 * Immutable value pairing an integer id with a heading string.
 */
package com.quadator.payment.data.local

data class SelectedVpa(val id: Int, val heading: String)
