/*
 * Epoxy model for the delete-account row: bind copies the text attribute into the row's label and
 * sends taps on the whole row to onClick, and unbind removes that listener. The Holder gets the
 * view binding once in bindView, which Epoxy calls before any bind.
 */
package com.quadator.settings.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.settings.R
import com.quadator.settings.databinding.ItemDeleteAccountBinding

@EpoxyModelClass
abstract class DeleteAccountModel : EpoxyModelWithHolder<DeleteAccountModel.Holder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * The listener reads onClick when the tap happens, not when bind runs. A null text leaves the
     * label as it was.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding?.run {
            text?.let {
                tvText.text = it
            }
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // The root listener is cleared on unbind, so a late tap does nothing.
        holder.binding?.root?.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_delete_account
    }

    /**
     * The binding is private-set and stays null until bindView runs.
     */
    class Holder : EpoxyHolder() {
        var binding: ItemDeleteAccountBinding? = null
            private set

        override fun bindView(itemView: View) {
            binding = ItemDeleteAccountBinding.bind(itemView)
        }
    }
}
