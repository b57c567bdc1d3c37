/*
 * Shows the share-with-a-friend card by mapping ShareFriendCard fields into small-button info card
 * data and forwarding the card's start button click to onClick. A null data returns before the
 * card is set.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.ShareYourFriendBinding
import com.quadator.referral.datamodel.ReferralHomePageData

abstract class ShareFriendCardEpoxyModel : EpoxyModelWithHolder<ShareFriendCardEpoxyModel.Holder>() {

    @EpoxyAttribute var data: ReferralHomePageData.ShareFriendCard? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val item = data ?: return

        holder.binding.apply {
            infoCard.setData(getShareCardData(item))
            // The qualified this reads the model's onClick, not a member of the listener, and the
            // callback is looked up at click time.
            infoCard.setStartButtonClickListener {
                this@ShareFriendCardEpoxyModel.onClick?.invoke()
            }
        }
    }

    /**
     * header becomes title, subHeader becomes description, imgUrl becomes a URL image and btnText
     * becomes the button label; each call builds a new Data object.
     */
    fun getShareCardData(item: ReferralHomePageData.ShareFriendCard): UnInfoCard.Data.ButtonSmall {
        return UnInfoCard.Data.ButtonSmall(
            title = item.header,
            description = item.subHeader,
            imageSource = ImageSource.UrlSource(item.imgUrl),
            btnText = item.btnText
        )
    }

    override fun getDefaultLayout(): Int = R.layout.share_your_friend
    inner class Holder : EpoxyHolder() {
        lateinit var binding: ShareYourFriendBinding
        override fun bindView(itemView: View) {
            binding = ShareYourFriendBinding.bind(itemView)
        }
    }
}
