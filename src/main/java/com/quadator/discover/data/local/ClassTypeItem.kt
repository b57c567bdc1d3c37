/*
 * Immutable value holder for one class entry; slug stays private.
 */
package com.quadator.discover.data.local

data class ClassTypeItem(
    private val slug: String,
    val uid: String,
    val lessonUid: String,
    val lpss: String,
    val index: Int?
)
