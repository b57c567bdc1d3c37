package com.quadator.core

/**
 * Base type for errors/failures/exceptions.
 */
interface Failure {
    /**
     * Defaults to null, so implementers without a readable message need not override it.
     */
    val message: String?
        get() = null
}
