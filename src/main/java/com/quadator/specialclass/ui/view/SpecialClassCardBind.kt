/*
 * Runs a setup block with the card as receiver. Java callers see the function under the class name
 * SpecialClassCardKt.
 */
@file:JvmName("SpecialClassCardKt")

package com.quadator.specialclass.ui.view

fun SpecialClassCard.bind(
    init: SpecialClassCard.() -> Unit
) {
    init()
}
