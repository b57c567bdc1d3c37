package com.quadator.consumption.entitiesModule.menumodel

/*
* This contains the type and notification index for the Browse cards.
* */
enum class BrowseCardItemTypes(val type: String, val notificationIndex: Int) {
    /**
     * Notification indexes 0 to 3 are used here; menu list types use 4 upward.
     */
    Browse("BROWSE", 3),
    Tests("TESTS", 1), Practice(
        "Practice",
        2
    ),
    Syllabus("SYLLABUS", 0)
}
