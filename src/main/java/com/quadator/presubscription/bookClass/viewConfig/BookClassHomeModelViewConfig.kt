/*
 * Builds home-screen card data for a booked class once, in init, from BookedClassData, and keeps a
 * state code. updateClassState later writes a new code into both this object and the same
 * BookClassViewConfig instance.
 */
package com.quadator.presubscription.bookClass.viewConfig

import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.bookClassModel.Rank

data class BookClassHomeModelViewConfig(
    private val bookedClassData: BookedClassData,
    val lastNotifiedBookedClass: String?
) {
    var bookClassViewConfig: BookClassViewConfig
        private set
    var classState: Int
        private set

    init {
        // Takes the name of the first topic group at level 30; null when none matches or the list
        // is null.
        val topicGroup = bookedClassData.topicGroups?.firstOrNull {
            it.level == 30
        }?.name
        val courseName = bookedClassData.name
        val educatorName: String =
            bookedClassData.author?.firstName + " " + bookedClassData.author?.lastName
        val educatorAvatar: String? = bookedClassData.author?.avatar
        val educatorRank: Rank? =
            if (bookedClassData.author?.ranks?.ranks?.isEmpty().orTrue()) null else bookedClassData.author?.ranks?.ranks?.get(
                0
            )
        val educatorInfo: EducatorInfo = EducatorInfo(educatorName, educatorAvatar, educatorRank)
        val startTime: String? = bookedClassData.startsAt
        val classType: String? = bookedClassData.uid
        // Falls back to state 2 when the data carries none.
        classState = bookedClassData.bookClassState ?: 2
        bookClassViewConfig = BookClassViewConfig(
            topicGroup, courseName, educatorInfo, classState, startTime, classType
        )
    }

    /**
     * Both are set so the two state values stay equal.
     */
    fun updateClassState(classState: Int) {
        this.classState = classState
        this.bookClassViewConfig.classState = this.classState

    }
}
