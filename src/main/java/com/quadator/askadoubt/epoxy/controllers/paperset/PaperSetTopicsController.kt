/*
 * Turns a paged list of topics into numbered, possibly disabled rows, with null items shown as
 * loader footers. addModels frames the rows with a "question sets" header above and a divider
 * below, but only when the first model is a real row. While loading, a loader footer takes the
 * place of the bottom divider.
 */
package com.quadator.askadoubt.epoxy.controllers.paperset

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

class PaperSetTopicsController(private val context: Context) :
    UnPagedListEpoxyController<TopicItem>(modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingCallback = TopicItemDiffer()) {
    var isLoading = false
        set(value) {
            field = value
            // Only a true value forces a rebuild so the footer appears.
            if (value) requestModelBuild()
        }
    var onItemClicked: ((TopicItem) -> Unit)? = null
    private val idSuffix = System.identityHashCode(this)
    var subjectName: String? = null
    override fun buildItemModel(currentPosition: Int, item: TopicItem?): EpoxyModel<*> =
        if (item != null) {
            TextBookAndPaperSetItemModel_().id("PaperSetTopics_item_$currentPosition$idSuffix")
                .data(item.mapTopicItemToNumberedItem(context, subjectName = subjectName))
                .viewEnabled(item.isEnabled())
                .onItemClicked { onItemClicked?.invoke(item) }
        } else {
            FooterLoaderModel_().id("footer_$currentPosition$idSuffix")
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // This is false for an empty list or when the first entry is a placeholder footer, so no
        // header or divider frames an unloaded list.
        val shouldAddSection = models.isNotEmpty() && models[0] is TextBookAndPaperSetItemModel_
        // The header is added before super.addModels, which places it above the rows.
        newSubtextSectionItemModel(context.getString(R.string.aad_question_sets),
            "paper_set_topics_header_section$idSuffix")
            .addIf(shouldAddSection, this)
        if (isLoading) {
            // The loading branch never adds the bottom divider.
            super.addModels(models.plus(FooterLoaderModel_().id("loader_footer$idSuffix")).distinct())
        } else {
            super.addModels(models.distinct())
            // The bottom divider is added after the rows so it closes the section.
            newDividerSectionModel(context, "paper_set_topics_bottom_section$idSuffix").addIf(shouldAddSection, this)
        }
    }
}
