/*
 * Renders one footer row of the rewards details list as a large list item with the footer's title
 * and a right chevron. Epoxy creates the Holder, and its bindView fills the view binding. bind
 * then reads footerData and onClick, which the caller sets before the model is bound. The divider
 * under the row shows only for FAQ footers.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.referral.R
import com.quadator.referral.databinding.RewardsDetailsLargeListItemBinding
import com.quadator.referral.datamodel.FooterType
import com.quadator.referral.datamodel.RewardsDetailsPageData

abstract class FooterItemEpoxyModel : EpoxyModelWithHolder<FooterItemEpoxyModel.Holder>() {
    /**
     * Called on each tap of the list item; a null value makes taps do nothing.
     */
    var onClick: (() -> Unit)? = null
    /**
     * When null, bind leaves the row's content, click listener and divider untouched.
     */
    var footerData: RewardsDetailsPageData.FooterItem? = null
    override fun getDefaultLayout(): Int = R.layout.rewards_details_large_list_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        footerData?.let {
            holder.binding.apply {
                listItem.setData(
                    ListItem.Large(
                        title = it.title,
                        imageEnd = ImageSource.DrawableSource(drawable = R.drawable.ic_right_chevron_24),

                    )
                )
                // The listener reads onClick at tap time, so assigning a new onClick later takes
                // effect without rebinding.
                listItem.setOnClickListener {
                    onClick?.invoke()
                }
                // Example: a FAQ footer shows unDivider and any other FooterType hides it, so a
                // recycled view never keeps the divider of an earlier FAQ row.
                if(it.type==FooterType.FAQ)
                    unDivider.show()
                else unDivider.hide()
            }
        }

    }


    inner class Holder : EpoxyHolder() {
        /**
         * Set by Epoxy through bindView before bind runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: RewardsDetailsLargeListItemBinding
        override fun bindView(itemView: View) {
            binding = RewardsDetailsLargeListItemBinding.bind(itemView)
        }

    }


}
