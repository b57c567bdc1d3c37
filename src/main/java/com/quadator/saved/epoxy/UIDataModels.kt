/*
 * Turns a SavedFilters response into the filter groups for a filter bar, in the fixed order topic,
 * language, then educator. Each group starts UNSELECTED, and appendAllItem puts an "All" entry at
 * its head. A null list skips its group. An empty list still yields a group holding only "All".
 * Topic and language become text items, while educators become avatar items.
 */
package com.quadator.saved.epoxy

import android.content.Context
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.saved.R
import com.quadator.saved.data.remote.SavedFilters
import com.quadator.saved.helper.getAvatarForEducator

/**
 * Passing withEducators as false leaves out the educator group even when the response has
 * educators, so the result has at most two groups.
 */
fun mapSavedFilters(context: Context, savedFilters: SavedFilters, withEducators: Boolean = true): List<FilterData> {
    val filters = mutableListOf<FilterData>()
    savedFilters.topicList?.let {
        val filterList = it.map { topic ->
            FilterDataItem.FilterDataTextItem(
                id = topic.uid,
                title = topic.value
            )
        }
        filters.add(
            FilterData(
                key = "topic", title = context.getString(R.string.topic),
                items = appendAllItem("topic", filterList),
                filterMode = FilterMode.UNSELECTED
            )
        )
    }

    savedFilters.language?.let {
        // A null language id stays null here, because toString is only reached through the safe
        // call.
        val filterList = it.map { language ->
            FilterDataItem.FilterDataTextItem(
                id = language.id?.toString(),
                title = language.value
            )
        }
        filters.add(
            FilterData(
                key = "language", title = context.getString(R.string.language),
                items = appendAllItem("language", filterList),
                filterMode = FilterMode.UNSELECTED
            )
        )
    }

    if (withEducators) {
        savedFilters.educatorList?.let {
            // The avatar comes from getAvatarForEducator, which is given both the avatarV1 and
            // avatar fields of the educator.
            val filterList = it.map { educator ->
                FilterDataItem.FilterDataAvatarItem(
                    id = educator.uid,
                    title = educator.value,
                    avatar = getAvatarForEducator(educator.avatarV1, educator.avatar)
                )
            }

            filters.add(
                FilterData(
                    key = "educator", title = context.getString(R.string.educator),
                    items = appendAllItem("educator", filterList),
                    filterMode = FilterMode.UNSELECTED
                )
            )
        }
    }

    return filters
}

// Prepends an "All" entry; educator filters get an avatar item without an image.
fun appendAllItem(type: String, items: List<FilterDataItem>): List<FilterDataItem> {
    // Works on a copy, so the caller's list is left as it was.
    val list: MutableList<FilterDataItem> = items.toMutableList()
    if (type == "educator") {
        // The id is built from the type, so "educator" gives "educator_all" and "topic" gives
        // "topic_all". Both carry the title "All".
        list.add(0, FilterDataItem.FilterDataAvatarItem("${type}_all", "All", null))
    } else {
        list.add(0, FilterDataItem.FilterDataTextItem("${type}_all", "All"))
    }
    return list
}
