/*
 * Pairs an email address with the error message to show for it.
 */
package com.quadator.auth.common.datamodel

data class EmailPrefillError(val email: String, val errorMessage: String)
