/*
 * A snap callback that accepts an Int and does nothing.
 */
package com.quadator.unacademyhome.lmp.controllers

object CarouselSnapHelperCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
