/*
 * Epoxy model that shows one Datum as a row with a title and an icon taken from its extraInfo.
 * bind fills the views and sets the click handler only when data is non-null.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemPresubEvergreenClassesBinding

abstract class PresubEvergreenClassesItemModel :
    EpoxyModelWithHolder<PresubEvergreenClassesItemModel.PresubEvergreenClassesItemViewHolder>() {

    var data: Datum? = null
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_presub_evergreen_classes
    }

    override fun bind(holder: PresubEvergreenClassesItemViewHolder) {
        super.bind(holder)
        data?.let {
            // A null extraInfo or a null label both fall back to "Test".
            holder.binding.tvTitle.text = it.extraInfo?.label ?: "Test"
            holder.binding.imgStart.setImageSource(
                ImageSource.UrlSource(it.extraInfo?.iconUrl)
            )
            // onClick is read at tap time, so assigning it after bind still takes effect.
            holder.binding.root.setOnClickListener { onClick?.invoke() }
        }
    }

    /**
     * bindView creates the view binding that bind later reads through holder.binding.
     */
    class PresubEvergreenClassesItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemPresubEvergreenClassesBinding
        override fun bindView(itemView: View) {
            binding = ItemPresubEvergreenClassesBinding.bind(itemView)
        }
    }
}
