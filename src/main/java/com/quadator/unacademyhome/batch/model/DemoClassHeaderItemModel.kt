/*
 * Supplies the Epoxy model for the demo class header row, which inflates demo_class_header and
 * binds its views through the holder below.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.DemoClassHeaderBinding

abstract class DemoClassHeaderItemModel() : EpoxyModelWithHolder<DemoClassHeaderItemModel.HeaderHolder>() {
    override fun getDefaultLayout(): Int = R.layout.demo_class_header

    class HeaderHolder : EpoxyHolder() {
        /**
         * Set only in bindView, so reading it before Epoxy binds the holder throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: DemoClassHeaderBinding
        override fun bindView(itemView: View) {
            binding = DemoClassHeaderBinding.bind(itemView)
        }
    }
}
