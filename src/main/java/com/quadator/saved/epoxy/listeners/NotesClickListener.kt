/*
 * Callbacks for tapping a saved note's lesson row, with its position, or its more action.
 */
package com.quadator.saved.epoxy.listeners

import com.quadator.saved.data.remote.LiveClass

interface NotesClickListener {
    fun onLessonClick(liveClass: LiveClass, position: Int)
    fun onLessonMoreClick(liveClass: LiveClass)
}
