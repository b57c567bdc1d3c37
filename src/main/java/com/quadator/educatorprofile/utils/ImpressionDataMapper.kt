/*
 * Builds ImpressionTrackingData analytics records for the educator profile's tabs, cards,
 * carousels and buttons. Each mapper fixes the id, entity type and group for its kind of item. The
 * entity uid comes from the item's title or uid, or from a caller-supplied string. Page and
 * carousel positions go through sanitized from the analytics module. Only the button mapper
 * computes its group, through getEntityType.
 */
package com.quadator.educatorprofile.utils

import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.educatorprofile.api.models.BatchData
import com.quadator.educatorprofile.api.models.Courses
import com.quadator.educatorprofile.api.models.EducatorProfileTabOrderResponse
import com.quadator.educatorprofile.api.models.FreeClassTabResponse
import com.quadator.educatorprofile.api.models.PracticeTabResponse
import com.quadator.educatorprofile.api.models.TopicTabResponse
import com.quadator.educatorprofile.event.SeeAllType

/**
 * The entity uid here is the tab title supplied by the caller, and the group is always "Educator
 * Profile".
 */
fun EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?.mapToImpressionData(
    title: String?,
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        id = "Educator Profile",
        entityUid = title.sanitized(),
        entityType = "tab",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = "Educator Profile"
    )
}

fun FreeClassTabResponse.Result.Course.Value.mapToImpressionData(
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    // sanitized is called only when the programme uid is present; otherwise the entity uid is
    // null.
    return ImpressionTrackingData(
        id = "Class",
        entityUid = this.programme?.uid?.sanitized(),
        entityType = "list",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = "Free Classes"
    )
}

fun SeeAllType.mapToImpressionData(
    entityUid: String,
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    // The button label serves both as the entity uid and as the key for choosing the group.
    return ImpressionTrackingData(
        id = "Educator Profile",
        entityUid = entityUid.sanitized(),
        entityType = "button",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = getEntityType(this.id, entityUid)
    )
}

/**
 * Maps a button label to its analytics group. "See all free classes" gives "Free Classes". "See
 * all" gives the see-all type's own id, so a SeeAllType with id "Batches" groups under "Batches".
 * Any other label gives "Educator Profile".
 */
fun getEntityType(id: String, type: String) = when (type) {
    "See all free classes" -> "Free Classes"
    "See all" -> id
    else -> "Educator Profile"
}

/**
 * Top-level topic cards always group under "Topics", while child cards group under their parent
 * topology.
 */
fun TopicTabResponse.Data.mapToImpressionData(
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        id = "Topology",
        entityUid = this.title.sanitized(),
        entityType = "card",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = "Topics"
    )
}

fun TopicTabResponse.Data.Children.mapToImpressionData(
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    // groupId comes from parentTopology, so child cards are grouped by the topic they belong to.
    return ImpressionTrackingData(
        id = "Topology",
        entityUid = this.title.sanitized(),
        entityType = "card",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = this.parentTopology
    )
}

fun BatchData.mapToImpressionData(
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    // Batches group by their own type field, while courses group by goal name.
    return ImpressionTrackingData(
        id = "Batch",
        entityUid = this.value?.uid.sanitized(),
        entityType = "carousel",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = this.type
    )
}

fun Courses.mapToImpressionData(
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    return ImpressionTrackingData(
        id = "Course",
        entityUid = this.value?.uid.sanitized(),
        entityType = "carousel",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = this.goalName
    )
}

fun PracticeTabResponse.Goal.Dpp.mapToImpressionData(
    pagePosition: Int?,
    carouselPosition: Int?
): ImpressionTrackingData {
    // Practice cards take the uid of the Dpp's value and always group under "Practice".
    return ImpressionTrackingData(
        id = "Practice",
        entityUid = this.value?.uid.sanitized(),
        entityType = "card",
        pagePosition = pagePosition.sanitized(),
        carouselPosition = carouselPosition.sanitized(),
        groupId = "Practice"
    )
}
