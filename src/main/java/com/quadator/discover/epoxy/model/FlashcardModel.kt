/*
 * Shows one flashcard in an Epoxy list: the question, the answer, the topic details, a page count
 * and reading progress. Epoxy calls the Holder's bindView on the item view first, and then bind
 * fills the view. bind tints the card and the progress bar with a colour resource chosen from the
 * topic name, and it sets the description's line limit once layout has finished. unbind clears the
 * click listener, so a recycled view never calls the callback of the model it showed before.
 */
package com.quadator.discover.epoxy.model

import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.FlashCardLayoutBinding
import com.quadator.discover.flashcards.details.dpToPx
import com.quadator.discover.flashcards.details.getSpannedString

@EpoxyModelClass
abstract class FlashcardModel : EpoxyModelWithHolder<FlashcardModel.Holder>() {
    /**
     * When this is null, the whole data block is skipped and the views keep their previous
     * contents.
     */
    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Binding and interactions goes here
        holder.binding.apply {
            // Initialize Data
            data?.let { data ->
                cardTitle.text = data.question
                // The answer lines become spanned text, built with the view's current text colour
                // and with 1.5dp and 4dp converted to pixels. A null answer clears the text.
                cardDesc.text = data.answer?.getSpannedString(
                    cardDesc.currentTextColor,
                    1.5f.dpToPx(root.context),
                    4f.dpToPx(root.context),
                )
                tvTopicName.text = data.topicName
                tvTopicSubtext.text = data.topicSubtext
                tvTopicTime.text = data.time

                tvTopicName.setColorForText(data.topicName.orEmpty())
                val color = ContextCompat.getColor(
                    root.context,
                    data.topicName.orEmpty().getColorForText(),
                )
                background.applyTintColor(color)
                // Percent read, truncated by integer division: currentPage 3 of totalPage 12 gives
                // 300 / 12 = 25. A null or zero totalPage divides by 1.
                progressBar.progress =
                    (data.currentPage.orZero().times(100)).div(data.totalPage?.takeIf { it != 0 } ?: 1)
                progressBar.setIndicatorColor(color)

                tvCount.text = data.totalPage.orZero().toString()
                // A null or zero currentPage means reading has not started, so both bars are
                // hidden. Any other value shows them again, which a recycled view needs.
                if (data.currentPage.orZero() == 0) {
                    progressBar.invisible()
                    progressBarBg.hide()
                } else {
                    progressBar.show()
                    progressBarBg.show()
                }
            }

            // Handle Description Max Lines
            cardDesc.doAfterLayout {
                // The count uses integer division. For a height of 300 px, 28dp giving 56 px and a
                // lineHeight of 40, the result is (300 - 56) / 40 = 6 lines.
                val maxLines = cardDesc.height.minus(28f.dpToPx(root.context)).div(
                    cardDesc.lineHeight,
                )
                cardDesc.maxLines = maxLines
            }

            // onClick is read when the click happens, and a null value makes the click do nothing.
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.flash_card_layout

    // Holder
    class Holder : EpoxyHolder() {
        /**
         * bindView sets this before any bind call, and reading it before then throws.
         */
        lateinit var binding: FlashCardLayoutBinding

        override fun bindView(itemView: View) {
            binding = FlashCardLayoutBinding.bind(itemView)
        }
    }

    // Data Class
    data class Data(
        val question: String?,
        val answer: List<String>?,
        val topicName: String?,
        val topicSubtext: String?,
        val time: String?,
        val totalPage: Int?,
        val currentPage: Int?,
    )
}
