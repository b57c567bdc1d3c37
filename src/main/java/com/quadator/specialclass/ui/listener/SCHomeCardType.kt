/*
 * Each home card type carries an Int code, and DAILY_TIMER, the only constant, uses Int.MIN_VALUE.
 */
package com.quadator.specialclass.ui.listener

enum class SCHomeCardType(val type: Int) {
    DAILY_TIMER(Int.MIN_VALUE)
}
