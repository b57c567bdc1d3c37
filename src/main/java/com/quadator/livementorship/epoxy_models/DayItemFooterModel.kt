/*
 * Adds a fixed footer row from item_day_footer to an Epoxy list; it has no attributes, so its
 * holder keeps no view references and bindView does nothing.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class DayItemFooterModel : EpoxyModelWithHolder<DayItemFooterModel.DayItemFooterHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.item_day_footer
    }

    inner class DayItemFooterHolder: EpoxyHolder() {

        override fun bindView(itemView: View) {
        }
    }

}
