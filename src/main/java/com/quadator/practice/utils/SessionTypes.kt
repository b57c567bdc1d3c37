/*
 * Names two session kinds: FINITE and INFINITE.
 */
package com.quadator.practice.utils

enum class SessionTypes {
    FINITE,
    INFINITE
}
