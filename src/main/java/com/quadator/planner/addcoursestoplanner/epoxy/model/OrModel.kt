/*
 * Epoxy model that only inflates a fixed layout; its holder binds no data.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R

abstract class OrModel : EpoxyModelWithHolder<OrModel.ViewHolder>() {

  override fun getDefaultLayout(): Int = R.layout.layout_learning_preference_or

  inner class ViewHolder : EpoxyHolder() {
    /**
     * Left empty because nothing in this row changes per item.
     */
    override fun bindView(itemView: View) {

    }
  }
}
