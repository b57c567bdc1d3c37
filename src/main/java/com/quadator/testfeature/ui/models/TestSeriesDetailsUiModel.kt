/*
 * Maps a nullable Programme entity onto a flat UI model used as a TestSeriesBaseUiModel. from()
 * returns null when programme is null, and otherwise copies uid, name, start and end times, cover
 * photo, item count and programme type unchanged.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.Programme

data class TestSeriesDetailsUiModel(
    val uid: String?,
    val name: String?,
    val startTime: String?,
    val endTime: String?,
    val coverPhoto: String?,
    val testCount: Int?,
    val programType: Int?
) : TestSeriesBaseUiModel() {
    companion object {
        fun from(
            programme: Programme?
        ): TestSeriesDetailsUiModel? {
            return programme?.let {
                TestSeriesDetailsUiModel(
                    it.uid,
                    it.name,
                    it.starts_at,
                    it.ends_at,
                    it.cover_photo,
                    it.item_count,
                    it.programme_type,
                )
            }
        }
    }
}
