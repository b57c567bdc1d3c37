/*
 * Fills the header shown above the duration cards. bind reads the header data's subscription type
 * and sets the matching subheading string and header drawable. Only PLUS and ICONIC change the
 * view; for any other type, or for null data, both views keep their current content. The holder
 * gets its view binding in bindView, which must run before bind.
 */
package com.quadator.subscriptions.epoxy.models.durationSelectionModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.databinding.SubscriptionHeaderItemBinding

@EpoxyModelClass(layout = R.layout.subscription_header_item)
abstract class SubscriptionHeader : EpoxyModelWithHolder<SubscriptionHeader.ViewHolder>() {

    @EpoxyAttribute
    var data: SubscriptionDurationControllerData.SubscriptionHeaderData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let {
            setupUi(holder, it.type)
        }
    }

    fun setupUi(holder: ViewHolder, type: SubscriptionType) {
        // Each handled branch sets both the text and the image, so switching a recycled view
        // between PLUS and ICONIC replaces both. The empty else branch leaves them unchanged.
        when (type) {
            SubscriptionType.PLUS -> {
                // The string comes from the root view's context, so it follows that context's
                // resources and locale.
                holder.binding.subHeading.text =
                    holder.binding.root.context.getString(R.string.plus_subscription_subheading)
                holder.binding.creativeItem.setImageSource(
                    ImageSource.DrawableSource(
                        R.drawable.plus_header_creative
                    )
                )
            }
            SubscriptionType.ICONIC -> {
                holder.binding.subHeading.text =
                    holder.binding.root.context.getString(R.string.iconic_subscription_subheading)
                holder.binding.creativeItem.setImageSource(
                    ImageSource.DrawableSource(
                        R.drawable.iconic_header_creative
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Must match the layout named in the class annotation.
     */
    override fun getDefaultLayout(): Int = R.layout.subscription_header_item

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: SubscriptionHeaderItemBinding

        /**
         * This runs before bind, which reads the lateinit binding.
         */
        override fun bindView(itemView: View) {
            binding = SubscriptionHeaderItemBinding.bind(itemView)
        }
    }
}
