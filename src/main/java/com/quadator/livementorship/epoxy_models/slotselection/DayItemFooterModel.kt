/*
 * Row that only inflates item_day_footer. Its holder finds no views and no attributes are bound,
 * so every instance draws the same layout.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

abstract class DayItemFooterModel : EpoxyModelWithHolder<DayItemFooterModel.DayItemFooterHolder>() {

    override fun getDefaultLayout() = R.layout.item_day_footer

    inner class DayItemFooterHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }
}
