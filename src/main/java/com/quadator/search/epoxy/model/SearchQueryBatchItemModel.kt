/*
 * Renders one search-query batch result as a large batch card. bind builds an educator line from
 * the first two authors plus a count of the rest, and computes the lesson time and day status. It
 * then passes everything to UnBatchLargeCard.Data on the cached root view. The holder's bindView
 * must run before bind because both fields are lateinit.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.batch.UnBatchLargeCard
import com.quadator.designsystem.platform.batch.UnDayStatusType
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQueryBatchBinding
import com.quadator.search.helper.ClassHelper

@EpoxyModelClass
abstract class SearchQueryBatchItemModel : EpoxyModelWithHolder<SearchQueryBatchItemModel.SearchQueryBatchItemViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_search_query_batch

    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    val sideSpacing: Int = 0

    override fun bind(holder: SearchQueryBatchItemViewHolder) {
        super.bind(holder)
        val layout = holder.binding.viewRoot

        data?.run {
            val firstAuthor = data?.authors?.firstOrNull()
            val secondAuthor = data?.authors?.getOrNull(1)
            // authorCount is zero when authors is null, so no others suffix is added.
            val authorCount = data?.authors?.size ?: 0
            // First two authors joined by ", ", followed by a count of the remaining ones
            val formattedName = listOf(
                listOf(
                    listOf(firstAuthor?.firstName ?: "", firstAuthor?.lastName ?: "").joinToString(" "),
                    listOf(secondAuthor?.firstName ?: "", secondAuthor?.lastName ?: "").joinToString(" ")
                ).filter { it.isNotBlank() }.joinToString(", "),
                if (authorCount > 2) {
                    // The formatted count excludes the two names already shown; for example, five
                    // authors pass 3.
                    holder.context.getString(com.quadator.search.R.string.search_and_x_others,
                        authorCount - 2
                    )
                } else "",
            ).joinToString(" ")

            // The lesson end falls back to completedAt when endsAt is null. Because let is used
            // without a safe call, a null timeType or type is still passed to
            // UnDayStatusType.fromValue.
            layout.setData(
                UnBatchLargeCard.Data(
                    avatarSource = data?.coverImage(),
                    languageCode = data?.languages?.firstOrNull()?.code,
                    title = data?.name ?: "",
                    date = ClassHelper.getLessonTime(holder.context, data?.startsAt, data?.endsAt ?: data?.completedAt),
                    dayStatus = data?.timeType?.type.let { UnDayStatusType.fromValue(it) },
                    educators = listOf(formattedName),
                )
            )
        }
        // The listener is set outside the data block, so taps reach onClick even when data is
        // null.
        layout.setOnClickListener { onClick?.invoke() }
    }

    class SearchQueryBatchItemViewHolder : EpoxyHolder() {

        lateinit var binding: ItemSearchQueryBatchBinding
        lateinit var context: Context
        private var tvBatchTitle: TextView? = null

        /**
         * Epoxy calls this when the holder's view is created, which fills the lateinit fields
         * before any bind.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchQueryBatchBinding.bind(itemView)
            tvBatchTitle = binding.root.findViewById(R.id.tv_batch_name)
        }
    }
}
