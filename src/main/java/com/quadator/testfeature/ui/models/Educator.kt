/*
 * Maps an author entity and a level lookup table to the fields an educator card shows, taking
 * colours and badge from the entry keyed by the author's level_id.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.testseriesmodel.Author

data class Educator(
    val id: String?,
    val name: String?,
    val image: String?,
    val testCount: Int?,
    val levelColor: String?,
    val levelColorSecondary: String?,
    val badgeIcon: String?,
    val firstName: String?,
    val lastName: String?
) {
    companion object {
        fun from(author: Author?, getLevelAuthorInfoMap: Map<Int, LevelData>?):Educator{
            return Educator(
                        id  = author?.uid,
                            name = "${author?.first_name} ${author?.last_name}",
                            image = author?.avatar,
                            testCount = author?.testCount ?: author?.no_of_tests,
                            levelColor = getLevelAuthorInfoMap?.get(author?.level_id)?.color?.primary,
                            levelColorSecondary = getLevelAuthorInfoMap?.get(author?.level_id)?.color?.secondary,
                            badgeIcon = getLevelAuthorInfoMap?.get(author?.level_id)?.asset?.badge,
                            firstName = author?.first_name,
                            lastName = author?.last_name
            )
        }
    }
}
