/*
 * Builds the header row of a saved question, showing a title, a trimmed subtitle and a bookmark
 * icon whose taps go to the onClick lambda. Epoxy binds the Holder's view binding first, then bind
 * fills in the texts and colours the title from its own text, and unbind removes the icon listener
 * when the view is recycled.
 */
package com.quadator.saved.epoxy.model.question

import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemQuestionHeaderBinding

@EpoxyModelClass(layout = R.layout.item_question_header)
abstract class QuestionHeaderModel : EpoxyModelWithHolder<QuestionHeaderModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_question_header

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            questionTitle.text = title
            questionSubtitle.text = subtitle.trim()
            // The lambda reads onClick at tap time, so a null onClick makes taps do nothing.
            bookmarkIcon.setOnClickListener {
                onClick?.invoke()
            }
            // getColorForText maps the title string to a colour resource id, which ContextCompat
            // resolves against the item's context.
            questionTitle.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    title.getColorForText()
                )
            )
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.bookmarkIcon.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemQuestionHeaderBinding
        override fun bindView(itemView: View) {
            binding = ItemQuestionHeaderBinding.bind(itemView)
        }
    }
}
