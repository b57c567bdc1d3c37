/*
 * Holds a radio row's label and numeric code, and equality compares both.
 */
package com.quadator.livementorship.lmpsales.controllers

data class RadioItem(
    val label: String,
    private val value: Int
    )
