/*
 * Feeds recommended classes into an Epoxy list, with one SpecialClassLargeItem_ for each non-null
 * course, and passes clicks to the listener along with the course and its index. Setting either
 * data or shouldAutoPlay asks for a rebuild, and buildModels reads both of them.
 */
package com.quadator.askadoubt.postclassrecommendation

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.postclassrecommendation.epoxy.model.SpecialClassLargeItem_

class PostClassRecommendationController(
    private val listener: PostClassClickListener
) : AsyncEpoxyController() {

    var data: List<RecommendedCourseData.RecommendedCourse?>? = null
        set(value) {
            field = value
            // Without this call, the list would not rebuild to show the new value.
            requestModelBuild()
        }

    var shouldAutoPlay: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Nulls are removed before indexing, so index counts only non-null courses. For example,
        // [null, A] gives A index 0, which makes A the only item that can autoplay.
        data?.filterNotNull()?.forEachIndexed { index, classData ->
            SpecialClassLargeItem_()
                .id("class_recommendation_${classData.uid}_$index")
                .data(classData.mapToUnSpecialClassLargeCardData())
                .largeItem(index == 0 && shouldAutoPlay)
                .onClick {
                    listener.onClassClick(classData, index)
                }
                .addTo(this)
        }
    }
}
