/*
 * Turns chapter TopicItems into Epoxy models: a loaded item becomes a numbered chapter row and a
 * null item becomes a loader footer. addModels puts a chapters header above the rows and, once
 * loading ends, a divider below them, but only when the first built model is a chapter row.
 * Setting isLoading to true forces a rebuild that appends a loader footer.
 */
package com.quadator.askadoubt.epoxy.controllers.textbook

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.helpers.TopicItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapTopicItemToNumberedItem
import com.quadator.askadoubt.epoxy.mapper.newDividerSectionModel
import com.quadator.askadoubt.epoxy.mapper.newSubtextSectionItemModel
import com.quadator.askadoubt.epoxy.models.FooterLoaderModel_
import com.quadator.askadoubt.epoxy.models.textbook.TextBookAndPaperSetItemModel_
import com.quadator.askadoubt.helper.isEnabled
import com.quadator.askadoubt.model.TopicItem
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class TextBookChaptersController(private val context: Context) :
    UnPagedListEpoxyController<TopicItem>(
        modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        diffingCallback = TopicItemDiffer()
    ) {
    private val idSuffix = System.identityHashCode(this)
    var onItemClicked: ((TopicItem) -> Unit)? = null
    var isHeaderAdded: Boolean = false
    var subjectName: String? = null
    /**
     * Only a change to true requests a rebuild; setting it back to false shows up on the next
     * build started some other way.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                requestModelBuild()
            }
        }

    override fun buildItemModel(position: Int, item: TopicItem?): EpoxyModel<*> {
        return if (item != null) {
            // The id joins uId, position and suffix with no separator, so uId "c1" at position 3
            // gives "TextBookChapters_item_c13" followed by the suffix.
            TextBookAndPaperSetItemModel_()
                .id("TextBookChapters_item_" + item.uId + position + idSuffix)
                .data(
                    item.mapTopicItemToNumberedItem(
                        context = context,
                        subjectName = subjectName
                    )
                )
                .viewEnabled(item.isEnabled())
                .onItemClicked { onItemClicked?.invoke(item) }
        } else {
            FooterLoaderModel_().id("footer")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // An empty list, or one that starts with a footer, gets neither the header nor the
        // divider.
        val isChapterHeaderNeeded = models.getOrNull(0) is TextBookAndPaperSetItemModel_
        val headerName = context.getString(R.string.aad_chapters)
        val header = newSubtextSectionItemModel(headerName, "textbooks_chapters_header_section$idSuffix")

        val divider = newDividerSectionModel(context, "textbooks_chapters_bottom_section$idSuffix")

        // Added before the rows so the header sits above them.
        header.addIf(isChapterHeaderNeeded, this)
        if (isLoading) {
            // While loading, a loader footer follows the rows and distinct drops equal duplicates;
            // the divider waits until loading ends.
            super.addModels(models.plus(FooterLoaderModel_().id("loader_footer")).distinct())
        } else {
            super.addModels(models.distinct())
            divider.addIf(isChapterHeaderNeeded, this)
        }
    }
}
