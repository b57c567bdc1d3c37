/*
 * Maps a nullable index back to the menu or browse-card enum entry whose notificationIndex equals
 * it. Entries come from two different enum types, so the result is typed Enum<*>? and callers must
 * type-check it before use.
 */
package com.quadator.selfstudy.api.helper

import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes

/**
 * Branches are tried top to bottom and the first equal notificationIndex wins, so if two entries
 * share an index, the earlier branch shadows the later one. For example, a receiver equal to
 * Doubts.notificationIndex returns MenuListItemTypes.Doubts.
 */
fun Int?.mapToMenuListItemTypes(): Enum<*>? {
    return when (val notificationIndex = this) {
        MenuListItemTypes.LiveMentoring.notificationIndex -> {
            MenuListItemTypes.LiveMentoring
        }

        MenuListItemTypes.Doubts.notificationIndex -> {
            MenuListItemTypes.Doubts
        }

        MenuListItemTypes.Notes.notificationIndex -> {
            MenuListItemTypes.Notes
        }

        MenuListItemTypes.OtherCourses.notificationIndex -> {
            MenuListItemTypes.OtherCourses
        }

        MenuListItemTypes.FreeLiveClass.notificationIndex -> {
            MenuListItemTypes.FreeLiveClass
        }

        BrowseCardItemTypes.Syllabus.notificationIndex -> {
            BrowseCardItemTypes.Syllabus
        }

        BrowseCardItemTypes.Tests.notificationIndex -> {
            BrowseCardItemTypes.Tests
        }

        BrowseCardItemTypes.Practice.notificationIndex -> {
            BrowseCardItemTypes.Practice
        }

        BrowseCardItemTypes.Browse.notificationIndex -> {
            BrowseCardItemTypes.Browse
        }

        MenuListItemTypes.OpenHouse.notificationIndex -> {
            MenuListItemTypes.OpenHouse
        }

        else -> {
            // Reached for any index no branch matches, and for a null receiver unless some listed
            // notificationIndex is itself null.
            null
        }
    }
}
