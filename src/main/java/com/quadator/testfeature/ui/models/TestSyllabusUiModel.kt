/*
 * Builds a syllabus UI model from a Syllabus entity, or a fixed full-syllabus entry for total or
 * paused cases.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.Syllabus

data class TestSyllabusUiModel(
    val name: String?,
    val concepts: List<String>?
) : TestSeriesBaseUiModel() {
    companion object {
        fun from(
            syllabus: Syllabus?,
            isTotalSyllabus: Boolean = false,
            isProgrammePaused: Boolean = false,
            pausedReason: String? = null
        ): TestSyllabusUiModel {
            return when {
                // Either flag ignores syllabus entirely: the name becomes pausedReason, which is
                // null by default, beside the single concept "Full syllabus".
                isTotalSyllabus || isProgrammePaused -> {
                    TestSyllabusUiModel(
                        pausedReason,
                        mutableListOf("Full syllabus")
                    )
                }
                else -> {
                    TestSyllabusUiModel(
                        syllabus?.name,
                        arrayListOf<String>().apply {
                            // A null syllabus or a null concept list gives an empty list, not
                            // null.
                            syllabus?.concepts?.forEach { add(it) }
                        }
                    )
                }
            }
        }
    }
}
