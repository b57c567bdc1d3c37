/*
 * Callback for a chapter tap, carrying its position and optional group name.
 */
package com.quadator.syllabus.epoxy.listeners

interface ChapterClickListener {
    fun onChapterClick(position: Int, groupName: String?)
}
