/*
 * Builds a filter list with two optional horizontal carousels, one of difficulty options and one
 * of time options, both read from filterData. Assigning filterData, selectedDifficulty or
 * selectedTime schedules a new model build. A tap therefore only stores the chosen value, and
 * buildModels redraws which chip is selected. Each section appears only when its option list is
 * non-empty.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.practice.R
import com.quadator.practice.data.models.response.DifficultyResponse
import com.quadator.practice.epoxy.model.DifficultySelectionItemModel_
import com.quadator.practice.epoxy.model.SectionItemModel_

class DifficultySelectionController(
    private val context: Context
) : AsyncEpoxyController() {

    /**
     * Each setter stores the value and then requests a rebuild, so callers only need to assign.
     */
    var filterData: DifficultyResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectedDifficulty: List<Int?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectedTime: Int? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // The color comes from the theme attribute colorBase0, with 0 (transparent) used when the
        // attribute does not resolve.
        Divider_()
            .id("divider_1")
            .height(8f)
            .color(MaterialColors.getColor(context, R.attr.colorBase0, 0))
            .addTo(this)

        Divider_()
            .id("divider_2")
            .height(4f)
            .addTo(this)

        // A missing list becomes empty, which hides the section. The index suffix keeps ids unique
        // when names repeat or are null; for example, a null name at index 2 gives
        // difficulty_null_2.
        val difficultyModels = filterData?.difficulty?.mapIndexed { index, difficulty ->
            DifficultySelectionItemModel_()
                .id("difficulty_${difficulty?.name}_$index")
                .selected(selectedDifficulty == difficulty?.value)
                .enabled(difficulty?.isApplicable.orFalse())
                .text(difficulty?.name)
                .onClick {
                    selectedDifficulty = difficulty?.value
                    requestModelBuild()
                }
        } ?: listOf()

        // The header, carousel and trailing divider are added together, so an empty list leaves no
        // orphan title.
        if (difficultyModels.isNotEmpty()) {
            SectionItemModel_()
                .id("difficulty_header")
                .data(UnSectionView.Data.Title(context.getString(R.string.practice_difficulty_qs)))
                .addTo(this)
            CarouselModel_()
                .id("difficulty")
                .models(difficultyModels)
                .hasFixedSize(true)
                .onBind { _, carousel, _ ->
                    carousel.isNestedScrollingEnabled = false
                }
                .addTo(this)
            Divider_()
                .id("divider_3")
                .height(4f)
                .addTo(this)
        }

        // Time options mirror the difficulty ones, with one selectedTime shared by all chips.
        val timeModels = filterData?.time?.mapIndexed { index, time ->
            DifficultySelectionItemModel_()
                .id("time_${time?.name}_$index")
                .selected(selectedTime == time?.value)
                .enabled(time?.isApplicable.orFalse())
                .text(time?.name)
                .onClick {
                    selectedTime = time?.value
                    requestModelBuild()
                }
        } ?: listOf()

        if (timeModels.isNotEmpty()) {
            SectionItemModel_()
                .id("time_header")
                .data(UnSectionView.Data.Title(context.getString(R.string.practice_time_header)))
                .addTo(this)
            CarouselModel_()
                .id("time")
                .models(timeModels)
                .hasFixedSize(true)
                .onBind { _, carousel, _ ->
                    carousel.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }
}
