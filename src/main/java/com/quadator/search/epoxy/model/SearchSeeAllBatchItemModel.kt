/*
 * Epoxy model that renders one batch card in a search "see all" list from a nullable
 * SearchQueryBlockItem. bind fills the card step by step: padding, name, cover image, language
 * tag, author line, session time, time-type badge, then word highlighting on the title, and
 * finally a root click listener that calls onClick. Each setter reads data on its own and copes
 * with null fields by hiding, blanking or falling back. The view holder keeps the binding, context
 * and title view set in bindView, which Epoxy runs before bind.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchSeeAllBatchBinding
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchSeeAllBatchItemModel : EpoxyModelWithHolder<SearchSeeAllBatchItemModel.SearchSeeAllBatchItemViewHolder>() {

    /**
     * Horizontal padding in pixels, applied to both left and right of the item container; top and
     * bottom stay 0.
     */
    @EpoxyAttribute
    var sideSpacing = 0
    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: SearchSeeAllBatchItemViewHolder) {
        super.bind(holder)
        setCardSpacing(holder)
        setBatchName(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setBatchTime(holder)
        setupTimeTypeBlock(holder)
        // Runs after setBatchName, and receives null when data is null.
        highlightQuery(holder, data?.highlightedWords)
        holder.binding.root.setOnClickListener { onClick?.invoke() }
    }

    fun highlightQuery(holder: SearchSeeAllBatchItemViewHolder, input: List<String>?) {
        holder.tvBatchTitle?.highlightWords(input)
    }

    fun setCardSpacing(holder: SearchSeeAllBatchItemViewHolder) {
        holder.binding.batchItemContainer.setPadding(
            sideSpacing,
            0,
            sideSpacing,
            0
        )
    }

    fun setBatchName(holder: SearchSeeAllBatchItemViewHolder) {
        holder.binding.tvBatchName.text = data?.data?.name
    }

    fun setLanguageText(holder: SearchSeeAllBatchItemViewHolder) {
        holder.binding.imgLanguageTag.setLanguageTagIcon(data?.data?.languages?.firstOrNull()?.code)
    }

    /**
     * Builds "First Last" from the first author only, trimmed so one missing part leaves no stray
     * space. With authors [Ann Lee, Bo Ray, Cy Fox], authorName is "Ann Lee" and andOthers comes
     * from search_and_x_others with 2. With no authors, or a first author with both names blank,
     * the tag is made invisible rather than hidden, so it still keeps its layout space.
     */
    fun setAuthorsNameTag(holder: SearchSeeAllBatchItemViewHolder) {
        val authorName =
            listOf(
                data?.data?.authors?.firstOrNull()?.firstName ?: "",
                data?.data?.authors?.firstOrNull()?.lastName ?: ""
            ).joinToString(" ").trim()

        val andOthers =
            if ((data?.data?.authors?.size ?: 0) > 1) holder.context.getString(
                R.string.search_and_x_others,
                (data?.data?.authors?.size ?: 0) - 1
            ) else ""

        val nameText = listOf(authorName, andOthers).joinToString(" ")
        holder.binding.apply {
            if (authorName.isEmpty()) {
                authorsName.invisible()
            } else {
                authorsName.show()
                authorsNameText.text = nameText
            }
        }
    }

    fun setBatchThumbnail(holder: SearchSeeAllBatchItemViewHolder) {
        holder.binding.ivBatchImage.setImageSource(data?.data?.coverImage())
    }

    /**
     * endsAt wins over completedAt. With no start time, or when DateHelper returns empty text, the
     * time block is hidden, so a rebound holder never shows the previous item's time.
     */
    fun setBatchTime(holder: SearchSeeAllBatchItemViewHolder) {
        val startingTime = data?.data?.startsAt
        val endingTime: String? = data?.data?.endsAt ?: data?.data?.completedAt

        if (!startingTime.isNullOrEmpty()) {
            val sessionTimeText = DateHelper.getBatchSessionTime(
                DateHelper.getCalendarFromIso(startingTime),
                endingTime?.let { DateHelper.getCalendarFromIso(it) }
            )

            holder.binding.apply {
                if (sessionTimeText.isEmpty()) timeTextBlock.hide() else {
                    timeTextBlock.show()
                    timeText.text = sessionTimeText
                }
            }
        } else {
            holder.binding.timeTextBlock.hide()
        }
    }

    /**
     * Shows the badge only when both type and text exist and the text is non-empty. dummyView is
     * always toggled opposite to timeTypeBlock.
     */
    fun setupTimeTypeBlock(holder: SearchSeeAllBatchItemViewHolder) {
        val timeType = data?.data?.timeType?.type
        val timeTypeText = data?.data?.timeType?.text

        if (timeTypeText == null || timeType == null || timeTypeText.isEmpty()) {
            holder.binding.apply {
                dummyView.show()
                timeTypeBlock.hide()
            }
        } else {
            holder.binding.apply {
                dummyView.hide()
                timeTypeBlock.show()
                this.timeTypeText.text = timeTypeText
                timeTypeImage.setImageResource(
                    BatchIconHelper.getClassTimeTypeDrawable(timeType)
                )
            }
        }
    }

    override fun getDefaultLayout() = R.layout.item_search_see_all_batch

    /**
     * tvBatchTitle is looked up by id inside the bound root, and its setter is private, so only
     * bindView assigns it.
     */
    class SearchSeeAllBatchItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchSeeAllBatchBinding
        lateinit var context: Context

        var tvBatchTitle: TextView? = null
            private set

        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchSeeAllBatchBinding.bind(itemView)
            tvBatchTitle = binding.root.findViewById(R.id.tv_batch_name)
        }
    }
}
