/*
 * Click callback taking a type, with an item and text that both default to null.
 */
package com.quadator.presubscription.interfaces

interface TopicGroupHomeFeedClickListener {
    fun onClicked(type: TopicGroupHomeFeedClickType, item: Any?=null, text: String? = null)
}
