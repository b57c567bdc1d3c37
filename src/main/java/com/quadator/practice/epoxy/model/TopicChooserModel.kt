/*
 * Epoxy model that renders up to three topic buttons from a list of blocks, each with an icon, a
 * title and a lock badge. bind first resets every slot: locks follow the subscription flag,
 * buttons are hidden, and icons are dimmed or not. It then reveals one slot for each usable block
 * at the same index. unbind drops the click listeners that bind set.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.practice.R
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.databinding.PracticeTopicChooserBinding

@EpoxyModelClass
abstract class TopicChooserModel : EpoxyModelWithHolder<TopicChooserModel.Holder>() {

    @EpoxyAttribute
    var data: List<TopicWiseBlockResponse.Block>? = null

    @EpoxyAttribute
    var hasSubscription: Boolean = false

    @EpoxyAttribute
    var onClick: ((TopicWiseBlockResponse.Block) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // The four lists are parallel, so index i in buttons, icons, titles and locks belongs to
        // the same block, data[i]. Blocks past the third are never shown.
        val buttons = listOf(binding.button1, binding.button2, binding.button3)
        val icons = listOf(binding.icon1, binding.icon2, binding.icon3)
        val value: List<TextView> =
            listOf(binding.title1, binding.title2, binding.title3)
        val locks: List<AppCompatImageView> =
            listOf(binding.lock1, binding.lock2, binding.lock3)

        // Locks show on every slot when hasSubscription is false, even on slots that end up
        // hidden.
        locks.forEach { it.showIf(!hasSubscription) }
        // Hide all by default, show later for proper number of buttons
        buttons.forEach { it.hide() }

        // Dim icons when there is no subscription
        icons.forEach { it.alpha = if (hasSubscription) 1f else .5f}

        // Example: with two blocks where the second has a blank blockType, only button1 becomes
        // visible. With null data, all three stay hidden.
        buttons.forEachIndexed { i, layout ->
            data?.getOrNull(i)?.let { block ->
                // Only show buttons whose block has a type
                if (block.blockType.isNullOrBlank().not()) {
                    layout.show()
                    // Only show the following labels if we have views for them
                    icons.getOrNull(i)?.setImageSource(ImageSource.UrlSource(block.imageUrl))
                    value.getOrNull(i)?.text = block.name
                    // The listener captures this block, and unbind clears it so a recycled view
                    // does not report a stale block.
                    layout.setOnClickListener { onClick?.invoke(block) }
                }
            }
        }
    }

    /**
     * All three listeners are cleared, including those on buttons that stayed hidden.
     */
    override fun unbind(holder: Holder) {
        holder.binding.apply {
            button1.setOnClickListener(null)
            button2.setOnClickListener(null)
            button3.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.practice_topic_chooser

    /**
     * binding is lateinit and is set only in bindView, which Epoxy runs before bind, so bind can
     * read it directly.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: PracticeTopicChooserBinding
        override fun bindView(itemView: View) {
            binding = PracticeTopicChooserBinding.bind(itemView)
        }
    }

    companion object {
        private const val PYQ = "pyq"
    }
}
