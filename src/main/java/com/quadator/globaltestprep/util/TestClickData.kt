/*
 * Carries the CTA type and identifiers of a clicked test item, all nullable; the companion factory
 * lets callers pass only the fields they know.
 */
package com.quadator.globaltestprep.util

data class TestClickData(
    val ctaType: TestCtaType?,
    val testId: String?,
    val testSeriesId: String?,
    val educatorId: String?,
    val componentId: String?,
    val isTestSeriesCard: Boolean? = false
) {
    companion object {
        /**
         * Omitted arguments become null, except isTestSeriesCard, which becomes false.
         */
        fun from(
            ctaType: TestCtaType? = null,
            testId: String? = null,
            testSeriesId: String? = null,
            educatorId: String? = null,
            componentId: String? = null,
            isTestSeriesCard: Boolean? = false,
        ): TestClickData = TestClickData(
            ctaType,
            testId,
            testSeriesId,
            educatorId,
            componentId,
            isTestSeriesCard,
        )
    }
}
