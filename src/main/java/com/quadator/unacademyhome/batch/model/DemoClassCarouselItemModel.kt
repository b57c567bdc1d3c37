/*
 * Epoxy model that renders one demo class card in a carousel. Epoxy calls the holder's bindView
 * first to inflate the view binding, and bind then pushes classDetail into the card and routes the
 * card's clicks to onClassClick.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemDemoClassLayoutBinding

abstract class DemoClassCarouselItemModel :
    EpoxyModelWithHolder<DemoClassCarouselItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: UnSpecialClassLargeCard.Data? = null

    @EpoxyAttribute
    var onClassClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_demo_class_layout

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // When classDetail is null, neither the data nor the click listener is set, so the card
        // keeps whatever it already had.
        classDetail?.let { classDetail ->
            holder.binding.classCard.setData(classDetail)
            holder.binding.classCard.setOnClickListener {
                onClassClick?.invoke()
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which runs before bind; reading it earlier throws.
         */
        lateinit var binding: ItemDemoClassLayoutBinding
        override fun bindView(itemView: View) {
            binding = ItemDemoClassLayoutBinding.bind(itemView)
        }
    }
}
