/*
 * Callback that the declutter sheet fires when unenroll is tapped with a selection.
 */
package com.quadator.planner.declutterbottomsheet

fun interface DeclutterCallbackListener {
    fun onDeclutterUnEnroll()
}
