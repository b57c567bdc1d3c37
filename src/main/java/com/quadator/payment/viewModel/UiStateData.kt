/*
 * Holds a phone number as a single read-only, non-null string.
 */
package com.quadator.payment.viewModel

class UiStateData(val phoneNo: String)
