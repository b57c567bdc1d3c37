/*
 * Epoxy model that fills the feedback header row with a title and a subtitle, and decides whether
 * the user-images view is shown from a count.
 */
package com.quadator.askadoubt.classrating.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.classrating.utils.FeedbackHeaderData
import com.quadator.askadoubt.databinding.ClassRatingFeedbackHeaderBinding
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.showIf

@EpoxyModelClass
abstract class ClassRatingFeedbackHeaderModel : EpoxyModelWithHolder<ClassRatingFeedbackHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: FeedbackHeaderData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // With null data nothing is set, so a recycled view keeps whatever it showed before.
            data?.let {
                subTitleTv.setTextIfNotEmptyOrNull(it.subTitle)
                titleTv.setTextIfNotEmptyOrNull(it.title)
                // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 10: a
                // null count or 10 hides the images, and 11 shows them.
                userImages.showIf(it.count ?: 0 > 10)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.class_rating_feedback_header

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ClassRatingFeedbackHeaderBinding
        override fun bindView(itemView: View) {
            binding = ClassRatingFeedbackHeaderBinding.bind(itemView)
        }
    }
}
