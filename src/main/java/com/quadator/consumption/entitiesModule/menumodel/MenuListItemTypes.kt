package com.quadator.consumption.entitiesModule.menumodel

/*
* This contains the type and notification index for each of the cards in the menu list
* */
enum class MenuListItemTypes(val type: String, val notificationIndex: Int) {
    OpenHouse("OPEN_HOUSE", 9),
    FreeLiveClass("FREE_LIVE_CLASSES", 6),
    OtherCourses("OTHER_COURSES", 8),
    Notes("NOTES", 5),
    Doubts("DOUBT_&_SOLUTIONS", 4),
    LiveMentoring("LIVE_MENTORING", 7),
    PrintedNotes("PRINTED_NOTES", 10),
    /**
     * Index -1 sits outside the 0 to 10 range that the other cards share.
     */
    LiveClass("LIVE_CLASS", -1)
}
