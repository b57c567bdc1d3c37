/*
 * Three named states, each holding a private integer code from 0 to 2.
 */
package com.quadator.askadoubt.helper

enum class BsState(private val state: Int) {
    LIMIT_REACHED(0),
    LAST_ONE(1),
    TOO_MANY_PENDING(2),
}
