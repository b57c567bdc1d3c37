/*
 * Callback for a topic chosen in a chooser, given its index and chapter uid.
 */
package com.quadator.practice.ui

interface PracticeTopicChooserBsClickListener {

    fun onTopicClick(index: Int, chapterUid: String?)

}
