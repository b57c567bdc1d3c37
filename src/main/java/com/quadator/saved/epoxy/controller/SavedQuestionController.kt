/*
 * Turns a non-paged list of saved questions into Epoxy models, building and diffing on Epoxy's
 * async background handler with SavedNotesQuestionDiffer. Each item becomes a question card, or a
 * web-view card when its UI data carries an unsupported text view tag, and a null item becomes a
 * loader footer. addModels puts a filter carousel, or a thin spacer while searching, ahead of the
 * items and adds a loader footer after them while loading. Clicks go out through the question and
 * filter listeners. Setting isSearch or isLoading rebuilds the models, while a new filters list
 * shows up only on the next build.
 */
package com.quadator.saved.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.saved.R
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.epoxy.differ.SavedNotesQuestionDiffer
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.saved.epoxy.listeners.SavedQuestionsClickListener
import com.quadator.saved.epoxy.model.question.QuestionViewModel_
import com.quadator.saved.epoxy.model.question.QuestionViewWithWebViewModel_
import com.quadator.saved.epoxy.model.question.hasUnsupportedTextViewTag
import com.quadator.saved.helper.toQuestionUIData

class SavedQuestionController(
    private val context: Context,
    private val clickListener: SavedQuestionsClickListener,
    private val savedFilterListener: SavedFilterListener
) : UnPagedListEpoxyController<QuestionResult>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler()!!,
    EpoxyAsyncUtil.getAsyncBackgroundHandler()!!,
    SavedNotesQuestionDiffer()
) {

    /**
     * Assigning rebuilds the models, so the top of the list switches between the filter carousel
     * and the spacer.
     */
    var isSearch: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning rebuilds the models, so the loader footer is added or dropped.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Appended to every model id, which ties the ids to this controller instance.
     */
    private val idSuffix = System.identityHashCode(this)

    /**
     * Setting this requests no build by itself; the chips change on the next build.
     */
    var filters: List<FilterData>? = null

    override fun buildItemModel(position: Int, result: QuestionResult?): EpoxyModel<*> {
        result?.let {
            return if (result.toQuestionUIData(context).hasUnsupportedTextViewTag()) {
                QuestionViewWithWebViewModel_()
                    .id(it.uid + idSuffix)
                    .questionUIData(it.toQuestionUIData(context))
                    .onQuestionClick {
                        // Reports the click together with the position this model was built for.
                        clickListener.onQuestionClick(it, position)
                    }
            } else {
                QuestionViewModel_()
                    .id(it.uid + idSuffix)
                    .questionUIData(it.toQuestionUIData(context))
                    .onQuestionClick {
                        clickListener.onQuestionClick(it, position)
                    }
            }
        }
        // A null item yields a loader footer keyed with this controller's suffix.
        return HorizontalFooterLoaderModel_().id("footer_notes" + idSuffix)
    }

    private fun getCourseFilters(): DSFilterModel_ {
        return DSFilterModel_().apply { id("filter_carousel") }
            .filters(filters?.map {
                // A chip in SELECTED mode shows its selected value and gets true as its flag; any
                // other chip shows its title and gets false. For example, a title of Subject with
                // a SELECTED mode whose value is Physics gives Filter(Physics, true, -1, Physics).
                val chipName = (it.filterMode as? FilterMode.SELECTED)?.value
                Filter(
                    chipName ?: it.title,
                    chipName != null,
                    -1,
                    chipName ?: it.title
                )
            })
            .chipClick { index, _ ->
                filters?.get(index)?.let(savedFilterListener::clickListener)
            }
            .onBind { _, holder, _ ->
                with(holder.binding.root) {
                    // Gives the bound carousel root the theme's base colour and turns off its
                    // nested scrolling.
                    setBackgroundColor(context.getThemeColor(R.attr.colorBase0))
                    isNestedScrollingEnabled = false
                }
            }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isSearch.not()) {

            // Outside search the filter carousel heads the list, because it is added before the
            // item models reach super.addModels.
            getCourseFilters().addTo(this)
        } else {
            Divider_()
                .id("Top_Spacer")
                .height(8f)
                .color(context.getThemeColor(themeColor = R.attr.colorBase0))
                .addTo(this)
        }

        // While loading, a loader footer is placed after the items, and distinct then drops
        // repeated models from the combined list.
        if (isLoading) {
            super.addModels(
                (models + HorizontalFooterLoaderModel_().id("loader_footer" + idSuffix)).distinct()
            )
        } else super.addModels(models.distinct())
    }
}
