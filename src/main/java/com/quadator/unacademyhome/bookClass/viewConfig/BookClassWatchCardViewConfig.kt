/*
 * Maps a booked class onto the fields of a watch card: the title, the educator, the liked flag and
 * the class uid.
 */
package com.quadator.unacademyhome.bookClass.viewConfig

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData

data class BookClassWatchCardViewConfig(private val bookedClassData: BookedClassData) {
    val title: String?
    val educatorInfo: EducatorInfo
    val isLiked: Boolean
    val courseUid : String?
    init {
        title = bookedClassData.name
        // The educator is built the same way as on the home card, with the first rank taken only
        // from a non-empty list.
        educatorInfo = EducatorInfo("${bookedClassData.author?.firstName} ${bookedClassData.author?.lastName}", bookedClassData.author?.avatar, bookedClassData.author?.ranks?.ranks.takeIf { !orTrue(it?.isEmpty()) }?.let{ bookedClassData.author?.ranks?.ranks?.get(0) })
        // A missing liked flag is shown as not liked.
        isLiked = orFalse(bookedClassData.isLiked)
        courseUid = bookedClassData.uid
    }
}
