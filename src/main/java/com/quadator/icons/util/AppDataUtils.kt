/*
 * Turns a raw feed list into AnyFeedMain wrappers. Entries whose data type, card type and sub-type
 * are not all accepted by the section enums are dropped, and each remaining entry gets a
 * sequential grouping id.
 */
package com.quadator.icons.util

import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.home.SectionEnum
import com.quadator.icons.home.SubSectionEnum
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.AnyFeedMain

object AppDataUtils {

    fun processAnyFeed(
        anyFeedListData: List<AnyFeed>,
        baseIdForGrouping: Int?
    ): ArrayList<AnyFeedMain> {
        val arrayList = ArrayList<AnyFeedMain>() // for grouping
        val validAnyFeed = ArrayList<AnyFeed>()
        anyFeedListData.filterTo(validAnyFeed) { anyFeed ->
            SectionEnum.isValidSection(anyFeed.dataType) &&
                    CardSectionTypeEnum.isValidCard(anyFeed.cardType) &&
                    SubSectionEnum.isValidSubSection(anyFeed.subdataType)
        }
        // Ids count only the kept entries, starting at baseIdForGrouping (or 0 when it is null).
        // With base 10 and entries a, invalid b and c, a gets 10 and c gets 11.
        for ((index, anyFeed) in validAnyFeed.withIndex()) {
            val anyFeedMain = AnyFeedMain(
                anyFeed,
                (baseIdForGrouping ?: 0) + index,
                null
            )
            arrayList.add(anyFeedMain)
        }
        return arrayList
    }
}
