/*
 * Five posting states whose integer codes 0–4 are private, so callers can only use the names.
 */
package com.quadator.community.utils

enum class CommentPostingState(private val state: Int) {
    DEFAULT(0),
    DISABLED(1),
    STOPPED(2),
    STOPPED_OLD_POST(3),
    ACTIVE(4),
}
