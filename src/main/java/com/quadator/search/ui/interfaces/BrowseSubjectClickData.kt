package com.quadator.search.ui.interfaces

/**
 * Payload of a browse-subject click on search home: the subject's label and its URL.
 */
class BrowseSubjectClickData(val title: String, val url: String)
