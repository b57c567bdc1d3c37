/*
 * Fills the large course card view with course data and sends any tap on the card to
 * gotoPlusCourseLandingScreen; unbinding removes the tap handler.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverCourseCardBinding

@EpoxyModelClass
abstract class CourseCardItemModel : EpoxyModelWithHolder<CourseCardItemModel.CourseCardViewHolder>() {

    @EpoxyAttribute
    var data: UnCourseLargeCard.Data? = null

    @EpoxyAttribute
    var gotoPlusCourseLandingScreen: (() -> Unit)? = null

    companion object {
        const val UPCOMING = "upcoming"
    }

    override fun getDefaultLayout(): Int = R.layout.discover_course_card

    override fun bind(holder: CourseCardViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Null data skips setData, so the card keeps its previous content.
            data?.let {
                cardContainer.setData(it)
            }
            // Attached even when data is null, so the card stays tappable.
            cardContainer.setOnClickListener {
                gotoPlusCourseLandingScreen?.invoke()
            }
        }
    }

    override fun unbind(holder: CourseCardViewHolder) {
        // Removed so a recycled view does not call back into this model.
        holder.binding.cardContainer.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class CourseCardViewHolder : EpoxyHolder() {
        lateinit var binding: DiscoverCourseCardBinding

        override fun bindView(itemView: View) {
            binding = DiscoverCourseCardBinding.bind(itemView)
        }
    }
}
