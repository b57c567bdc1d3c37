/*
 * Display data for one author row; every field may be null.
 */
package com.quadator.unacademyhome.planner.ui

data class AuthorListItem(
    val avatar: String?,
    val name: String?,
    val tag: String?,
    val username: String?
)
