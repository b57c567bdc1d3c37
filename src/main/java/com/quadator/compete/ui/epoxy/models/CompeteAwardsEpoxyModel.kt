/*
 * Shows one prize entry in the winner-awards layout: the title, the subtitle and an image chosen
 * by the current theme. The holder creates the view binding once, and each bind copies the fields
 * of awardData into it.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.data.models.response.WinnerPrizes
import com.quadator.compete.databinding.LayoutCompeteWinnerAwardsBinding
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
abstract class CompeteAwardsEpoxyModel : EpoxyModelWithHolder<CompeteAwardsEpoxyModel.CompeteAwardsViewHolder>() {

    @EpoxyAttribute
    var awardData: WinnerPrizes? = null

    override fun getDefaultLayout(): Int = R.layout.layout_compete_winner_awards

    override fun bind(holder: CompeteAwardsViewHolder) {
        super.bind(holder)
        // When awardData is null the texts are cleared and the image gets a null URL.
        with(holder.binding) {
            tvHeader.text = awardData?.title
            tvDescription.text = awardData?.subTitle

            // The image URL is read from the view's own context on every bind, so the dark or
            // light image matches the theme in effect at bind time.
            ivAwards.setImageSource(
                ImageSource.UrlSource(
                    url = if (isDarkModeOn(ivAwards.context)) awardData?.darkImage else awardData?.lightImage
                )
            )
        }
    }

    /**
     * Holds the layout binding, which bindView assigns before any bind runs.
     */
    inner class CompeteAwardsViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteWinnerAwardsBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteWinnerAwardsBinding.bind(itemView)
        }
    }
}
