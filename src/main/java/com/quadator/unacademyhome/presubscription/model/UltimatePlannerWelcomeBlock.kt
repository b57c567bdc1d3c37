/*
 * Epoxy model that inflates the ultimate planner intro card. Its bind adds nothing visible beyond
 * the base model, so the card shows only what its layout holds.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class UltimatePlannerWelcomeBlock :
    EpoxyModelWithHolder<UltimatePlannerWelcomeBlock.UltimatePlannerHolder>() {

    override fun getDefaultLayout() = R.layout.ultimate_planner_intro_card

    override fun bind(holder: UltimatePlannerHolder) {
        super.bind(holder)
        val context = holder.root.context
    }

    inner class UltimatePlannerHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
