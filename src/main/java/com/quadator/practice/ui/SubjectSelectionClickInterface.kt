/*
 * Single callback with no arguments, so an implementer must read the selection from its own state.
 */
package com.quadator.practice.ui

interface SubjectSelectionClickInterface {
    fun onSelection()
}
