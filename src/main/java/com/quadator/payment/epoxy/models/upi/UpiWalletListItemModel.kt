/*
 * Shows one UPI wallet as a medium list row, with data and onItemClick set as attributes on the
 * Epoxy model generated from this class. bind fills the row through setupView and then attaches a
 * click handler. setupView chooses the start icon, always adds a right chevron, and passes the
 * heading, error text, error colour and item type to ListItem.setData. Both the click handler and
 * the icon choice treat a downtimeState of 0 as downtime.
 */
package com.quadator.payment.epoxy.models.upi

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payment.data.local.UpiWalletsControllerData
import com.quadator.payment.databinding.UpiWalletListItemBinding

@EpoxyModelClass
abstract class UpiWalletListItemModel :
    EpoxyModelWithHolder<UpiWalletListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: UpiWalletsControllerData? = null

    @EpoxyAttribute
    var onItemClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupView(holder)
        // The handler reads data when the row is tapped, not when it is bound. With null data,
        // null == 0 is false, so the tap still reaches onItemClick.
        holder.binding.listItem.setOnClickListener {
            // Wallets in downtime are not clickable
            val downtimeState = (data?.downtimeState == 0)
            if (!downtimeState) {
                onItemClick?.invoke()
            }
        }
    }

    fun setupView(holder: ViewHolder) {
        // With null data nothing is set, so the row keeps whatever it showed last.
        data?.let { data ->

            val startIconSource = data.drawableItem?.let { ImageSource.DrawableSource(it) }
                ?: data.let {
                    // A drawableItem takes priority over any URL. Otherwise a downtimeState of 0
                    // switches to grayScaleImage: for example, state 0 loads grayScaleImage, while
                    // state 1 or null loads image.
                    val isImageGrayScaled = (it.downtimeState == 0)
                    val finalImageUrl =
                                if(isImageGrayScaled) it.grayScaleImage
                                else it.image
                    ImageSource.UrlSource(finalImageUrl)
                }

            val heading = data.heading
            val start = startIconSource

            val endIconSource = ImageSource.DrawableSource(com.quadator.payment.R.drawable.ic_right_chevron_24)

            val error = data.errorString
            val errorColor = data.errorColor
            val itemType = data.itemType

            holder.binding.listItem.setData(
                ListItem.Medium(
                    title = heading,
                    imageStart = start,
                    imageEnd = endIconSource,
                    subText = error,
                    subTextColor = errorColor,
                    itemType = itemType
                )
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return com.quadator.payment.R.layout.upi_wallet_list_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: UpiWalletListItemBinding
        override fun bindView(itemView: View) {
            binding = UpiWalletListItemBinding.bind(itemView)
        }
    }

}
