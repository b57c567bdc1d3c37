/*
 * Shows a single call-to-action button whose label comes from ctaText, or is empty when ctaText is
 * null. A tap passes ctaDeepLink to the onCtaClick callback.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreButtonFooterBinding

abstract class OfflineCentreButtonFooterEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreButtonFooterEpoxyModel.Holder>() {

    var onCtaClick: ((deeplink: String?) -> Unit)? = null

    var ctaText: String? = null

    var ctaDeepLink: String? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_button_footer

    override fun bind(holder: OfflineCentreButtonFooterEpoxyModel.Holder) {
        with(holder.binding.centreCardFooterButton) {
            super.bind(holder)
            setText(ctaText.orEmpty())
            // The lambda reads ctaDeepLink and onCtaClick when the button is tapped, so it uses
            // the values this model holds at that moment.
            setOnClickListener {
                onCtaClick?.invoke(ctaDeepLink)
            }
        }
    }

    /**
     * Clears the listener before the view is recycled, so a reused button cannot fire this model's
     * callback.
     */
    override fun unbind(holder: Holder) {
        holder.binding.centreCardFooterButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreButtonFooterBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreButtonFooterBinding.bind(itemView)
        }
    }
}
