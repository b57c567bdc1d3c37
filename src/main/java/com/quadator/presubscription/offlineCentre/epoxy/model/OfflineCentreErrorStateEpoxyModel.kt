/*
 * Shows the offline centre error state as an Epoxy row by attaching an
 * UnEmptyStateView.EmptyStateViewListener to the bound view's root on bind and clearing it on
 * unbind, so a recycled view does not keep an earlier model's listener. The Holder creates the
 * view binding once for each inflated view.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreErrorStateEpoxyModelBinding

@EpoxyModelClass
abstract class OfflineCentreErrorStateEpoxyModel : EpoxyModelWithHolder<OfflineCentreErrorStateEpoxyModel.Holder>() {

    /**
     * Read on each bind; a null value leaves the view with no listener.
     */
    var listener: UnEmptyStateView.EmptyStateViewListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.setListener(listener)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setListener(null)
    }

    override fun getDefaultLayout() = R.layout.offline_centre_error_state_epoxy_model

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreErrorStateEpoxyModelBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreErrorStateEpoxyModelBinding.bind(itemView)
        }
    }
}
