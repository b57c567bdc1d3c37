/*
 * Binds an intro card in an Epoxy list. The image URL from featureIntroDetails goes to imageLoader
 * with the background view as target, the three text fields are copied into the layout, and the
 * watch-video button gets clickListener. No colors are restyled and nothing is hidden, so each
 * bind overwrites every field it binds.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.FeatureIntroCardBinding

@EpoxyModelClass
abstract class FeatureIntroModel : EpoxyModelWithHolder<FeatureIntroModel.FeatureCardViewHolder>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var featureIntroDetails: PlannerItemDetails.FeatureIntroDetails

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun bind(holder: FeatureCardViewHolder) {
        super.bind(holder)
        imageLoader.load(
            ImageSource.UrlSource(featureIntroDetails.imageUrl, R.drawable.bg_feature_intro),
            holder.binding.background
        )
        holder.binding.introText.text = featureIntroDetails.headerText
        holder.binding.featureTitle.text = featureIntroDetails.title
        holder.binding.featureDescription.text = featureIntroDetails.description

        // A null clickListener leaves the button without a handler. Unbind clears the listener in
        // any case, so recycled views do not keep it.
        holder.binding.watchVideo.setOnClickListener(clickListener)
    }

    override fun unbind(holder: FeatureCardViewHolder) {
        super.unbind(holder)
        holder.binding.watchVideo.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.feature_intro_card

    inner class FeatureCardViewHolder : EpoxyHolder() {

        lateinit var binding: FeatureIntroCardBinding

        override fun bindView(itemView: View) {
            binding = FeatureIntroCardBinding.bind(itemView)
        }
    }
}
