/*
 * Builds one selectable row per question count, redrawing when a row is clicked to move the
 * selection mark.
 */
package com.quadator.planner.practicereminder

import com.airbnb.epoxy.EpoxyController

class PracticeReminderQuesController : EpoxyController() {
    var list: List<Int>? = null
    var selectedItem = 0
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun buildModels() {
        bindList()
    }

    private fun bindList() {
        list?.forEach { number ->
            ListCheckerItemModel_().id("Items$number")
                .item("$number questions")
                .onClick {
                    // Updated before the rebuild so that only the clicked row is built as
                    // selected; a count of 0 matches nothing until a click.
                    selectedItem = number
                    onItemClickListener?.invoke(number)
                    requestModelBuild()
                }.selected(selectedItem == number).addTo(this)
        }
    }
}
