/*
 * Holds five nullable values of independent types; toString lists them in order, for example (1,
 * null, a, b, c).
 */
package com.quadator.unacademyhome.planner.ui

import java.io.Serializable

data class Pent<out A, out B, out C, out D, out E>(val first: A?, val second: B?, val third: C?, val fourth: D?, val fifth: E?) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
