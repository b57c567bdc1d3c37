/*
 * Display state for a drop-down field: label, hint, current selection and error flag, defaulting
 * to null or false.
 */
package com.quadator.core.designsystem.component

data class DropDownData(
    val labelText: String? = null,
    val hintText: String? = null,
    val selectedText: String? = null,
    val showError: Boolean = false,
)
