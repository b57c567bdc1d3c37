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
 * Batch responses get the green subscription tag, while free blocks get the orange-on-yellow free
 * tag. Any other block type returns null, so no tag is shown.
 */
fun DiscoveryBlockItem.mapToTitleTagData(title: String, context: Context): TitleTagModel.Data? {
    return when (this) {
        is PrimaryBatchResponse -> {
            TitleTagModel.Data(
                titleTagText = context.getString(R.string.discover_needs_subscription),
                titleTagTextColorAttr = R.attr.colorGreen,
                titleTagBgColorAttr = R.attr.bgTextColorGreen,
                shouldShowIcon = true,
                blockTitle = title
            )
        }

        is DiscoveryBatchResponse -> {
            // Same tag as PrimaryBatchResponse, but it shows the blue-tag icon instead of the
            // regular icon.
            TitleTagModel.Data(
                titleTagText = context.getString(R.string.discover_needs_subscription),
                titleTagTextColorAttr = R.attr.colorGreen,
                titleTagBgColorAttr = R.attr.bgTextColorGreen,
                shouldShowIcon = false,
                blockTitle = title,
                shouldShowIconBlueTag = true
            )
        }

        is StaticFeatureResponse -> {
            // Static features are the only free block shown without an icon.
            TitleTagModel.Data(
                titleTagText = context.getString(R.string.discover_free_caps),
                titleTagTextColorAttr = R.attr.colorOrange,
                titleTagBgColorAttr = R.attr.bgTextColorYellow,
                shouldShowIcon = false,
                blockTitle = title
            )
        }

        is TopicLevelBrowseResponse -> {
            TitleTagModel.Data(
                titleTagText = context.getString(R.string.discover_free_caps),
                titleTagTextColorAttr = R.attr.colorOrange,
                titleTagBgColorAttr = R.attr.bgTextColorYellow,
                shouldShowIcon = true,
                blockTitle = title
            )
        }

        is CarouselClassResponse -> {
            TitleTagModel.Data(
                titleTagText = context.getString(R.string.discover_free_caps),
                titleTagTextColorAttr = R.attr.colorOrange,
                titleTagBgColorAttr = R.attr.bgTextColorYellow,
                shouldShowIcon = true,
                blockTitle = title
            )
        }

        else -> null
    }
}
