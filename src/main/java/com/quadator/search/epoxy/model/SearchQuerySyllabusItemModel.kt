/*
 * Binds one syllabus search result into an Epoxy list row. When the row's view is created, the
 * holder stores the view binding, context and title TextView, and bind then fills the large list
 * item from the data attribute. The subtitle joins up to two parent topics, cut to a length cap,
 * with a course count. Group-level items get a start icon picked from their title. After the
 * content is set, query words are highlighted in the title, the click callback is attached, and
 * topic-level items show a divider tinted from their first parent's name.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListLargeView
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQuerySyllabusBinding
import com.quadator.search.helper.SyllabusLevel
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchQuerySyllabusItemModel :
    EpoxyModelWithHolder<SearchQuerySyllabusItemModel.SearchQuerySyllabusItemViewHolder>() {

    /**
     * Invoked on each tap of the row; when null, tapping does nothing.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * When null, setData is skipped and the row keeps its earlier content, but highlighting, click
     * wiring and the divider step still run.
     */
    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null

    override fun getDefaultLayout() = R.layout.item_search_query_syllabus

    override fun bind(holder: SearchQuerySyllabusItemViewHolder) {
        super.bind(holder)

        with<UnListLargeView, Unit>(holder.binding.viewRoot) {
            this@SearchQuerySyllabusItemModel.data?.let { item ->
                val numberOfCourses = (item.data?.coursesCount?.toInt() ?: 0)
                    .takeIf { it > 0 }
                    ?.let {
                        // Only counts above zero reach pluralize, so a null or zero count becomes
                        // an empty string, which the subtitle filter below drops.
                        TextHelper.pluralize(it, holder.context.getString(R.string.search_x_course))
                    }.orEmpty()

                // With parents ["A", "B", "C"], only the first two are kept, giving "A • B"; null
                // parents give an empty string.
                val parentTopics = item.data?.parents?.take(MAX_PARENT_TOPICS_TO_SHOW)?.joinToString(" \u2022 ") ?: ""

                val title = getFormattedParentTopology(parentTopics)

                setData(ListItem.Large(
                    title = item.data?.title ?: "",
                    subText = listOf(title, numberOfCourses).filter { it.isNotEmpty() }.joinToString(" \u2022 "),
                    imageStart = if (item.data?.level == SyllabusLevel.GROUP.level) {
                        // Only the group level gets a start icon; every other level passes null,
                        // so no start image is set.
                        ImageSource.DrawableSource(drawable = getIconForText(item.data?.title ?: ""))
                    } else null,
                    imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
                ))
            }
        }

        // Runs after setData so it works on the title text just set; null data passes a null word
        // list.
        highlightQuery(holder, data?.highlightedWords)

        holder.binding.viewRoot.setOnClickListener {
            onClick?.invoke()
        }

        val dividerView = holder.binding.dividerStart
        // Only topic-level items get the tinted divider; every other level hides it.
        if (data?.data?.level == SyllabusLevel.TOPIC.level) {
            val drawable = AppCompatResources.getDrawable(holder.context, R.drawable.bg_topic_search_divider)
            drawable?.let {
                // The tint comes from the first parent's name, or from an empty string when there
                // are no parents; if the drawable fails to load, the background is set to null.
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(
                        holder.context,
                        data?.data?.parents?.firstOrNull().orEmpty().getColorForText(),
                    ),
                )
            }
            dividerView.background = drawable
            dividerView.show()
        } else {
            dividerView.hide()
        }
    }

    fun highlightQuery(holder: SearchQuerySyllabusItemViewHolder, highlightedQueries: List<String>?) {
        holder.tvSyllabusTitle?.highlightWords(highlightedQueries)
    }

    /**
     * The cap applies to the joined string, so it can cut inside a name: a 30-character string
     * becomes its first 24 characters plus "..." (27 in all), while a 24-character string is left
     * as it is.
     */
    fun getFormattedParentTopology(topology: String) = if (topology.length > MAX_PARENT_TOPICS_LENGTH) {
        "${topology.take(MAX_PARENT_TOPICS_LENGTH)}..."
    } else topology

    companion object {
        private const val MAX_PARENT_TOPICS_LENGTH = 24
        private const val MAX_PARENT_TOPICS_TO_SHOW = 2
    }

    class SearchQuerySyllabusItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchQuerySyllabusBinding
        lateinit var context: Context
        var tvSyllabusTitle: TextView? = null
            private set

        /**
         * Runs before any bind call, so the lateinit fields are set by then; if tv_title is not
         * found, tvSyllabusTitle stays null and highlighting is skipped.
         */
        override fun bindView(itemView: View) {
            binding = ItemSearchQuerySyllabusBinding.bind(itemView)
            context = itemView.context
            tvSyllabusTitle = binding.viewRoot.findViewById(R.id.tv_title)
        }
    }
}
