package com.quadator.search.epoxy.controller

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem

/**
 * The id is "generic_" plus entityId, so equal entity ids give equal ids; missing data leaves
 * caption and icon null.
 */
fun toMediumItem(item: SearchQueryBlockItem): ListItem.Medium = ListItem.Medium(
    id = "generic_" + item.entityId,
    title = sanitized(item.data?.name),
    subtitle = item.data?.caption,
    leadingType = ImageSource.UrlSource(
        item.data?.genericCardIcon,
    ),
    trailingType = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
)
