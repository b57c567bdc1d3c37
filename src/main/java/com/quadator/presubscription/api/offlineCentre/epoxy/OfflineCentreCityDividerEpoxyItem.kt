/*
 * Epoxy model for the divider between city entries that swaps to an animated horizontal loader
 * while isLoading is true. bind shows either the loader or the divider, never both, and starts or
 * stops the loader animation to match.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreCityDividerEpoxyItemBinding

@EpoxyModelClass
abstract class OfflineCentreCityDividerEpoxyItem :
    EpoxyModelWithHolder<OfflineCentreCityDividerEpoxyItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var isLoading: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_city_divider_epoxy_item
    }

    override fun bind(holder: Holder) {
        with(holder.binding) {
            super.bind(holder)
            horizontalLoader.showIf(isLoading)
            dividerCityList.showIf(!isLoading)
            // The animation is stopped explicitly so a rebind with isLoading false leaves the
            // loader idle.
            if (isLoading) {
                horizontalLoader.playAnimation()
            } else {
                horizontalLoader.stopAnimation()
            }
        }
    }

    /**
     * Nested rather than inner because it reads no model fields.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreCityDividerEpoxyItemBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreCityDividerEpoxyItemBinding.bind(itemView)
        }
    }
}
