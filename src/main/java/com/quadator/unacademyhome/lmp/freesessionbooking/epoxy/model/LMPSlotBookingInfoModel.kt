/*
 * Epoxy model that inflates item_select_slot and shows it unchanged: it declares no attributes and
 * does not override bind, so nothing is written into the views.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemSelectSlotBinding

@EpoxyModelClass
abstract class LMPSlotBookingInfoModel : EpoxyModelWithHolder<LMPSlotBookingInfoModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.item_select_slot

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemSelectSlotBinding
        override fun bindView(itemView: View) {
            // Binds to the view Epoxy has already inflated instead of inflating a new one.
            binding = ItemSelectSlotBinding.bind(itemView)
        }

    }
}
