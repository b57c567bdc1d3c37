/*
 * Binds one test-series search result into an Epoxy test series card. When the view is created,
 * the holder stores the context, binding and card title TextView, and bind maps the result's
 * programme onto the card's data. The date line joins a test paper count and a time text from
 * ClassHelper. The educator line joins the author's first and last names. Query highlighting runs
 * only when data is present, and the click callback is attached on every bind.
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
import com.quadator.designsystem.platform.test.UnTestSeriesCard
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQueryTestSeriesBinding
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchQueryTestSeriesItemModel :
    EpoxyModelWithHolder<SearchQueryTestSeriesItemModel.SearchQueryTestSeriesItemViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * When null, the card keeps its earlier content and no highlighting is done.
     */
    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null

    override fun getDefaultLayout() = R.layout.item_search_query_test_series

    override fun bind(holder: SearchQueryTestSeriesItemViewHolder) {
        super.bind(holder)

        with<UnTestSeriesCard, Unit>(holder.binding.viewRoot) {
            this@SearchQueryTestSeriesItemModel.data?.let { item ->
                val programme = item.data?.programme
                // A null or zero item count becomes an empty string, and empty parts are filtered
                // out of the date line. So a zero count with a time text shows only the time, and
                // if both are empty the date is an empty string. The two name parts are not
                // filtered, so missing names become empty strings joined by a space.
                setData(UnTestSeriesCard.Data(
                    languageCode = item.data?.language,
                    topicGroup = programme?.topicGroups?.firstOrNull()?.name ?: "",
                    title = programme?.name ?: "",
                    date = listOf(
                        (programme?.itemCount?.toInt()?.takeIf { numberOfTestPapers -> numberOfTestPapers != 0 }
                            ?.let { numberOfTestPapers ->
                                TextHelper.pluralize(
                                    numberOfTestPapers,
                                    holder.context.getString(R.string.search_x_test),
                                )
                            }
                            ?: ""),
                        ClassHelper.getTestSeriesTime(
                            context = holder.context,
                            startTime = programme?.startsAt,
                            endTime = programme?.endsAt,
                        ),
                    ).filter { details -> details.isNotEmpty() }.joinToString(separator = " \u2022 "),
                    educator = listOf(
                        programme?.author?.firstName ?: "",
                        programme?.author?.lastName ?: "",
                    ).joinToString(separator = " "),
                ))
                // Unlike the syllabus row, this runs inside the data block, after setData, so null
                // data means no highlighting.
                highlightQuery(holder, item.highlightedWords)
            }
        }

        // The listener reads onClick when the card is tapped, so whatever callback is bound at
        // that moment is the one invoked.
        holder.binding.viewRoot.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun highlightQuery(holder: SearchQueryTestSeriesItemViewHolder, highlightedQueries: List<String>?) {
        holder.tvTestSeriesTitle?.highlightWords(highlightedQueries)
    }

    class SearchQueryTestSeriesItemViewHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var binding: ItemSearchQueryTestSeriesBinding
        var tvTestSeriesTitle: TextView? = null
            private set

        /**
         * The binding must be set before the title lookup; if tv_uts_title is not found,
         * tvTestSeriesTitle stays null and highlighting is skipped.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchQueryTestSeriesBinding.bind(itemView)
            tvTestSeriesTitle = binding.viewRoot.findViewById(R.id.tv_uts_title)
        }
    }
}
