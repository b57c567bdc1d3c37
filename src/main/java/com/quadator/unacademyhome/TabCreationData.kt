package com.quadator.unacademyhome

/**
 * What the home pager was first asked to show, and from where.
 */
data class TabCreationData(
    val source: TabSource
)
