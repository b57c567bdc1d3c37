/*
 * Shows a block whose button forwards taps to the home listener's onTTUActionClick; the listener
 * is lateinit and must be set before bind runs.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.databinding.ItemGtpTtuBlockBinding
import com.quadator.globaltestprep.util.GtpHomeListener

@EpoxyModelClass
abstract class TTUBlockModel : EpoxyModelWithHolder<TTUBlockModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var gtpHomeTabListener: GtpHomeListener

    override fun getDefaultLayout(): Int = R.layout.item_gtp_ttu_block

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The listener is read at tap time, so the latest bound model's listener is the one
        // called.
        holder.binding.btnTtu.setOnClickListener {
            gtpHomeTabListener.onTTUActionClick()
        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemGtpTtuBlockBinding

        override fun bindView(itemView: View) {
            binding = ItemGtpTtuBlockBinding.bind(itemView)
        }
    }
}
