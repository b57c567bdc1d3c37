/*
 * Turns a booked class into the view configuration for its home card, and tracks a class state
 * that updateClassState keeps in step with the nested BookClassViewConfig.
 */
package com.quadator.unacademyhome.bookClass.viewConfig

import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData

data class BookClassHomeModelViewConfig(private val bookedClassData: BookedClassData, val lastNotifiedBookedClass: String?) {
    val bookClassViewConfig: BookClassViewConfig
    /**
     * Because this property is declared in the body, data-class equality and copy ignore it.
     */
    var classState: Int = 0
        private set

    init {
        // Topic group shown on the card is the one at level 30
        val name = bookedClassData.topicGroups?.firstOrNull { it.level == 30 }
        val topicName = bookedClassData.name
        this.bookClassViewConfig = BookClassViewConfig(
                name?.name, topicName,
                EducatorInfo("${bookedClassData.author?.firstName} ${bookedClassData.author?.lastName}", bookedClassData.author?.avatar, bookedClassData.author?.ranks?.ranks.takeIf { !orTrue(it?.isEmpty()) }?.let{ bookedClassData.author?.ranks?.ranks?.get(0) }),
                startTime = bookedClassData.startsAt, classState = bookedClassData.bookClassState ?: 2,
                uid = bookedClassData.uid
        )
        // Falls back to state 2 when the class has no state
        classState = bookedClassData.bookClassState ?: 2
    }

    fun updateClassState(updatedState: Int) {
        this.classState = updatedState
        // This also writes the nested config, so the card sees the new state without being
        // rebuilt.
        this.bookClassViewConfig.classState = classState
    }
}
