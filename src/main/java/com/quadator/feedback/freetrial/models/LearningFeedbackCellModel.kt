/*
 * An Epoxy model that draws one rating row from rating_cell: a title, a like view, a dislike view
 * and an optional divider. Each bind fills the text and divider, installs click handlers that flip
 * the two views' selected state and report true or false to likeDislikeListener, then sets
 * selection from liked. A click does not write back to liked, so after a rebind the selection
 * comes from the liked value the next model carries.
 */
package com.quadator.feedback.freetrial.models

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.feedback.R

@EpoxyModelClass
abstract class LearningFeedbackCellModel : EpoxyModelWithHolder<LearningFeedbackCellModel.LearningFeedbackViewHolder>() {
    @EpoxyAttribute
    lateinit var title: String

    // Accepts 3 states -1, 0, 1
    @EpoxyAttribute
    var liked: Int? = 0

    @EpoxyAttribute
    var dividerVisible: Boolean = true

    @EpoxyAttribute
    lateinit var likeDislikeListener: (Boolean) -> Unit

    inner class LearningFeedbackViewHolder : KotlinEpoxyHolder() {
        val titleTextView: TextView by bind(R.id.title)
        val likeView: View by bind(R.id.like)
        val disLikeView: View by bind(R.id.dislike)
        val divider: View by bind(R.id.divider)
    }

    override fun getDefaultLayout(): Int = R.layout.rating_cell

    override fun bind(view: LearningFeedbackViewHolder) {
        super.bind(view)
        view.titleTextView.text = title
        view.divider.isVisible = dividerVisible
        view.likeView.setOnClickListener {
            view.likeView.isSelected = true
            view.disLikeView.isSelected = false
            // likeDislikeListener is lateinit, so this check keeps a click from throwing when no
            // listener was attached.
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
        // Set the state of the model from its state variable
        view.disLikeView.isSelected = liked == -1
        view.likeView.isSelected = liked == 1
    }
}
