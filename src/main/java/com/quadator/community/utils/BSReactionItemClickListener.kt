/*
 * Has the same reaction-id and selected-state callback as BSReactionClickListener.
 */
package com.quadator.community.utils

interface BSReactionItemClickListener {
    fun onReactionClick(reactionId: String, selected: Boolean)
}
