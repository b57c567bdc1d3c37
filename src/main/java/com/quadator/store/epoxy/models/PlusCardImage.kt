/*
 * Places a fixed Plus image layout into an Epoxy list. It has no attributes, so bind only runs the
 * base behaviour, and the binding held by Holder is not read here.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.store.R
import com.quadator.store.databinding.PlusImageBinding

@EpoxyModelClass
abstract class PlusCardImage : EpoxyModelWithHolder<PlusCardImage.Holder>() {

    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.plus_image
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: PlusImageBinding

        override fun bindView(itemView: View) {
            binding = PlusImageBinding.bind(itemView)
        }
    }
}
