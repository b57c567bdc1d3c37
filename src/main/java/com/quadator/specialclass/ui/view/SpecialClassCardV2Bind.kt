/*
 * Runs a setup block with the V2 card as receiver. Java callers see the function under the class
 * name SpecialClassCardV2Kt.
 */
@file:JvmName("SpecialClassCardV2Kt")

package com.quadator.specialclass.ui.view

fun SpecialClassCardV2.bind(init: SpecialClassCardV2.() -> Unit) {
    init()
}
