/*
 * A two-value tag that tells SELF apart from OPPONENT.
 */
package com.quadator.compete.utils

enum class CompeteOpponentType {
    SELF,
    OPPONENT
}
