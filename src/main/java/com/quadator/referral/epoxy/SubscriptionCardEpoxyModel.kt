/*
 * Binds a medium list item with a start image from a URL, a fixed right chevron at the end, and a
 * click handler on the whole row. Unlike the other models here, there is no early return. A null
 * data still binds, with every text and the image URL replaced by "".
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.referral.R
import com.quadator.referral.databinding.ListMediumBinding
import com.quadator.referral.datamodel.ReferralHomePageData

abstract class SubscriptionCardEpoxyModel : EpoxyModelWithHolder<SubscriptionCardEpoxyModel.Holder>() {
    @EpoxyAttribute var data: ReferralHomePageData.SubscriptionCard? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Each null field falls back to "" separately, so a card with a title but no subTitle
        // shows the title over empty subtext.
        holder.binding.root.setData(
            ListItem.Medium(
                title = data?.title ?: "",
                subText = data?.subTitle ?: "",
                imageStart = ImageSource.UrlSource(data?.imgUrl ?: ""),
                imageEnd = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_right_chevron_24
                )
            )
        )
        // The listener is attached even when data is null, and it reads onClick at click time.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_medium
    inner class Holder : EpoxyHolder() {
        lateinit var binding: ListMediumBinding
        override fun bindView(itemView: View) {
            binding = ListMediumBinding.bind(itemView)
        }
    }
}
