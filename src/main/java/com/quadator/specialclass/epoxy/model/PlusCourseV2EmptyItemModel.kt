/*
 * Shows an empty-state card as an Epoxy row: the holder creates the view binding when Epoxy
 * attaches the view, and bind then hands classDetail to the card inside that binding. If
 * classDetail is null, bind leaves the card unchanged, so a recycled row can keep showing its
 * earlier data.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ItemEmptyPlusCourseV2Binding
import com.quadator.specialclass.ui.view.SpecialClassEmptyData
import com.quadator.specialclass.ui.view.bind

@EpoxyModelClass
abstract class PlusCourseV2EmptyItemModel: EpoxyModelWithHolder<PlusCourseV2EmptyItemModel.ClassCarouselItemViewHolder>() {

    /**
     * Because this is an Epoxy attribute, it is part of the generated model's equality, so a new
     * value makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    var classDetail: SpecialClassEmptyData? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_empty_plus_course_v2
    }

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        holder.binding?.let { binding ->
            classDetail?.let { emptyData ->
                binding.classEmptyCardV2.bind {
                    setData(emptyData)
                }
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        var binding: ItemEmptyPlusCourseV2Binding? = null
        override fun bindView(itemView: View) {
            binding = ItemEmptyPlusCourseV2Binding.bind(itemView)
        }
    }
}
