/*
 * Epoxy model for a fixed row that inflates the "or" layout; its holder binds no views, so the row
 * shows only what that layout declares.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class OrModel : EpoxyModelWithHolder<OrModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_learning_preference_or
    }

    inner class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }

    }

}
