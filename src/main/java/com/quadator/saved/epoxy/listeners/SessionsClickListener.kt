/*
 * Callbacks for a tapped saved session row, with position, or its more action.
 */
package com.quadator.saved.epoxy.listeners

import com.quadator.saved.data.remote.SavedSession

interface SessionsClickListener {
    fun onLessonClick(savedSession: SavedSession, position: Int)
    fun onLessonMoreClick(savedSession: SavedSession)
}
