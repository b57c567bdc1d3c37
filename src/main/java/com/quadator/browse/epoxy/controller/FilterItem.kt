package com.quadator.browse.epoxy.controller

/**
 * A chosen option of the educators list's language or subject filter: its uid, sent with the educators
 * request, and its title, shown on the filter's chip.
 */
data class FilterItem(
    val uid: String?,
    val title: String?
)
