/*
 * Holds a suspend lambda that does no work and always returns null.
 */
package com.quadator.profile

val clearCreditBlock: suspend () -> Any? = { null }
