/*
 * Turns QuestionItems into Epoxy models: "questions_group_header" items become exercise section
 * headers, and other items become player rows tagged with the index of the exercise they follow.
 * itemPosition is a running header counter that question rows read, so the tags only hold when
 * models are built in position order. Each build made while not loading records where every header
 * sits in the list, collects header titles and hands the mapping to listener.
 * getExercisePosInAdapter and noOfExercises read that same mapping.
 */
package com.quadator.askadoubt.epoxy.controllers.textbook

import android.util.SparseIntArray
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.epoxy.helpers.QuestionItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapQuestionItemToListItemForTextBooks
import com.quadator.askadoubt.epoxy.mapper.mapToExerciseSectionItem
import com.quadator.askadoubt.epoxy.models.FooterLoaderModel_
import com.quadator.askadoubt.epoxy.models.SectionItemModel_
import com.quadator.askadoubt.epoxy.models.textbook.CataloguePlayerModel_
import com.quadator.askadoubt.helper.QuestionPillDataChangedListener
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class TextBookQuestionsController :
    UnPagedListEpoxyController<QuestionItem>(
        modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        diffingCallback = QuestionItemDiffer()
    ) {
    private val idSuffix = System.identityHashCode(this)
    var itemPosition = 0
    private val exercisePosMapping = SparseIntArray() //exercisePosInAdapter to realPosInAdapter
    var listener: QuestionPillDataChangedListener? = null
    val titleList = mutableListOf<String>()
    var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                requestModelBuild()
            }
        }
    var subjectName: String? = null
    var onItemClicked: ((QuestionItem?, Int?) -> Unit)? = null

    override fun buildItemModel(itemPosition: Int, item: QuestionItem?): EpoxyModel<*> {
        return if (item != null) {
            if (item.type == "questions_group_header") {
                // The header at position 0 resets the counter and each later header adds one. With
                // headers at 0, 4 and 9, the questions at 1–3 get 0 and the questions at 5–8 get
                // 1.
                if (itemPosition == 0) {
                    this.itemPosition = itemPosition
                } else this.itemPosition += 1

                // The top margin is hidden only for a header at the very top of the list.
                SectionItemModel_()
                    .id("ExerciseItem${item.hashCode()}$idSuffix")
                    .hideTopMargin(itemPosition == 0)
                    .data(item.mapToExerciseSectionItem())
            } else {
                CataloguePlayerModel_()
                    .id("TextBookQuestion_item_$itemPosition$idSuffix")
                    .data(item.mapQuestionItemToListItemForTextBooks(endIconSrc = subjectName))
                    .itemPosition(this.itemPosition)
                    .item(item)
                    .onClick(onItemClicked)
            }
        } else {
            FooterLoaderModel_().id("footer")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // While loading, the mapping and titles are left as they were after the last full build.
        if (isLoading) {
            super.addModels(models.plus(FooterLoaderModel_().id("loader_footer")).distinct())
        } else {
            exercisePosMapping.clear()
            titleList.clear()
            models.forEachIndexed { index, epoxyModel ->
                if (epoxyModel is SectionItemModel_) {
                    val data = epoxyModel.data()
                    if (data is UnSectionView.Data.TitleInfoText) {
                        // Only TitleInfoText data adds a title, so titleList can be shorter than
                        // the mapping.
                        titleList.add(data.title)
                    }
                    // The key is the number of headers seen so far, so keys run 0, 1, 2… With
                    // headers at list indices 0 and 4, the mapping is {0→0, 1→4}.
                    exercisePosMapping.put(exercisePosMapping.size(), index)
                }
            }
            // The listener receives the live SparseIntArray, which is cleared and refilled on the
            // next full build.
            listener?.onDataUpdated(exercisePosMapping)
            super.addModels(models.distinct())
        }
    }

    /**
     * Returns -1 for an exercise index that is not in the mapping.
     */
    public fun getExercisePosInAdapter(pos: Int): Int = exercisePosMapping.get(pos, -1)
    public fun noOfExercises(): Int = exercisePosMapping.size()
}
