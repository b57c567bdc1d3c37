/*
 * Builds a fixed seven-slot feature list from the menu items, putting each recognised item type at
 * its own index so callers can read features by position.
 */
package com.quadator.selfstudy.viewmodel

import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.selfstudy.api.model.MenuListItem
import kotlinx.coroutines.CoroutineScope

class AppFeaturesListBuilder(private val items: List<MenuListItem>?) {

    // Places known features at fixed positions; missing ones stay null
    suspend operator fun invoke(scope: CoroutineScope): List<MenuListItem?> {
        val features = arrayOfNulls<MenuListItem?>(7)
        // A null items list gives seven nulls. Unmatched types are ignored, and a later item of
        // the same type overwrites the earlier one.
        items?.let {
            for (item in items) {
                when (item.type) {
                    MenuListItemTypes.LiveMentoring.type -> features[0] = item
                    // Stores a copy with the name replaced, not the item itself.
                    MenuListItemTypes.Doubts.type -> features[1] =
                        item.copy(name = "Doubts & solutions")
                    MenuListItemTypes.Notes.type -> features[2] = item
                    MenuListItemTypes.OtherCourses.type -> features[3] = item
                    MenuListItemTypes.FreeLiveClass.type -> features[4] = item
                    MenuListItemTypes.OpenHouse.type ->
                        features[5] = if (item.isOpenHouseEnabled == true) item else null
                    MenuListItemTypes.PrintedNotes.type -> features[6] = item
                }
            }
        }
        return features.toList()
    }

}
