/*
 * Binds one title string into the feedback title view of its layout.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.referral.R
import com.quadator.referral.databinding.FeedbackTextviewTitleBinding

abstract class FeedbackTextViewTitleModel : EpoxyModelWithHolder<FeedbackTextViewTitleModel.Holder>() {

    @EpoxyAttribute
    var title: String = ""

    override fun getDefaultLayout() = R.layout.feedback_textview_title

    override fun bind(holder: Holder) {
        super.bind(holder)
        // title defaults to the empty string, so a model built without a title still binds and
        // shows empty text.
        holder.binding.rfFeedbackTitle.setText(title)
    }

    /**
     * Holder is a nested class, not an inner one, so it keeps no reference to a model instance.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: FeedbackTextviewTitleBinding

        override fun bindView(itemView: View) {
            binding = FeedbackTextviewTitleBinding.bind(itemView)
        }
    }
}
