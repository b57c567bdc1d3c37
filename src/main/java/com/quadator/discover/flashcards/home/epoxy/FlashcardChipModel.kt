/*
 * Renders one selectable topic-group chip in an Epoxy list. bind fills the chip's icon and title
 * from data, marks the root as selected, and forwards root clicks to onClick, while unbind clears
 * that listener before the view is recycled. The ViewHolder creates the view binding once for each
 * inflated view, and bind then reads it.
 */
package com.quadator.discover.flashcards.home.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.databinding.LayoutFlashcardChipBinding

abstract class FlashcardChipModel : EpoxyModelWithHolder<FlashcardChipModel.ViewHolder>() {

    var data: Flashcard.TopicGroup? = null
    var selected: Boolean = false

    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_flashcard_chip

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // A null data or name falls back to an empty string, so both the icon lookup and the
            // title always get non-null text.
            imgStart.setImageSource(ImageSource.DrawableSource(getIconForText(data?.name ?: "")))
            tvTitle.text = data?.name ?: ""
            root.isSelected = selected

            // onClick is read when the click happens, not when the model binds, so a later change
            // to onClick on this model still takes effect.
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutFlashcardChipBinding
        override fun bindView(itemView: View) {
            binding = LayoutFlashcardChipBinding.bind(itemView)
        }
    }
}
