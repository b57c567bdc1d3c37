/*
 * Shows the fixed goal_header_small_layout with no data or click handling, so its Holder binds
 * nothing.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalHeaderSmallModel : EpoxyModelWithHolder<GoalHeaderSmallModel.Holder>() {

    public override fun getDefaultLayout(): Int = R.layout.goal_header_small_layout

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
