/*
 * Open base exception for location errors that carries only a message.
 */
package com.quadator.core.location.exceptions

open class UnLocationException(message: String) : Exception(message)
