package com.quadator.search.ui.interfaces

/**
 * Payload of a search home educators block click: the block's extra URL, empty when absent.
 */
class BrowseAllEducatorClickData(val url: String)
