/*
 * Maps header navigation items from the feature response to typed feature entries and builds their
 * impression records. Callers map items first and then build impression data from the resulting
 * entries.
 */
package com.quadator.discover.helper

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.discover.data.local.StaticFeatureData
import com.quadator.discover.data.remote.StaticFeatureResponse

internal fun StaticFeatureResponse.Item.mapToListItem(isCommunityEnabled: Boolean): StaticFeatureData? {
    // Matching is exact and case-sensitive. Unknown types return null, and COMMUNITY also returns
    // null when the community flag is off, so callers must drop nulls. MENTOR and DOUBTS carry
    // extra flags from the item.
    return when (type) {
        "MENTOR" -> StaticFeatureData.Mentor(name, hasPreferencesSet)
        "EDUCATORS" -> StaticFeatureData.Educators(name)
        "SYLLABUS" -> StaticFeatureData.Syllabus(name)
        "PRACTICE" -> StaticFeatureData.Practice(name)
        "NOTES" -> StaticFeatureData.Notes(name)
        "TESTS" -> StaticFeatureData.Test(name)
        "BATCHES" -> StaticFeatureData.Batches(name)
        "COMMUNITY" -> if (isCommunityEnabled) StaticFeatureData.Community(name) else null
        "FLASHCARD" -> StaticFeatureData.Flashcard(name)
        "COMPETE" -> StaticFeatureData.Compete(name)
        "COURSES" -> StaticFeatureData.Courses(name)
        "DOUBTS" -> StaticFeatureData.Doubts(name, isAskADoubtEnabled, isDoubtsBrowseEnabled)
        else -> null
    }
}

internal fun StaticFeatureData.mapToImpressionData(blockPosition: Int?, cardPosition: Int?): ImpressionTrackingData {
    // The first three arguments are positional: entity type, entity uid and card type. For
    // example, an eventEntityName of X gives the uid "Header Navigation - X".
    return ImpressionTrackingData(
        "Header Navigation",
        "Header Navigation - " + eventEntityName,
        "button",
        pageNo = blockPosition.sanitized(),
        lpss = "Header Nav",
        blockNumber = cardPosition
    )
}
