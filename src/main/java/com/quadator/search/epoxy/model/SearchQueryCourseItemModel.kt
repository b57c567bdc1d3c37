/*
 * Renders one course search result as an UnCourseSmallCard in an Epoxy list. bindView caches the
 * binding, the context and the title view found by tv_title. bind reads the nested programme and
 * joins a lesson count and a course time into one subtitle. It then fills the card and highlights
 * the search words in the cached title. Highlighting runs only when data is present, while the
 * click listener is set on every bind.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQueryCourseBinding
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchQueryCourseItemModel :
    EpoxyModelWithHolder<SearchQueryCourseItemModel.SearchQueryCourseItemViewHolder>() {

    class SearchQueryCourseItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchQueryCourseBinding
        lateinit var context: Context
        var tvCourseTitle: TextView? = null
            private set

        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchQueryCourseBinding.bind(itemView)
            tvCourseTitle = binding.viewRoot.findViewById(R.id.tv_title)
        }
    }

    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_search_query_course
    }

    override fun bind(holder: SearchQueryCourseItemViewHolder) {
        super.bind(holder)

        with(holder.binding.viewRoot) {
            data?.let {
                // Every card field comes from this programme, except language, which is read from
                // the item's own data.
                val programme = it.data?.programme
                // When itemCount is null the lesson part is an empty string. Otherwise the count
                // is narrowed to Int and passed, with the lesson string resource, to
                // TextHelper.pluralize.
                val lessonCount = programme?.itemCount?.let { count ->
                    TextHelper.pluralize(
                        count.toInt(),
                        holder.context.getString(R.string.search_x_lesson)
                    )
                } ?: ""

                setData(
                    UnCourseSmallCard.Data(
                        programme?.coverImage(),
                        it.data?.language,
                        programme?.topicGroups?.firstOrNull()?.name ?: "",
                        programme?.name ?: "",
                        listOf(
                            programme?.author?.firstName ?: "",
                            programme?.author?.lastName ?: ""
                        ).joinToString(" "),
                        listOf(
                            lessonCount,
                            ClassHelper.getCourseTime(
                                holder.context,
                                programme
                            )
                        ).joinToString(" \u2022 "),
                        UnCourseStatus.COMPLETED
                    )
                )

                // This call sits inside the let, so a model without data never calls
                // highlightWords.
                highlightQuery(holder, data?.highlightedWords)
            }

            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    fun highlightQuery(holder: SearchQueryCourseItemViewHolder, query: List<String>?) {
        holder.tvCourseTitle?.highlightWords(query)
    }

}
