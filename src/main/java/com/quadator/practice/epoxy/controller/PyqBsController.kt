/*
 * Builds a two-part selection list. The first part is a header and one option per exam in
 * `pyqData`, with the option whose uid equals `selectedUid` checked. The second part is an "all
 * years" option and one option per year range of the selected exam. A null `selectedYear` means
 * all years. Every setter rebuilds only when its value changes. The click handlers write back
 * through those setters, so tapping an option redraws the list with the new selection.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PyqTopicResponse
import com.quadator.practice.epoxy.model.OptionItemModel_
import com.quadator.practice.epoxy.model.SectionItemModel_

class PyqBsController(
    private val context: Context,
) : AsyncEpoxyController() {
    var pyqData: List<PyqTopicResponse>? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var selectedUid: String? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var selectedYear: List<Int>? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        // The exam header appears only when there is at least one exam. The years section below is
        // added even when `pyqData` is null or empty.
        pyqData?.takeIf { it.isNotEmpty() }?.let {
            SectionItemModel_()
                .id("exam_header")
                .data(
                    UnSectionView.Data.Title(context.getString(R.string.practice_feature_select_exam))
                )
                .addTo(this)
        }

        pyqData?.forEachIndexed { index, pyqTopicResponse ->
            OptionItemModel_()
                .id("exam_${pyqTopicResponse.uid}_$index")
                .data(
                    SelectionItem.Small(
                        id = pyqTopicResponse.uid ?: "",
                        title = pyqTopicResponse.name ?: "",
                    )
                )
                .checked(selectedUid == pyqTopicResponse.uid)
                .onClick {
                    // The setters trigger the rebuild. A year list chosen under another exam is
                    // cleared, so "all years" is selected for the new exam.
                    if (selectedUid != pyqTopicResponse.uid) selectedYear = null
                    selectedUid = pyqTopicResponse.uid
                }
                .addTo(this)
        }

        // Takes the first exam whose uid matches `selectedUid`. With no selection or no match this
        // is null, and only the "all years" option is shown.
        val years = pyqData?.firstOrNull { it.uid == selectedUid }?.year

        Divider_().id("divider").height(8f).addTo(this)

        SectionItemModel_()
            .id("years_header")
            .data(UnSectionView.Data.Title(context.getString(R.string.practice_feature_select_year)))
            .addTo(this)

        // This option is checked exactly when `selectedYear` is null, which is the state after
        // switching exams.
        OptionItemModel_()
            .id("years_all")
            .data(
                SelectionItem.Small(
                    id = "all",
                    title = context.getString(R.string.practice_feature_all_years),
                )
            )
            .checked(selectedYear == null)
            .onClick {
                selectedYear = null
            }
            .addTo(this)

        // Each entry is a list of years, labelled with its first and last values. For example,
        // [2015, 2016, 2017] is shown as the range 2015 to 2017. Missing ends go through `orZero`.
        // An option is checked when `selectedYear` equals its list by content.
        years?.forEachIndexed { index, list ->
            OptionItemModel_()
                .id("years_${list}_$index")
                .data(
                    SelectionItem.Small(
                        id = list.toString(),
                        title = context.getString(
                            R.string.practice_feature_year_range,
                            list?.firstOrNull().orZero(),
                            list?.lastOrNull().orZero(),
                        )
                    )
                )
                .checked(selectedYear == list)
                .onClick {
                    // Assigning the same list again triggers no rebuild, because the setter
                    // compares values.
                    selectedYear = list
                }
                .addTo(this)
        }
    }
}
