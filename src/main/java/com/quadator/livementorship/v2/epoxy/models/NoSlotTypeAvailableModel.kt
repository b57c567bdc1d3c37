/*
 * Static empty-state row that only inflates no_slot_type_available_model_layout. It has no
 * attributes, so every instance looks the same and bind sets nothing.
 */
package com.quadator.livementorship.v2.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.NoSlotTypeAvailableModelLayoutBinding

@EpoxyModelClass
abstract class NoSlotTypeAvailableModel : EpoxyModelWithHolder<NoSlotTypeAvailableModel.NoSlotTypeAvailableModelHolder>(){

    public override fun getDefaultLayout(): Int = R.layout.no_slot_type_available_model_layout

    inner class NoSlotTypeAvailableModelHolder : EpoxyHolder() {
        /**
         * Assigned in bindView; the model itself never reads it.
         */
        lateinit var binding: NoSlotTypeAvailableModelLayoutBinding

        override fun bindView(itemView: View) {
            binding = NoSlotTypeAvailableModelLayoutBinding.bind(itemView)
        }
    }
}
