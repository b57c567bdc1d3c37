/*
 * Epoxy model for a static thank-you row whose layout needs no data or listeners.
 */
package com.quadator.askadoubt.classrating.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R

@EpoxyModelClass
abstract class ClassRatingFeedbackThanksModel : EpoxyModelWithHolder<ClassRatingFeedbackThanksModel.Holder>() {

    override fun getDefaultLayout() = R.layout.class_rating_feedback_thanks_item

    inner class Holder : EpoxyHolder() {
        /**
         * Nothing is cached because no view in this layout changes per bind.
         */
        override fun bindView(itemView: View) {
        }
    }
}
