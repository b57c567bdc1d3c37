/*
 * Pairs a radio option's shown label with a private integer value.
 */
package com.quadator.unacademyhome.lmp.controllers

data class RadioItem(
        val label: String,
        private val value: Int
)
