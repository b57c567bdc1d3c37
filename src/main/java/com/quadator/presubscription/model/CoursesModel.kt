/*
 * Supplies only the layout for a courses block row. The model has no attributes, and its holder
 * just keeps the inflated root view, so bind draws nothing from data.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class CoursesModel : EpoxyModelWithHolder<CoursesModel.CoursesBlockViewholder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.courses_pre_subscription_block
    }

    inner class CoursesBlockViewholder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
