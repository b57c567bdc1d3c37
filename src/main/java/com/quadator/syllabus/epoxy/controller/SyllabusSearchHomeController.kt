/*
 * Builds the syllabus search home screen as an Epoxy list, rebuilt in the background whenever a
 * property with a custom setter changes. Each build first adds the recent-searches section, which
 * appears only when the query is empty and no fetch is running. When a query is set, it adds
 * either the result blocks or a single no-results row. Each result block is sent by its type
 * string to one of three binders, which all emit a header, a spacer, one row per item and a
 * closing divider. Taps go to the two listener interfaces passed into the constructor.
 */
package com.quadator.syllabus.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R
import com.quadator.syllabus.api.model.RecentSearch
import com.quadator.syllabus.data.remote.SyllabusSearchQueryBlock
import com.quadator.syllabus.data.remote.SyllabusSearchQueryBlockItem
import com.quadator.syllabus.epoxy.models.NoRecentSearchModel_
import com.quadator.syllabus.epoxy.models.RecentSearchItemModel_
import com.quadator.syllabus.epoxy.models.SearchCarouselHeaderModel_
import com.quadator.syllabus.epoxy.models.SearchQueryItemModel_
import com.quadator.syllabus.epoxy.models.SearchQueryNoResultsModel_
import com.quadator.syllabus.helpers.SearchQueryPageClickType
import com.quadator.syllabus.helpers.SyllabusSearchHomeListener
import com.quadator.syllabus.helpers.SyllabusSearchQueryBlockType
import com.quadator.syllabus.helpers.SyllabusSearchQueryPageClickListener
import com.quadator.syllabus.helpers.toListItem

class SyllabusSearchHomeController(private val context: Context, private val listener: SyllabusSearchHomeListener, private val syllabusSearchQueryPageClickListener: SyllabusSearchQueryPageClickListener) : AsyncEpoxyController() {
    /**
     * Both the list and its entries may be null, and null entries are skipped when recent rows are
     * built.
     */
    var recentSearches: List<RecentSearch?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var searchQueryResults: List<SyllabusSearchQueryBlock> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var searchQuery = ""
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Unlike its neighbours this has no rebuilding setter, so a new value only takes effect on the
     * next build triggered by another setter.
     */
    var isFetchingResults = false
    var isPaidUser = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        buildRecentSearchesSection()
        if (searchQuery.isNotEmpty()) {
            // While a fetch runs, results render even if the list is empty, which adds nothing.
            // For example, query "abc" with fetching true and no results shows an empty list, but
            // with fetching false it shows the no-results row.
            if (isFetchingResults || !searchQueryResults.isEmpty()) {
                renderResults()
            } else {
                val model = SearchQueryNoResultsModel_()
                model.id("no_search_result")
                model.addTo(this)
            }
        }
    }

    private fun renderResults() {
        if (searchQueryResults.isNotEmpty()) {
            // The leading divider only appears when at least one block exists.
            addDivider("top_results_top_divider")
        }
        for (result in searchQueryResults) {
            // Blocks whose type matches none of the three branches are dropped without a row.
            when (result.type) {
                SyllabusSearchQueryBlockType.LESSONS.type -> {
                    bindSuggestedLessons(result)
                }
                SyllabusSearchQueryBlockType.TOPICS.type -> {
                    bindSuggestedTopics(result)
                }
                SyllabusSearchQueryBlockType.CHAPTERS.type -> {
                    bindSuggestedChapters(result)
                }
            }
        }
    }

    private fun bindSuggestedLessons(block: SyllabusSearchQueryBlock) {
        // An empty or null item list returns before the header, so such a block adds no header,
        // spacer or divider.
        if (block.items.isNullOrEmpty()) return
        val headerModel = SearchCarouselHeaderModel_()
        // Model ids come from the block type plus item index, so they stay unique only while each
        // type appears at most once in searchQueryResults.
        headerModel.id("suggested_${block.type}_header")
        headerModel.header(block.title)
        // "See all" shows only from three items up: two items hide it, three show it.
        headerModel.showSeeAll(block.items!!.size >= 3)
        headerModel.onSeeAllClick {
            listener.onSeeAllClick(SyllabusSearchQueryBlockType.LESSONS)
        }
        headerModel.addTo(this)
        addSpacer(
            "suggested_${block.type}_header_space",
            4f
        )
        for ((index, result) in block.items.orEmpty().withIndex()) {
            val item = SearchQueryItemModel_()
            item.id("suggested_${block.type}_item_$index")
            item.data(result.getListItem())
            item.highlightWords(result.highlightedWords)
            item.onClick {
                // Taps from non-paid users do nothing here; those rows instead show the lock icon
                // from getListItem.
                if (isPaidUser)
                    syllabusSearchQueryPageClickListener.onSearchQueryItemClicked(SearchQueryPageClickType.LESSON_CLICK, result)
            }
            item.addTo(this)
        }
        addDivider("suggested_${block.type}_divider")
    }

    private fun buildRecentSearchesSection() {
        if (searchQuery.isEmpty() && !isFetchingResults) {
            // Both a null list and an empty list show the placeholder row.
            if (recentSearches.isNullOrEmpty()) {
                isFetchingResults = false
                NoRecentSearchModel_()
                    .id("no_recent_search")
                    .addTo(this)
            } else {
                val headerModel = SearchCarouselHeaderModel_()
                headerModel.id("RecentSearch")
                headerModel.header("Recent searches")
                headerModel.showSeeAll(false)
                headerModel.onSeeAllClick { }
                headerModel.addTo(this)
                // The row id joins uid and position, so a uid repeated at two positions still
                // gives distinct ids.
                recentSearches?.forEachIndexed { index, recentSearch ->
                    recentSearch?.let {
                        val result: ListItem.Medium = recentSearch.toListItem(context)
                        RecentSearchItemModel_()
                            .id("${recentSearch.uid}$index")
                            .data(result)
                            .onClick {
                                listener.onRecentSearchItemClick(recentSearch)
                            }
                            .addTo(this)
                    }
                }
            }
        }
    }

    private fun bindSuggestedTopics(block: SyllabusSearchQueryBlock) {
        if (block.items.isNullOrEmpty()) return

        val headerModel = SearchCarouselHeaderModel_()
        headerModel.id("suggested_${block.type}_header")
        headerModel.header(block.title)
        headerModel.showSeeAll(block.items!!.size >= 3)
        headerModel.onSeeAllClick {
            listener.onSeeAllClick(SyllabusSearchQueryBlockType.TOPICS)
        }
        headerModel.addTo(this)
        addSpacer(
            "suggested_${block.type}_header_space",
            4f
        )

        for ((index, result) in block.items.orEmpty().withIndex()) {
            val item = SearchQueryItemModel_()
            item.id("suggested_${block.type}_item_$index")
            item.data(result.getTopicOrChapterListItem())
            item.highlightWords(result.highlightedWords)
            // Topic taps, unlike lesson taps, are not gated on isPaidUser.
            item.onClick { syllabusSearchQueryPageClickListener.onSearchQueryItemClicked(SearchQueryPageClickType.TOPIC_CLICK, result) }
            item.addTo(this)
        }
        addDivider("suggested_${block.type}_divider")
    }

    private fun bindSuggestedChapters(block: SyllabusSearchQueryBlock) {
        if (block.items.isNullOrEmpty()) return

        val headerModel = SearchCarouselHeaderModel_()
        headerModel.id("suggested_${block.type}_header")
        headerModel.header(block.title)
        headerModel.showSeeAll(block.items!!.size >= 3)
        headerModel.onSeeAllClick { listener.onSeeAllClick(SyllabusSearchQueryBlockType.CHAPTERS) }
        headerModel.addTo(this)
        addSpacer("suggested_${block.type}_header_space", 4f)

        for ((index, result) in block.items.orEmpty().withIndex()) {
            val item = SearchQueryItemModel_()
            item.id("suggested_${block.type}_item_$index")
            // Chapters use the same row builder as topics, with a chevron and count subtext
            // instead of the lesson icon and duration.
            item.data(result.getTopicOrChapterListItem())
            item.highlightWords(result.highlightedWords)
            item.onClick {
                syllabusSearchQueryPageClickListener.onSearchQueryItemClicked(SearchQueryPageClickType.CHAPTER_CLICK, result)
            }
            item.addTo(this)
        }
        addDivider("suggested_${block.type}_divider")
    }

    private fun addDivider(id: String) {
        Divider_()
            .id("divider_$id")
            .addTo(this)
    }

    /**
     * The lock icon at the end depends on isPaidUser, which is read when the model is built, so
     * its setter triggers a rebuild to refresh the icons.
     */
    private fun SyllabusSearchQueryBlockItem.getListItem(): ListItem.Medium {
        return ListItem.Medium(
            id = uid,
            title = title.orEmpty(),
            subText = getDuration(videoDuration),
            imageStart = ImageSource.DrawableSource(R.drawable.ic_lesson_play),
            imageEnd = if (!isPaidUser) {
                ImageSource.DrawableSource(R.drawable.ic_lesson_lock)
            } else {
                null
            }
        )
    }

    private fun SyllabusSearchQueryBlockItem.getTopicOrChapterListItem(): ListItem.Medium {
        return ListItem.Medium(
            id = uid,
            title = title.orEmpty(),
            subText = getSubText(),
            imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
        )
    }

    /**
     * For chapterCount 3 and lessonCount 12 this yields "3 chapters • 12 lessons". A null or zero
     * chapterCount leaves just "12 lessons", and null data gives "0 lessons".
     */
    private fun SyllabusSearchQueryBlockItem.getSubText(): String {
        var temp = ""
        if ((this.data?.chapterCount ?: 0) != 0) {
            temp = "${this.data?.chapterCount ?: 0} chapters •"
        }
        temp = if (temp.isEmpty()) {
            "${this.data?.lessonCount ?: 0} lessons"
        } else {
            "$temp ${this.data?.lessonCount ?: 0} lessons"
        }
        return temp
    }

    /**
     * Seconds are split into whole hours and the minutes left over, with leftover seconds dropped.
     * For example, 3725 gives hours 1 and minutes 2, which is "1 hr 2 min". A value of 600 gives "
     * 10 min" with a leading space, and 45 or null gives a single space.
     */
    private fun getDuration(videoDuration: Int?): String {
        val hours = videoDuration?.div(3600L)
        val minutes = videoDuration
            ?.mod(3600)
            ?.div(60L)
        // Each part is omitted when it is null or zero, but the separating space is always kept.
        return "${if (hours != null && hours != 0L) "$hours hr" else ""} ${if (minutes != null && minutes != 0L) "$minutes min" else ""}"
    }

    /**
     * Spacers reuse the divider model with a custom height and colour. The default colour is
     * looked up from the theme attribute on every call, and the "spacer_" id prefix keeps spacer
     * ids apart from addDivider's "divider_" ids.
     */
    private fun addSpacer(
        id: String,
        height: Float = 8f,
        colorInt: Int = context.getColorFromAttr(R.attr.colorBase1)
    ){
        Divider_()
            .id("spacer_$id")
            .height(height)
            .color(colorInt)
            .addTo(this)
    }
}
