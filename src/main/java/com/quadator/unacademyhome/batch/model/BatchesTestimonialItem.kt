/*
 * Epoxy model that binds one feedback Result into a testimonial card with the testimonial text,
 * the author's name and the goal name. bind fills the three TextViews one after another. Each
 * falls back to an empty string or a placeholder when the feedback or a nested field is null, so a
 * recycled view never keeps text from an earlier item.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.Result
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class BatchesTestimonialItem :
    EpoxyModelWithHolder<BatchesTestimonialItem.ViewHolder>() {

    @EpoxyAttribute
    var feedBack: Result? = null

    override fun getDefaultLayout(): Int = R.layout.batches_testimonial_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupTestimonialText(holder)
        setupUsername(holder)
        setupGoalName(holder)
    }

    fun setupTestimonialText(holder: ViewHolder) {
        // The others field supplies the testimonial body; a null feedback or a null field gives
        // empty text.
        holder.testimonialText.text = feedBack?.others ?: ""
    }

    fun setupUsername(holder: ViewHolder) {
        val firstName = feedBack?.user?.firstName
        val lastName = feedBack?.user?.lastName
        holder.userName.text = TextHelper.getFullName(firstName, lastName).let {
            // A null or blank full name, for example when both name parts are null, is shown as
            // "User".
            if (it.isNullOrBlank()) "User"
            else it
        }
    }

    fun setupGoalName(holder: ViewHolder) {
        // A missing goal clears the label rather than leaving the previous item's goal name.
        holder.goalName.text = feedBack?.goal?.name ?: ""
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var testimonialText: TextView
        lateinit var userName: TextView
        lateinit var goalName: TextView
        override fun bindView(itemView: View) {
            root = itemView
            testimonialText = itemView.findViewById(R.id.testimonial_text)
            userName = root.findViewById(R.id.user_name)
            goalName = root.findViewById(R.id.goal_name)
        }
    }
}
