/*
 * Renders one planner card from a PlannerItemDetails.TopGenericCardDetails. Each bind tints the
 * background view, loads the image URL into that same view, and fills the title, description and
 * call-to-action button, whose taps go to clickListener. The ViewHolder saves the layout's
 * original background once, in bindView. Every bind then starts from a fresh copy of that
 * background before it applies a color, so recycled views start each bind from that original
 * background. Unbind detaches the button listener.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.TopGenericCardBinding

abstract class TopGenericCardModel : EpoxyModelWithHolder<TopGenericCardModel.ViewHolder>() {

    /**
     * Epoxy must set this and imageLoader before bind, because reading an unset lateinit property
     * throws.
     */
    @EpoxyAttribute
    lateinit var topGenericCardDetails: PlannerItemDetails.TopGenericCardDetails

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // A null color leaves the default background; Color.parseColor throws on strings it
            // cannot read, which is swallowed here.
            background.background = holder.defaultBackground?.newDrawable()
            topGenericCardDetails.color?.let { color ->
                try {
                    background.setBackgroundColor(Color.parseColor(color))
                } catch (e: Exception) {
                    // An unparsable color keeps the default background
                }
            }
            imageLoader.load(
                source = Source.UrlSource(topGenericCardDetails.imageUrl),
                imageView = background
            )
            title.text = topGenericCardDetails.title
            description.text = topGenericCardDetails.description
            btnCta.text = topGenericCardDetails.ctaText
            btnCta.setOnClickListener(clickListener)
        }
    }

    /**
     * Removing the listener stops a recycled view from calling this item's handler after it is
     * unbound.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.apply {
            btnCta.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout() = R.layout.top_generic_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: TopGenericCardBinding
        var defaultBackground: Drawable.ConstantState? = null
        override fun bindView(itemView: View) {
            binding = TopGenericCardBinding.bind(itemView)
            // This reads the layout's inflated background before any bind replaces it, and
            // newDrawable turns it into a separate drawable on every bind.
            defaultBackground = binding.background.background?.constantState
        }
    }

}
