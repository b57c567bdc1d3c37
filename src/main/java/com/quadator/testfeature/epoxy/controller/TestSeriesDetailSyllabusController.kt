/*
 * Shows a test series' syllabus as one medium selection row per entry, with the subject as title,
 * the formatted syllabus type as subtext and an icon chosen from the subject text. The class
 * extends the synchronous EpoxyController and has no setter hook, so the caller must assign
 * details before a build is requested.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.epoxy.model.TestSeriesMediumActionEpoxyModel_
import com.quadator.testfeature.util.TestUtils

class TestSeriesDetailSyllabusController(
    private val context: Context
) : EpoxyController() {

    /**
     * Must be assigned before the first build, because reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var details: TestSeriesDetails

    override fun buildModels() {
        addSyllabusSection()
    }

    private fun addSyllabusSection() {
        // A null syllabus list produces no rows.
        details.syllabus?.forEachIndexed { index, syllabus ->
            val syllabusType = TestUtils.getSyllabusText(syllabus.syllabusType)
            // The id joins the entry's string form with its index, so equal entries still get
            // distinct ids. The subtext is lowercased and then given a capital first letter, so
            // "FULL TEST" becomes "Full test", and a null type gives no subtext.
            TestSeriesMediumActionEpoxyModel_()
                .id("${syllabus}_$index")
                .data(
                    SelectionItem.Medium(
                        id = "item_${syllabus}_$index",
                        title = syllabus.subject.orEmpty(),
                        subText = syllabusType?.lowercase()?.replaceFirstChar { it.uppercase() },
                        imageStart = ImageSource.DrawableSource(getIconForText(syllabus.subject.orEmpty()))
                    )
                ).addTo(this)
        }
    }


}
