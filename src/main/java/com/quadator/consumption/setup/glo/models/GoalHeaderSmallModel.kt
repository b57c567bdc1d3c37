/*
 * Describes a fixed small header row inflated from goal_header_small_layout. bind adds nothing
 * beyond the base class, so the row shows only what the layout itself defines.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalHeaderSmallModel : EpoxyModelWithHolder<GoalHeaderSmallModel.Holder>() {

    override fun getDefaultLayout() = R.layout.goal_header_small_layout

    /**
     * The model has no attributes, so every instance binds the same way.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            with(itemView) {
                container = findViewById(R.id.container)
            }
        }
    }
}
