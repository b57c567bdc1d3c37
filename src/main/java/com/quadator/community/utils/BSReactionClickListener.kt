/*
 * A callback that receives a reaction id and whether it is now selected.
 */
package com.quadator.community.utils

interface BSReactionClickListener {
    fun onReactionClick(reactionId:String, selected:Boolean)
}
