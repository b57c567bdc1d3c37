/*
 * Builds the header model for a test series details screen: from() takes the name, a syllabus
 * label, the first author's avatar, all authors as educators, and header detail items built from
 * the same details and productId.
 */
package com.quadator.testfeature.ui.models

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.testfeature.R
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.util.TestUtils

data class TestSeriesDetailsHeaderUIModel(
    val seriesName: String?,
    val seriesSyllabusType: String?,
    val avatar: ImageSource,
    private val educators: List<Educator>?,
    val headerDetailsItemList: List<HeaderDetailsItemUIModel>?
) {
    companion object {
        fun from(
            details: TestSeriesDetails,
            productId: String?
        ): TestSeriesDetailsHeaderUIModel {
            val headerDetailsItemList = arrayListOf<HeaderDetailsItemUIModel>()
            headerDetailsItemList.addAll(
                HeaderDetailsItemUIModel.from(
                    details,
                    productId
                )
            )
            return TestSeriesDetailsHeaderUIModel(
                seriesName = details.name,
                seriesSyllabusType = TestUtils.getSyllabusText(details.programmeSubType),
                avatar = ImageSource.UrlSource(
                    url = details.authors?.firstOrNull()?.avatar.orEmpty(),
                    placeHolderDrawable = R.drawable.ic_test_educator_placeholder
                ),
                educators = details.authors?.map {
                    // Each author maps to an Educator with null as the second argument, and null
                    // authors leave educators null.
                    Educator.from(it, null)
                },
                headerDetailsItemList = headerDetailsItemList
            )
        }
    }
}
