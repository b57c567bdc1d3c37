/*
 * Epoxy model that shows one class as a large card: Epoxy inflates the default layout, the holder
 * binds it once per view, and bind pushes the card data and the click callback into that binding.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.ItemDemoClassLayoutBinding
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard

@EpoxyModelClass
abstract class DemoClassCarouselItemModel : EpoxyModelWithHolder<DemoClassCarouselItemModel.ClassCarouselItemViewHolder>() {
    @EpoxyAttribute var classDetail: UnSpecialClassLargeCard.Data? = null
    @EpoxyAttribute var onClassClick: (() -> Unit)? = null

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemDemoClassLayoutBinding

        override fun bindView(itemView: View) {
            binding = ItemDemoClassLayoutBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.item_demo_class_layout

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // When classDetail is null, neither setData nor the click listener runs, so a recycled
        // view keeps whatever card data and listener an earlier bind left on it.
        classDetail?.let {
            holder.binding.classCard.setData(it)
            holder.binding.classCard.setOnClickListener {
                onClassClick?.invoke()
            }
        }
    }
}
