/*
 * Epoxy model that shows one small course card. It passes its data to the root view of the
 * course_small_card layout and forwards taps on that view to onClick.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.discover.R
import com.quadator.discover.databinding.CourseSmallCardBinding

@EpoxyModelClass
abstract class CourseSmallCardModel : EpoxyModelWithHolder<CourseSmallCardModel.Holder>() {

    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The data and the click listener are applied only when data is non-null; the listener
        // reads onClick at tap time, so a null onClick makes the tap do nothing.
        data?.let { d ->
            holder.binding.root.setData(d)
            holder.binding.root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun getDefaultLayout() = R.layout.course_small_card

    inner class Holder : EpoxyHolder() {
        lateinit var binding: CourseSmallCardBinding

        override fun bindView(itemView: View) {
            binding = CourseSmallCardBinding.bind(itemView)
        }
    }

    /**
     * Fixed at 6 span units, regardless of the grid's total span or the item's position.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 6
    }
}
