/*
 * Epoxy model for the heading above the feedback options, drawn through a view binding that its
 * holder creates once per view. The heading text depends only on feedbackState, and the bottom
 * margin comes from the controller.
 */
package com.quadator.livementorship.feedback.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState
import com.quadator.livementorship.databinding.RcFeedbackHeaderBinding

@EpoxyModelClass(layout = R.layout.rc_feedback_header)
abstract class RCFeedbackHeader: EpoxyModelWithHolder<RCFeedbackHeader.FeedbackHeaderViewHolder>() {

    /**
     * Dimension resource id for the bottom margin, handed to the margin extension as it is.
     */
    @EpoxyAttribute
    var spacingBottom: Int? = null

    @EpoxyAttribute
    var feedbackState: FeedbackState? = null

    override fun bind(holder: FeedbackHeaderViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            root.apply {
                margin(context, bottom = spacingBottom)
                // Only POSITIVE picks the liked prompt; any other state, null included, shows the
                // not-liked prompt.
                text =
                    if (feedbackState == FeedbackState.POSITIVE)
                        context.getString(R.string.what_did_you_like)
                    else
                        context.getString(R.string.what_did_you_not_like)
            }
        }
    }

    class FeedbackHeaderViewHolder: EpoxyHolder() {
        lateinit var binding: RcFeedbackHeaderBinding
        override fun bindView(itemView: View) {
            binding = RcFeedbackHeaderBinding.bind(itemView)
        }
    }
}
