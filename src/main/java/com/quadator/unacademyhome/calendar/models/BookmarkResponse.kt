/*
 * Sealed root shared by the bookmark success and failure results.
 */
package com.quadator.unacademyhome.calendar.models

sealed class BookmarkResponse
