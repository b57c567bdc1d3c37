/*
 * Shows a single text heading for a credits carousel as an Epoxy list item. Epoxy inflates the
 * layout from getDefaultLayout, calls the holder's bindView once to create the view binding, and
 * then calls bind each time the model is shown.
 */
package com.quadator.profile.credit.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.CreditsCarouselHeaderBinding

@EpoxyModelClass()
abstract class CreditsCarouselHeaderModel : EpoxyModelWithHolder<CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder>() {

    @EpoxyAttribute
    var header: String? = null


    override fun getDefaultLayout(): Int {
        return R.layout.credits_carousel_header
    }

    override fun bind(holder: CreditsCarouselHeaderViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // A null header leaves the text view empty.
            tvHeader.text = header
        }
    }

    class CreditsCarouselHeaderViewHolder : EpoxyHolder() {
        lateinit var binding: CreditsCarouselHeaderBinding

        override fun bindView(itemView: View) {
            binding = CreditsCarouselHeaderBinding.bind(itemView)
        }
    }
}
