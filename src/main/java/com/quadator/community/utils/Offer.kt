/*
 * Offer validity as an integer value: 1 for valid, 0 for expired.
 */
package com.quadator.community.utils

enum class Offer(val value: Int) {
    VALID(1),
    EXPIRE(0)
}
