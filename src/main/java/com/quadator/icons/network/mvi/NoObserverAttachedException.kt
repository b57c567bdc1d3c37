/*
 * Exception that carries only a caller-supplied message, with no cause.
 */
package com.quadator.icons.network.mvi

class NoObserverAttachedException(message: String) : Exception(message)
