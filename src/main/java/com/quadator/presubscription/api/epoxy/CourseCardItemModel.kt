/*
 * Epoxy model for a course card that passes UnCourseLargeCard.Data to the card view and routes
 * taps on the card to the gotoPlusCourseLandingScreen callback.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.CourseCardBinding

@EpoxyModelClass
abstract class CourseCardItemModel : EpoxyModelWithHolder<CourseCardItemModel.CourseCardViewHolder>() {

    companion object {
        const val UPCOMING = "upcoming"
    }

    @EpoxyAttribute
    var data: UnCourseLargeCard.Data? = null

    @EpoxyAttribute
    var gotoPlusCourseLandingScreen: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.course_card

    override fun bind(holder: CourseCardViewHolder) {
        super.bind(holder)
        holder.binding.run {
            // Card data is set only when it is non-null, but the click listener is attached on
            // every bind; invoking a null callback through ?. does nothing.
            data?.run {
                cardContainer.setData(this)
            }
            cardContainer.setOnClickListener {
                gotoPlusCourseLandingScreen?.invoke()
            }
        }
    }

    override fun unbind(holder: CourseCardViewHolder) {
        // Clearing the listener on unbind keeps a recycled card view from calling back into this
        // model.
        holder.binding.cardContainer.setOnClickListener(null)
        super.unbind(holder)
    }

    class CourseCardViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so bind and unbind can use it directly.
         */
        lateinit var binding: CourseCardBinding
        override fun bindView(itemView: View) {
            binding = CourseCardBinding.bind(itemView)
        }
    }
}
