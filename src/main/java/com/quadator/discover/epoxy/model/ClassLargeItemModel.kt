/*
 * Epoxy row model for a large class card that fills the card from data and forwards card clicks to
 * onClick. The holder caches the view binding once its view is attached, and bind reads the card
 * view from that cached binding.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.discover.R
import com.quadator.discover.databinding.ClassLargeCardBinding

@EpoxyModelClass
abstract class ClassLargeItemModel : EpoxyModelWithHolder<ClassLargeItemModel.ClassItemViewHolder>() {
    @EpoxyAttribute
    var data: UnSpecialClassLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.class_large_card

    override fun bind(holder: ClassItemViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // With null data, neither the card contents nor the click listener are set.
        data?.let{ data ->
            binding.cardContainer.setData(data)
            // onClick is read from this model when the click happens, not when bind runs.
            binding.cardContainer.setOnClickListener { onClick?.invoke() }
        }
    }

    class ClassItemViewHolder : EpoxyHolder() {
        lateinit var binding: ClassLargeCardBinding
        override fun bindView(itemView: View) {
            binding = ClassLargeCardBinding.bind(itemView)
        }
    }
}
