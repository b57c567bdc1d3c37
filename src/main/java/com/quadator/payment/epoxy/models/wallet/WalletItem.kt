/*
 * Binds one wallet as a medium list row. It carries no Epoxy annotations, so data and onClicked
 * are plain properties that are set directly. bind fills the row in setupView and then attaches a
 * root click handler. Both use errorState: a value of 0 hides the end chevron and blocks taps.
 */
package com.quadator.payment.epoxy.models.wallet

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payment.api.data.local.WalletControllerData
import com.quadator.payment.databinding.WalletListItemBinding

abstract class WalletItem :
    EpoxyModelWithHolder<WalletItem.ViewHolder>() {

    var data: WalletControllerData.WalletData? = null

    var onClicked: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupView(holder)
        // The tap is checked against data at click time. Null data, or any errorState other than
        // 0, lets it reach onClicked.
        holder.binding.root.setOnClickListener {
            // Wallets in error state are not clickable
            val errorState = (data?.errorState == 0)
            if (!errorState) {
                onClicked?.invoke()
            }
        }
    }

    fun setupView(holder: ViewHolder) {
        // With null data the row is left as it was. A missing walletName becomes an empty title.
        data?.let { data ->


            val heading = data.walletName ?: ""

            val startIconSource = ImageSource.UrlSource(data.walletImage)
            // The chevron appears only on rows that accept taps: for example, errorState 2 or null
            // gets the chevron, while errorState 0 gets no end icon.
            val endIconSource =
                if ((data.errorState != 0)) ImageSource.DrawableSource(com.quadator.payment.R.drawable.ic_right_chevron_24) else null

            val error = data.errorString
            val errorColor = data.errorColor
            val itemType = data.itemType

            holder.binding.listItem.setData(
                ListItem.Medium(
                    title = heading,
                    imageStart = startIconSource,
                    imageEnd = endIconSource,
                    subText = error,
                    subTextColor = errorColor,
                    itemType = itemType
                )
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return com.quadator.payment.R.layout.wallet_list_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: WalletListItemBinding

        override fun bindView(itemView: View) {
            binding = WalletListItemBinding.bind(itemView)
        }
    }

}
