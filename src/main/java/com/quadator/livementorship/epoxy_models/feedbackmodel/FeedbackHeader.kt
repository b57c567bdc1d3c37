/*
 * Shows a fixed title row at the top of the feedback list. The model has no attributes, so every
 * instance binds the same string resource into the holder's lazily bound title view.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel

import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class FeedbackHeader :
    EpoxyModelWithHolder<FeedbackHeader.LiveDoubtFeedbackHeaderHolder>() {

    override fun bind(holder: LiveDoubtFeedbackHeaderHolder) {
        super.bind(holder)
        holder.titleText.text =
            holder.titleText.context.resources.getString(R.string.dont_want_to_continue_booking)
    }

    override fun getDefaultLayout(): Int = R.layout.feedback_header_text

    class LiveDoubtFeedbackHeaderHolder : KotlinEpoxyHolder() {
        val titleText by bind<TextView>(R.id.title)
    }
}
