/*
 * Epoxy model for a tappable row that shows a progress indicator while isLoading is true, can show
 * a bottom divider, and forwards taps anywhere on the row to onAskLocationClick. bind sets all
 * three each time, and unbind removes the click listener.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreListAskLocationItemBinding

@EpoxyModelClass
abstract class OfflineCentreAskLocationBsItem : EpoxyModelWithHolder<OfflineCentreAskLocationBsItem.Holder>() {

    /**
     * Left out of the model hash, so a new lambda alone does not make Epoxy see the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onAskLocationClick: (() -> Unit)? = null

    @EpoxyAttribute
    var showLocationDivider: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLoading: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_list_ask_location_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.fetchProgress.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
        // The listener reads onAskLocationClick when tapped, so a null callback makes the tap do
        // nothing.
        holder.binding.root.setOnClickListener { onAskLocationClick?.invoke() }
        holder.binding.dividerBottom.showIf(showLocationDivider)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled row from calling back into this model.
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreListAskLocationItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreListAskLocationItemBinding.bind(itemView)
            // The tap effect is added once, when the holder first gets its view, not on every
            // bind.
            itemView.addTapEffect()
        }
    }
}
