/*
 * Renders a chat-support card as an Epoxy list item. bind copies the card data into the
 * design-system info card through getChatSupportData, and sends the card's start-button click to
 * the onClick lambda. Epoxy calls the Holder's bindView before bind, and bind depends on the
 * binding that bindView sets.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.ChatSupportCardBinding
import com.quadator.referral.datamodel.ReferralHomePageData

abstract class ChatSupportCardEpoxyModel : EpoxyModelWithHolder<ChatSupportCardEpoxyModel.Holder>() {

    @EpoxyAttribute
    var chatSupportCardData: ReferralHomePageData.ChatSupportCard? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.chat_support_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If chatSupportCardData is null, nothing is set on the card and no click listener is
        // attached.
        chatSupportCardData?.let { data ->
            holder.binding.apply {
                infoCard.setData(getChatSupportData(data))
                // The listener reads onClick only when the button is clicked, so a null onClick
                // turns the click into a no-op.
                infoCard.setStartButtonClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    /**
     * The card fields map by position onto ButtonSmall: header, subHeader, the image URL wrapped
     * as a UrlSource, then the button text.
     */
    fun getChatSupportData(item: ReferralHomePageData.ChatSupportCard): UnInfoCard.Data.ButtonSmall {
        return UnInfoCard.Data.ButtonSmall(
            item.header,
            item.subHeader,
            ImageSource.UrlSource(item.imgUrl),
            item.btnText
        )
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ChatSupportCardBinding

        override fun bindView(itemView: View) {
            binding = ChatSupportCardBinding.bind(itemView)
        }
    }
}
