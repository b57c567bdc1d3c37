/*
 * Bookmark outcome that carries only an error message text.
 */
package com.quadator.unacademyhome.calendar.models

data class BookmarkResponseFailure(val error: String) : BookmarkResponse()
