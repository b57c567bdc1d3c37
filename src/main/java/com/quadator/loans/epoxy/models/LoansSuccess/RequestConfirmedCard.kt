/*
 * Epoxy model for a card in the loan success list, showing an image loaded from the card data's
 * image URL plus a heading and a subheading. Epoxy calls bindView once per view to create the view
 * binding, then bind copies the current data into it.
 */
package com.quadator.loans.epoxy.models.LoansSuccess

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.loans.R
import com.quadator.loans.data.local.LoanSuccessData
import com.quadator.loans.databinding.RequestConfirmationCardBinding

@EpoxyModelClass
abstract class RequestConfirmedCard : EpoxyModelWithHolder<RequestConfirmedCard.ViewHolder>() {

    /**
     * As an Epoxy attribute, this value is part of the model's equality, so a changed card is
     * rebound.
     */
    @EpoxyAttribute
    var data: LoanSuccessData.LoanConfirmationCard? = null

    override fun getDefaultLayout(): Int = R.layout.request_confirmation_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let {
            holder.binding.callRequestConfirmedImage.setImageSource(
                ImageSource.UrlSource(
                    it.image
                )
            )
            holder.binding.callRequestConfirmedText.text = it.heading
            holder.binding.registeredYourRequestText.text = it.subHeading
        }
    }

    /**
     * Returns 3 whatever totalSpanCount or position is, so in a grid the card always takes three
     * spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        3

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RequestConfirmationCardBinding
        override fun bindView(itemView: View) {
            // Runs before bind, which relies on this lateinit binding being set.
            binding = RequestConfirmationCardBinding.bind(itemView)
        }
    }
}
