/*
 * Picks the title-tag header for a discovery block by its concrete response type. Batch responses
 * get a green subscription tag, while static-feature, topic-browse and carousel responses get
 * orange-on-yellow free styling. Static features still fill in the tag text and colours but keep
 * the tag hidden. Any other block type yields null, so no header data exists for it.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.discover.R
import com.quadator.discover.data.remote.CarouselClassResponse
import com.quadator.discover.data.remote.DiscoveryBatchResponse
import com.quadator.discover.data.remote.DiscoveryBlockItem
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.StaticFeatureResponse
import com.quadator.discover.data.remote.TopicLevelBrowseResponse
import com.quadator.discover.epoxy.model.TitleTagModel

/**
 * Branches are checked in order and the first matching type wins, which only matters if one
 * response type extends another.
 */
fun DiscoveryBlockItem.mapToTitleTagData(title: String, context: Context): TitleTagModel.Data? {
    return when (this) {
        is PrimaryBatchResponse -> {
            TitleTagModel.Data(
                tagText = context.getString(R.string.discover_needs_subscription),
                tagTextColorAttr = R.attr.colorGreen,
                tagBgColorAttr = R.attr.bgTextColorGreen,
                showTag = true,
                title = title
            )
        }

        is DiscoveryBatchResponse -> {
            TitleTagModel.Data(
                tagText = context.getString(R.string.discover_needs_subscription),
                tagTextColorAttr = R.attr.colorGreen,
                tagBgColorAttr = R.attr.bgTextColorGreen,
                showTag = true,
                title = title
            )
        }

        is StaticFeatureResponse -> {
            // showTag is false here, so the free tag is built but not displayed.
            TitleTagModel.Data(
                tagText = context.getString(R.string.discover_free_caps),
                tagTextColorAttr = R.attr.colorOrange,
                tagBgColorAttr = R.attr.bgTextColorYellow,
                showTag = false,
                title = title
            )
        }

        is TopicLevelBrowseResponse -> {
            TitleTagModel.Data(
                tagText = context.getString(R.string.discover_free_caps),
                tagTextColorAttr = R.attr.colorOrange,
                tagBgColorAttr = R.attr.bgTextColorYellow,
                showTag = true,
                title = title
            )
        }

        is CarouselClassResponse -> {
            TitleTagModel.Data(
                tagText = context.getString(R.string.discover_free_caps),
                tagTextColorAttr = R.attr.colorOrange,
                tagBgColorAttr = R.attr.bgTextColorYellow,
                showTag = true,
                title = title
            )
        }

        else -> null
    }
}
