/*
 * An Epoxy model that only inflates the static goal-selection empty-state layout. It has no
 * attributes and binds no data.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalEmptyModel : EpoxyModelWithHolder<GoalEmptyModel.Holder>() {

    override fun getDefaultLayout() = R.layout.goal_selection_empty_layout

    /**
     * The holder is built directly, and its bindView does nothing because the layout shows no
     * bound data.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            /* no-op */
        }
    }
}
