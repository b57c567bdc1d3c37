/*
 * Binds paged flashcard entries into a single layout and shows one of three pages: a cover page
 * for the card whose index is 1, a normal page, or a feedback page for reported cards. A card
 * counts as reported if its own flag is set or if its uid is in the set passed to updateReported.
 * updateReported also rebinds the rows that set affects. Rows whose index is -1 have their root
 * view hidden.
 */
package com.quadator.discover.flashcards.details

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.discover.R
import com.quadator.discover.databinding.FlashCardDetailsLayoutBinding

class FlashCardAdapter : PagingDataAdapter<FlashCardDetails, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds uids reported during this screen and is checked on every bind. updateReported replaces
     * it as a whole rather than merging new uids in.
     */
    private var reportedSet: Set<String?> = setOf()

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FlashCardDetails>() {
            // Compares by identity, so equal but distinct instances count as different items and
            // are diffed as a removal plus an insertion rather than a change.
            override fun areItemsTheSame(
                oldItem: FlashCardDetails,
                newItem: FlashCardDetails
            ) = oldItem === newItem

            // Uses data-class equality over all fields of FlashCardDetails.
            override fun areContentsTheSame(
                oldItem: FlashCardDetails,
                newItem: FlashCardDetails
            ) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is rebuilt from itemView on each bind instead of being kept in the holder.
        val binding = FlashCardDetailsLayoutBinding.bind(holder.itemView)
        val item = getItem(position)
        // A null item has a null uid, which the Set<String> handed in by updateReported can never
        // hold.
        val isReported = item?.isReported.isTrue() || reportedSet.contains(item?.uid)
        val isFirstCard = item?.index == 1
        val topics = item?.topics.orZero()
        // A null item has a null index, which is not -1, so its root stays visible.
        binding.root.showIf(item?.index != -1)
        binding.root.setBackgroundResource(
            if (isFirstCard) R.drawable.flashcard_image_large else R.drawable.flashcard_border_large
        )
        // Exactly one page is shown: the cover wins whenever index is 1, even for a reported card,
        // and the other cards show either the normal or the feedback page.
        binding.frontPage.showIf(isFirstCard)
        binding.normalPage.showIf(!isReported && !isFirstCard)
        binding.feedbackPage.showIf(isReported && !isFirstCard)
        binding.header.setTextIfNotEmptyOrNull(item?.header)
        binding.header.gravity = if (isFirstCard) Gravity.CENTER else Gravity.START
        binding.tvLeftBottom.text = if (isFirstCard) "${"topic".pluralize(topics)} covered" else binding.root.context.getString(
            R.string.swipe_up_to_go_next
        )
        // Hidden for any reported card, including a reported first card.
        binding.tvLeftBottom.showIf(!isReported)
        // Text colour and two sizes (3 and 8 dp, converted to pixels for this context) go into the
        // spanned text. A null desc sets null, which clears text left in a recycled view.
        val spannedString = item?.desc?.let {
            it.getSpannedString(binding.desc.currentTextColor, 3f.dpToPx(binding.root.context), 8f.dpToPx(binding.root.context))
        }
        binding.desc.text = spannedString
        binding.ivCover.setImageSource(ImageSource.UrlSource(item?.imageUrl))
        binding.tvRightBottom.text = item?.timeText
        // Reveals the normal page for this view only. Nothing is stored, so the next bind of a
        // reported card shows the feedback page again.
        binding.btnView.setOnClickListener {
            binding.feedbackPage.hide()
            binding.normalPage.show()
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FlashCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.flash_card_details_layout, parent, false)
        )
    }

    class FlashCardViewHolder(view: View): RecyclerView.ViewHolder(view)

    /**
     * For each uid, every position from its first to its last match in the current snapshot is
     * rebound, including non-matching items in between. For example, matches at 2 and 5 rebind 2,
     * 3, 4 and 5. A uid with no match gives -1 and is skipped. With no loaded items nothing is
     * notified, but the stored set still applies to later binds.
     */
    fun updateReported(set: Set<String>) {
        reportedSet = set
        set.forEach { uid ->
            val firstIndex = snapshot().items.indexOfFirst { it.uid == uid }
            val lastIndex = snapshot().items.indexOfLast { it.uid == uid }
            if (firstIndex >= 0 && firstIndex <= lastIndex)
                for (index in firstIndex..lastIndex)
                    notifyItemChanged(index)
        }
    }

    /**
     * Returns null for a position that getItem rejects with an exception, and also for a null
     * entry.
     */
    fun getItemAtIndex(position: Int): FlashCardDetails? =
        try {
            getItem(position)
        } catch (e: Exception) { null }
}
