/*
 * Maps a booked class to a watch card's title, educator details, liked flag and uid, all fixed
 * once init runs. The educator name and first rank are built the same way as on the home card.
 */
package com.quadator.presubscription.bookClass.viewConfig

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.bookClassModel.Rank

data class BookClassWatchCardViewConfig(
    private val bookedClassData: BookedClassData
) {
    val title: String?
    val educatorInfo: EducatorInfo
    val isLiked: Boolean
    val courseUid: String?
    init {
        title = bookedClassData.name
        val educatorName: String? =bookedClassData.author?.firstName + " " + bookedClassData.author?.lastName
        val educatorAvatar: String? = bookedClassData.author?.avatar
        // Uses the first rank; null when the orTrue check on the list's emptiness is true.
        val educatorRank: Rank? = if (bookedClassData.author?.ranks?.ranks?.isEmpty().orTrue()) null else bookedClassData.author?.ranks?.ranks?.get(
            0
        )
        educatorInfo = EducatorInfo(educatorName, educatorAvatar, educatorRank)
        isLiked = bookedClassData.isLiked.orFalse()
        courseUid = bookedClassData.uid
    }
}
