package com.quadator.community.viewmodel

import com.quadator.community.datamodel.SearchQueryBlockItemData

/**
 * Top-level value, so every caller shares this one instance.
 */
val initialSearchFeed =
    PaginatedResource<SearchQueryBlockItemData>(null, false, 0, false)
