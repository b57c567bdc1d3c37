/*
 * Lambda-friendly callback reporting a reaction type and its selected state.
 */
package com.quadator.community.utils

fun interface ReactionItemClickListener {
    fun onReactionClick(reactionType: String, selected: Boolean)
}
