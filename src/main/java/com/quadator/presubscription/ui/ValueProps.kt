/*
 * Immutable holder pairing a text string with an integer image value.
 */
package com.quadator.presubscription.ui

class ValueProps(
    val prop: String,
    val image: Int
)
