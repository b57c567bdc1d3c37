/*
 * Shows saved notes as lesson cards over a list handled by UnPagedListEpoxyController. Model
 * building and diffing both run on Epoxy's async background handler, and diffing uses
 * SavedNotesDiffer. buildItemModel makes one model per item. addModels then wraps those models: it
 * puts the filter carousel first, or a spacer when searching, and adds a loader row at the end
 * while isLoading is true. Setting isSearch or isLoading rebuilds the list. Setting filters does
 * not, so new filters only show on the next rebuild. Chip taps hand the matching FilterData back
 * through SavedFilterListener.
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
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.epoxy.differ.SavedNotesDiffer
import com.quadator.saved.epoxy.listeners.NotesClickListener
import com.quadator.saved.epoxy.listeners.SavedFilterListener
import com.quadator.saved.epoxy.model.SmallLessonItemModel_
import com.quadator.saved.helper.mapToLessonSmallCardData

class SavedNotesController(
    private val context: Context,
    private val notesClickListener: NotesClickListener,
    private val savedFilterListener: SavedFilterListener,
) : UnPagedListEpoxyController<NotesResult>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    SavedNotesDiffer()
) {

    var isSearch: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Has no setter that rebuilds, unlike isSearch and isLoading.
     */
    var filters: List<FilterData>? = null

    // Keeps model ids unique per controller instance.
    private val idSuffix: Int = System.identityHashCode(this)

    /**
     * A non-null item becomes a card whose id joins the note uid and idSuffix. For example, uid
     * "n1" with suffix 42 gives "n142". A null item becomes a loader row.
     */
    override fun buildItemModel(position: Int, notesResult: NotesResult?): EpoxyModel<*> {
        return if (notesResult != null) {
            SmallLessonItemModel_()
                .id("${notesResult.notes?.uid}$idSuffix")
                .data(notesResult.mapToLessonSmallCardData())
                .onItemClick {
                    // A tap is ignored when the item has no liveClass. The position is passed on
                    // with the lesson.
                    notesResult.liveClass?.let {
                        notesClickListener.onLessonClick(it, position)
                    }

                }
                .onMoreClick {
                    notesResult.liveClass?.let {
                        notesClickListener.onLessonMoreClick(it)
                    }
                }
        } else {
            HorizontalFooterLoaderModel_()
                .id("footer_notes$idSuffix")
        }
    }

    private fun getCourseFilters(): DSFilterModel_ {
        // The carousel uses one fixed id, so each rebuild updates the same model instead of adding
        // a new one.
        val courseFilters = DSFilterModel_().apply { id("filter_carousel") }
            .filters(filters?.map { filter ->
                val selected =
                    (filter.filterMode as? FilterMode.SELECTED)?.value
                // A chip shows the chosen value when its group is SELECTED, and then it is marked
                // selected. Otherwise it shows the group title, unselected.
                val filterName = selected ?: filter.title
                Filter(
                    filterName,
                    selected != null,
                    -1,
                    filterName
                )
            })
            .chipClick { index, _ ->
                filters?.get(index!!)?.let { data ->
                    savedFilterListener.clickListener(data)
                }
            }
            .onBind { _, view, _ ->
                view.binding.root.setBackgroundColor(view.binding.root.context.getThemeColor(R.attr.colorBase0))
                // Stops the carousel from taking part in nested scrolling with the parent list.
                view.binding.root.isNestedScrollingEnabled = false
            }

        return courseFilters
    }

    override fun addModels(models: List<EpoxyModel<*>>) {

        if(!isSearch){
            // The filter carousel is always the first row when not searching.
            getCourseFilters().addTo(this)
        } else {
            Divider_()
                .id("Top_Spacer")
                .height(8F)
                .color(context.getThemeColor(R.attr.colorBase0))
                .addTo(this)
        }

        if(isLoading){
            // The incoming list is read-only, so it is copied before the loader is appended.
            val modelList : MutableList<EpoxyModel<*>> = models.toMutableList()
            modelList.add(
                HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")
            )
            // distinct drops any model that equals an earlier one before the list is passed on.
            super.addModels(modelList.distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

}
