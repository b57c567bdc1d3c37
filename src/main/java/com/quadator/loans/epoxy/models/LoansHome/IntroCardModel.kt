/*
 * Fills the intro card of the loans home list from one IntroCardData: the heading, the subheading,
 * an icon from a URL, and one inflated row per value prop inside the valueProps container. Epoxy
 * sets the holder's binding in bindView before bind reads it.
 */
package com.quadator.loans.epoxy.models.LoansHome

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.loans.R
import com.quadator.loans.data.local.LoanLandingData
import com.quadator.loans.databinding.LoansIntroCardBinding
import com.quadator.loans.databinding.LoansIntroCardValuePropsBinding

@EpoxyModelClass
abstract class IntroCardModel : EpoxyModelWithHolder<IntroCardModel.ViewHolder>() {

    @EpoxyAttribute
    var data: LoanLandingData.IntroCardData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null no view is touched, so a recycled holder keeps whatever it showed
        // before.
        data?.let {
            holder.binding.nclInfoText.text = it.heading
            holder.binding.nclInfoSubText.text = it.subHeading
            holder.binding.nclInfoImage.setImageSource(
                ImageSource.UrlSource(it.icon)
            )

            // Clearing first stops a recycled holder from piling new rows under the ones from its
            // last bind.
            holder.binding.valueProps.removeAllViews()

            // Each valueProp gives its text in first and its image URL in second, and a failed
            // image load shows ic_why_loans_icon.
            it.valueProps.forEach { valueProp ->
                val valuePropsBinding = LoansIntroCardValuePropsBinding.inflate(
                    LayoutInflater.from(holder.binding.root.context),
                    holder.binding.valueProps,
                    false
                )

                valuePropsBinding.image.setImageSource(
                    ImageSource.UrlSource(valueProp.second, errorDrawable = R.drawable.ic_why_loans_icon)
                )

                valuePropsBinding.text.text = valueProp.first

                // The row was inflated with attachToParent false, so this is its only attach to
                // the container.
                holder.binding.valueProps.addView(valuePropsBinding.root)
            }

        }
    }

    override fun getDefaultLayout(): Int = R.layout.loans_intro_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LoansIntroCardBinding

        override fun bindView(itemView: View) {
            binding = LoansIntroCardBinding.bind(itemView)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 3
}
