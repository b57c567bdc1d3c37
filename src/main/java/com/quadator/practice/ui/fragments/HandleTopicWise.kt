/*
 * Assigns the given topic-wise block response to the controller's topic data.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.TopicWiseBlockResponse

suspend fun PracticeHomeFragment.handleTopicWise(
    it: TopicWiseBlockResponse,
) {
    controller.topicWiseData = it
}
