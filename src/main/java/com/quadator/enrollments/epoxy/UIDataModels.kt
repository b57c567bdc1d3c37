/*
 * Turns the course filter response into chip filter groups. Each non-null category (topics,
 * languages, states, educators) becomes one FilterData. Each group starts unselected and lists an
 * "All" entry ahead of its own items. Educator entries also carry an avatar chosen by
 * getAvatarForEducator.
 */
package com.quadator.enrollments.epoxy

import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.enrollments.data.remote.EnrollmentCourseFilters

/**
 * Groups are added in the order topic, language, state, educator. A null category is skipped, but
 * an empty one still yields a group holding only its All item.
 */
fun mapFilters(enrollmentCourseFilters: EnrollmentCourseFilters): List<FilterData> {
    val filterData = mutableListOf<FilterData>()
    with(enrollmentCourseFilters) {
        topics?.let {
            val filterItems = appendAllItem("topic", it.map { filter ->
                FilterDataItem.FilterDataTextItem(filter.id, filter.value)
            })
            filterData.add(FilterData("topic", "Topics", filterItems, FilterMode.UNSELECTED))
        }
        language?.let {
            // Ids are converted with a safe toString, so a null id stays null instead of becoming
            // the text "null".
            val filterItems = appendAllItem("language", it.map { filter ->
                FilterDataItem.FilterDataTextItem(filter.id?.toString(), filter.value)
            })
            filterData.add(FilterData("language", "Languages", filterItems, FilterMode.UNSELECTED))
        }
        states?.let {
            val filterItems = appendAllItem("state", it.map { filter ->
                FilterDataItem.FilterDataTextItem(filter.id?.toString(), filter.value)
            })
            filterData.add(FilterData("state", "Status", filterItems, FilterMode.UNSELECTED))
        }
        educators?.let {
            val filterItems = appendAllItem("educator", it.map { filter ->
                FilterDataItem.FilterDataAvatarItem(filter.id, filter.value, filter.avatarV1.getAvatarForEducator(filter.avatar))
            })
            filterData.add(FilterData("educator", "Educators", filterItems, FilterMode.UNSELECTED))
        }
        return filterData
    }
}

/**
 * Returns the receiver unless it is null or empty, then avatar, then an empty string; for example,
 * null with "a.png" gives "a.png", and "" with null gives "".
 */
fun String?.getAvatarForEducator(avatar: String?): String {
    return when {
        this.isNullOrEmpty() -> {
            return avatar ?: ""
        }

        else -> this
    }
}

/**
 * Returns a copy with the All item at index 0, whose id is key plus "_all" (for example
 * topic_all); the passed list itself is not modified.
 */
fun appendAllItem(key: String, list: List<FilterDataItem>): List<FilterDataItem> {
    return list.toMutableList().apply {
        if (key == "educator") {
            // Add an All option for educator
            add(0, FilterDataItem.FilterDataAvatarItem("${key}_all", "All", null))
        } else {
            add(0, FilterDataItem.FilterDataTextItem("${key}_all", "All"))
        }
    }
}
