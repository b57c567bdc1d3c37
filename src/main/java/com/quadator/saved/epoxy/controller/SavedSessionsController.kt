/*
 * Turns saved sessions held by a paging-data Epoxy controller into small lesson cards and diffs
 * them with SavedSessionsDiffer. A null session becomes a loader footer. addModels puts a filter
 * carousel, or a thin spacer while searching, ahead of the cards and adds a loader footer after
 * them while loading. Card and overflow clicks go to SessionsClickListener, and chip clicks go to
 * SavedFilterListener. Setting isSearch or isLoading rebuilds the models, while a new filters list
 * shows up only on the next build.
 */
package com.quadator.saved.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.saved.R
import com.quadator.saved.data.remote.SavedSession
import com.quadator.saved.epoxy.differ.SavedSessionsDiffer
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.saved.epoxy.listeners.SessionsClickListener
import com.quadator.saved.epoxy.model.SmallLessonItemModel_
import com.quadator.saved.helper.mapToLessonSmallCardData

class SavedSessionsController(
    private val context: Context,
    private val sessionsClickListener: SessionsClickListener,
    private val savedFilterListener: SavedFilterListener
) : UnPagingDataEpoxyController<SavedSession>(SavedSessionsDiffer()) {

    /**
     * Assigning rebuilds the models, so the top of the list swaps between the carousel and the
     * spacer.
     */
    var isSearch: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning rebuilds the models, adding or dropping the loader footer.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A suffix for model ids, tied to this controller instance through its identity hash.
     */
    private val idSuffix = System.identityHashCode(this)

    var filters: List<FilterData>? = null

    override fun buildItemModel(position: Int, session: SavedSession?): EpoxyModel<*> {
        // A null session falls back to a loader footer keyed with this controller's suffix.
        return session?.let {
            SmallLessonItemModel_()
                .id(session.uid + idSuffix)
                .data(session.mapToLessonSmallCardData())
                .onItemClick {
                    // Item clicks carry the card's position, while more clicks pass on only the
                    // callback value.
                    sessionsClickListener.onLessonClick(it, position)
                }
                .onMoreClick {
                    sessionsClickListener.onLessonMoreClick(it)
                }
        } ?: HorizontalFooterLoaderModel_().id("footer_notes" + idSuffix)
    }

    private fun getCourseFilters(): DSFilterModel_ {
        return DSFilterModel_().apply { id("filter_carousel") }
            .filters(filters?.map {
                // SELECTED chips show their selected value and get a true flag. All other chips
                // show their title with a false flag.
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
                    // Paints the bound carousel root with the theme's base colour and stops it
                    // from nested scrolling.
                    setBackgroundColor(context.getThemeColor(R.attr.colorBase0))
                    isNestedScrollingEnabled = false
                }
            }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isSearch.not()) {
            // Outside search the filter carousel opens the list, because it is added before the
            // cards are handed on.
            getCourseFilters().addTo(this)
        } else {
            Divider_()
                .id("Top_Spacer")
                .height(8f)
                .color(context.getThemeColor(themeColor = R.attr.colorBase0))
                .addTo(this)
        }

        if (isLoading) {
            // While loading, the loader footer follows the cards, and distinct removes repeated
            // models from the combined list.
            super.addModels((models + HorizontalFooterLoaderModel_().id("loader_footer" + idSuffix)).distinct())
        } else super.addModels(models.distinct())
    }
}
