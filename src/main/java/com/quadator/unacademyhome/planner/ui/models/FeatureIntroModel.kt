/*
 * Binds the fixed-layout feature intro card. Bind loads the background from the details' image
 * URL, copies header, title and description text straight into the layout, and attaches the click
 * listener to the watch-video button. Unbind clears that listener again. Unlike the generic card,
 * it applies no server colours and never hides the header.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FeatureIntroCardBinding

@EpoxyModelClass
abstract class FeatureIntroModel : EpoxyModelWithHolder<FeatureIntroModel.FeatureCardViewHolder>() {

    inner class FeatureCardViewHolder : EpoxyHolder() {
        lateinit var binding: FeatureIntroCardBinding

        override fun bindView(itemView: View) {
            binding = FeatureIntroCardBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var featureIntroDetails: PlannerItemDetails.FeatureIntroDetails

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null


    override fun bind(holder: FeatureCardViewHolder) {
        super.bind(holder)
        // The Source also carries bg_feature_intro, a local drawable the generic card does not
        // pass.
        imageLoader.load(
            Source.UrlSource(featureIntroDetails.imageUrl, R.drawable.bg_feature_intro),
            holder.binding.background
        )
        // Header text is set as given, with no blank check, so a null header empties the label.
        holder.binding.introText.text = featureIntroDetails.headerText
        holder.binding.featureTitle.text = featureIntroDetails.title
        holder.binding.featureDescription.text = featureIntroDetails.description
        holder.binding.watchVideo.setOnClickListener(clickListener)
    }

    override fun unbind(holder: FeatureCardViewHolder) {
        super.unbind(holder)
        holder.binding.watchVideo.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.feature_intro_card
}
