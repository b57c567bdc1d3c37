/*
 * Shows a static ratings-and-levels image in an Epoxy list and chooses the dark or light version
 * based on the current theme. The model has no attributes, so the holder binding and the dark-mode
 * check in bind() decide everything shown.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteRatingsLevelsBinding
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
internal abstract class CompeteRatingsAndLevelsModel : EpoxyModelWithHolder<CompeteRatingsAndLevelsModel.CompeteRatingLevelViewHolder>() {

    /**
     * The layout whose ivRatings image bind() fills.
     */
    override fun getDefaultLayout(): Int = R.layout.layout_compete_ratings_levels

    inner class CompeteRatingLevelViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteRatingsLevelsBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteRatingsLevelsBinding.bind(itemView)
        }
    }

    /**
     * The dark-mode check runs on every bind, using the image view's context. A recycled or
     * re-bound view therefore picks up the theme that is active at that time.
     */
    override fun bind(holder: CompeteRatingLevelViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            val ratingLevelsImageResource =
                if (ivRatings.context.isDarkModeOn()) R.drawable.ic_ratings_levels_dark else R.drawable.ic_ratings_levels_light
            ivRatings.setImageSource(
                source = ImageSource.DrawableSource(
                    drawable = ratingLevelsImageResource
                )
            )
        }
    }
}
