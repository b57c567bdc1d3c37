/*
 * Describes a static placeholder row inflated from goal_selection_empty_layout. The Holder is
 * created directly in createNewHolder and binds no views, so the row carries no data and handles
 * no clicks.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalEmptyModel : EpoxyModelWithHolder<GoalEmptyModel.Holder>() {

    override fun getDefaultLayout() = R.layout.goal_selection_empty_layout

    override fun createNewHolder(parent: ViewParent) = Holder()

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }
}
