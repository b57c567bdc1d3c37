/*
 * Fills a referral card from ReferralCardData with a header, a sub-header, button text and an
 * image loaded from a URL. A tap on the pill button calls onClick. The card always takes two grid
 * spans.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.data.ReferralCardData
import com.quadator.consumption.basestylemodule.databinding.ReferralReferNowCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

abstract class ReferralCardEpoxyModel : EpoxyModelWithHolder<ReferralCardEpoxyModel.Holder>() {

    @EpoxyAttribute
    var data: ReferralCardData? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.referral_refer_now_card
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null the views are not touched, so they keep whatever they last showed.
        data?.let { data ->
            with(holder.binding) {
                rnHeader.text = data.title
                rnSubHeader.text = data.subTitle
                rnPillButton.text = data.btnText
                // onClick is read at tap time, so a null callback makes the tap do nothing.
                rnPillButton.setOnClickListener { onClick?.invoke() }
                // The image is loaded from data.iconUrl through a URL image source.
                rnImage.setImageSource(ImageSource.UrlSource(data.iconUrl))
            }
        }
    }


    /**
     * Returns 2 whatever totalSpanSize is, so in a two-span grid the card fills the whole row.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ReferralReferNowCardBinding
        override fun bindView(itemView: View) {
            binding = ReferralReferNowCardBinding.bind(itemView)
        }
    }
}
