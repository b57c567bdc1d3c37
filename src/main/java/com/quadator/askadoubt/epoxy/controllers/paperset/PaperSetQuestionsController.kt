/*
 * Turns a paged list of question items into Epoxy models on background handlers. Group-header
 * items become section headers, other items become player rows, and null items become loading
 * footers. Each time the full list is added and nothing is loading, it records the model index and
 * title of every section header and passes the index map to the listener, so callers can then ask
 * how many sections there are and where each header sits. itemPosition is a running section
 * counter shared between header and row building, so a row takes the value left by the header
 * built just before it.
 */
package com.quadator.askadoubt.epoxy.controllers.paperset

import android.util.SparseIntArray
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.epoxy.helpers.QuestionItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapQuestionItemToListItemForPaperSets
import com.quadator.askadoubt.epoxy.mapper.mapToExerciseSectionItem
import com.quadator.askadoubt.epoxy.models.FooterLoaderModel_
import com.quadator.askadoubt.epoxy.models.SectionItemModel_
import com.quadator.askadoubt.epoxy.models.textbook.CataloguePlayerModel_
import com.quadator.askadoubt.helper.QuestionPillDataChangedListener
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class PaperSetQuestionsController :
    UnPagedListEpoxyController<QuestionItem>(modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingCallback = QuestionItemDiffer()) {
    var isLoading = false
        set(value) {
            field = value
            // Only a true value triggers a rebuild, which adds the footer; setting false waits for
            // the next rebuild from elsewhere.
            if (value) requestModelBuild()
        }
    var onItemClicked: ((QuestionItem?, Int?) -> Unit)? = null
    /**
     * Zero-based section index given to rows; for example, headers at positions 0 and 5 set it to
     * 0 and then 1.
     */
    var itemPosition = 0
    /**
     * The identity hash is appended to every model id, so ids from two controller instances never
     * clash.
     */
    private val idSuffix = System.identityHashCode(this)
    var subjectName: String? = null
    var listener: QuestionPillDataChangedListener? = null

    // Section index -> adapter position of that section's header
    private val sectionsPosMapping = SparseIntArray()

    /**
     * Titles are collected in header order and refilled on each non-loading addModels, but only
     * for TitleInfoText headers, so indices here need not match the section indices.
     */
    val titleList = mutableListOf<String>()

    override fun buildItemModel(currentPosition: Int, item: QuestionItem?): EpoxyModel<*> =
        if (item != null) {
            if (item.type == "questions_group_header") {
                // Position 0 resets the counter, which lets a fresh build start again at section
                // 0.
                if (currentPosition == 0) {
                    itemPosition = currentPosition
                } else {
                    itemPosition++
                }
                SectionItemModel_()
                    .id("ExerciseItem$currentPosition$idSuffix")
                    .hideTopMargin(currentPosition == 0)
                    .data(item.mapToExerciseSectionItem())
            } else {
                // The row id is keyed on list position, and its section index is read from the
                // counter at build time.
                CataloguePlayerModel_().id("PaperSet_Question_item_$currentPosition$idSuffix")
                    .data(item.mapQuestionItemToListItemForPaperSets(endIconSrc = subjectName))
                    .itemPosition(itemPosition).item(item)
                    .onClick(onItemClicked)
            }
        } else {
            // A null item is a page that hasn't loaded yet, so it shows a footer loader.
            FooterLoaderModel_()
                .id("footer_$currentPosition$idSuffix")
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoading) {
            // While loading, one loader footer is appended, and the section map, titles and
            // listener are left untouched from the last full build.
            super.addModels(models.plus(FooterLoaderModel_().id("loader_footer$idSuffix")).distinct())
        } else {
            sectionsPosMapping.clear()
            titleList.clear()
            models.forEachIndexed { index, epoxyModel ->
                if (epoxyModel is SectionItemModel_) {
                    val dataInfo = epoxyModel.data()
                    if (dataInfo is UnSectionView.Data.TitleInfoText) {
                        titleList.add(dataInfo.title)
                    }
                    // The key is the next section number and the value is the model index; for
                    // example, headers at indices 0 and 4 give {0→0, 1→4}.
                    sectionsPosMapping.put(sectionsPosMapping.size(), index)
                }
            }
            // The listener receives the live SparseIntArray, which is cleared and refilled on the
            // next non-loading build.
            listener?.onDataUpdated(sectionsPosMapping)
            super.addModels(models.distinct())
        }
    }

    fun noOfSections(): Int {
        return sectionsPosMapping.size()
    }

    /**
     * Returns -1 for a section number that has no recorded header.
     */
    fun getSectionPosInAdapter(position: Int) = sectionsPosMapping.get(position, -1)
}
