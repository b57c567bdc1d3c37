/*
 * Epoxy model for the ultimate planner intro card, whose content comes entirely from its layout.
 * Bind sets no data on it, and the holder keeps only the root view.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R

abstract class UltimatePlannerWelcomeBlock :
    EpoxyModelWithHolder<UltimatePlannerWelcomeBlock.UltimatePlannerHolder>() {

    override fun getDefaultLayout(): Int = R.layout.ultimate_planner_intro_card

    override fun bind(holder: UltimatePlannerHolder) {
        super.bind(holder)
        val context: Context = holder.root.context
    }

    /**
     * No child views are looked up, so the holder exposes only `root`.
     */
    inner class UltimatePlannerHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
