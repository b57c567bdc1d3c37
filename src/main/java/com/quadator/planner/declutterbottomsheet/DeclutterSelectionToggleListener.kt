/*
 * Single-method callback, usable as a lambda, receiving the toggled item's uid.
 */
package com.quadator.planner.declutterbottomsheet

fun interface DeclutterSelectionToggleListener {
    fun onToggle(uid: String)
}
