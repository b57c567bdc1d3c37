/*
 * Callbacks for topic blocks: tapping a chapter, or opening a block's chooser with the block, its
 * uid and index.
 */
package com.quadator.practice.ui

import com.quadator.practice.data.models.response.TopicWiseBlockResponse

interface PracticeTopicClickListener {
    fun handleChapterClick(chapter: TopicWiseBlockResponse.Chapter?, index: Int?)
    fun handleChooserClick(block: TopicWiseBlockResponse.Block, blockUid: String?, index : Int?)
}
