/*
 * Renders one feedback row as an Epoxy model bound to the rating_cell layout, with a title, an
 * optional divider and a like/dislike pair. bind fills the title and divider, then wires the two
 * views so a click selects one and deselects the other before reporting true for like or false for
 * dislike to likeDislikeListener. Finally it applies the stored liked value to both views.
 */
package com.quadator.unacademyhome.feedback.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
internal abstract class LearningFeedbackCellModel : EpoxyModelWithHolder<LearningFeedbackCellModel.LearningFeedbackViewHolder>() {
    @EpoxyAttribute
    var dividerVisible = true

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var liked: Int? = 0

    @EpoxyAttribute
    lateinit var likeDislikeListener: (liked: Boolean) -> Unit

    override fun bind(view: LearningFeedbackViewHolder) {
        super.bind(view)
        (view.titleTextView).text = title
        view.divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
        // Clicks change only the views' selection, not liked, so a later bind resets the views
        // from liked.
        view.likeView.setOnClickListener {
            view.likeView.isSelected = true
            view.disLikeView.isSelected = false
            // The listener may not have been set yet
            if (::likeDislikeListener.isInitialized) {
                likeDislikeListener.invoke(true)
            }
        }
        view.disLikeView.setOnClickListener {
            view.disLikeView.isSelected = true
            view.likeView.isSelected = false
            if (::likeDislikeListener.isInitialized) {
                likeDislikeListener.invoke(false)
            }
        }
        // Runs after the listeners are wired. For example, liked = -1 selects only dislike.
        view.disLikeView.isSelected = liked == -1
        view.likeView.isSelected = liked == 1
    }

    override fun getDefaultLayout(): Int {
        return R.layout.rating_cell
    }

    inner class LearningFeedbackViewHolder : KotlinEpoxyHolder() {
        val titleTextView: TextView by bind(R.id.title)
        val likeView: View by bind(R.id.like)
        val disLikeView: View by bind(R.id.dislike)
        val divider: View by bind(R.id.divider)
    }
}
