/*
 * Pairs a nullable payload with a message that outside callers cannot read.
 */
package com.quadator.consumption.networkingModule

data class DataResponse<out T>(val data: T?, private val message: String?)
