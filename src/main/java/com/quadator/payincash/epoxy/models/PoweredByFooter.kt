/*
 * Static Epoxy footer row that shows the powered-by layout. The holder creates a view binding
 * once, and bind only calls the base implementation, so the row carries no data and no listeners.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.databinding.PoweredByFooterBinding

@EpoxyModelClass
abstract class PoweredByFooter : EpoxyModelWithHolder<PoweredByFooter.ViewHolder>() {

    public override fun getDefaultLayout(): Int = R.layout.powered_by_footer

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PoweredByFooterBinding
        override fun bindView(itemView: View) {
            binding = PoweredByFooterBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }
}
