/*
 * Renders one search result for a lesson as a small card and forwards taps to a callback. bindView
 * runs once per inflated view and caches the context, the binding and the title text view. bind
 * then reads the lesson nested inside the block item, builds the card data, sets it on the root
 * view, and highlights the query words in the title. The card's date line shows the collection
 * name, and its status is always UPCOMING whatever the lesson's times are.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQueryLessonBinding
import com.quadator.search.helper.highlightWords

abstract class SearchQueryLessonItemModel :
    EpoxyModelWithHolder<SearchQueryLessonItemModel.SearchQueryLessonItemViewHolder>() {

    var onClick: (() -> Unit)? = null

    var data: SearchQueryBlockItem? = null

    override fun getDefaultLayout(): Int = R.layout.item_search_query_lesson

    override fun bind(holder: SearchQueryLessonItemViewHolder) {
        super.bind(holder)
        holder.binding.viewRoot.apply {
            // A null item, nested data or lesson skips setData, so a recycled card keeps its old
            // content; the click listener is still set.
            val lesson = data?.data?.lesson
            if (lesson != null) {
                // The educator name joins first and last name with a space. For example, "Ana"
                // with a null last name gives "Ana " with a trailing space, and two null names
                // give a single space.
                val card = UnLessonSmallCard.Data(
                    title = lesson.name ?: "",
                    dateString = data?.data?.collection?.name ?: "",
                    status = UnStatus.UPCOMING,
                    educatorImageSource = lesson.programme?.coverImage() ?: ImageSource.DrawableSource(R.drawable.placeholder),
                    educatorName = listOf(
                        lesson.author?.firstName ?: "",
                        lesson.author?.lastName ?: "",
                    ).joinToString(" "),
                    topicName = lesson.programme?.topicGroups?.firstOrNull()?.name ?: "",
                    languageCode = lesson.programme?.language,
                )
                setData(card)
                // Applied after setData so that the highlight lands on the title that was just
                // set.
                holder.highlightQuery(data?.highlightedWords)
            }
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Does nothing when tv_title is missing from the layout, because tvLessonTitle is then null.
     */
    fun SearchQueryLessonItemViewHolder.highlightQuery(list: List<String>?) {
        this.tvLessonTitle?.highlightWords(list)
    }

    class SearchQueryLessonItemViewHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var binding: ItemSearchQueryLessonBinding
        var tvLessonTitle: TextView? = null
            private set

        /**
         * Runs once per created view, before bind, which relies on these lateinit fields.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchQueryLessonBinding.bind(itemView)
            tvLessonTitle = binding.viewRoot.findViewById(R.id.tv_title)
        }
    }
}
