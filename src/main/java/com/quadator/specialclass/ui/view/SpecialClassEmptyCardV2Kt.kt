/*
 * Runs the given block with the card as receiver, e.g. card.bind { setData(d) }.
 */
package com.quadator.specialclass.ui.view

fun SpecialClassEmptyCardV2.bind(init: SpecialClassEmptyCardV2.() -> Unit) {
    this.init()
}
