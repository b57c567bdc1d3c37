/*
 * Read-only lesson fields for an open house session, with its educators given as user models.
 */
package com.quadator.consumption.basestylemodule.openHouse

interface IOpenHouseLessonData {
    val id: String
    val goalName: String
    val goalUid: String
    val educator: List<IUserModel>
    val title: String?
    val duration: Int
    val description: String?
    val uid: String
    val startTime: String
}
