/*
 * Callbacks that TopicTabController calls: onListItemClick and then invoke when a topic is tapped,
 * and onVisibilityStateChanged for both subject and topic rows.
 */
package com.quadator.educatorprofile.epoxy.listeners

import com.quadator.educatorprofile.api.models.TopicTabResponse

interface TopicTabListener {
    fun onListItemClick(topic: TopicTabResponse.Data.Children)

    // -555 marks a position that was not given
    fun <T> invoke(
        item: T,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )

    fun <T> onVisibilityStateChanged(
        item: T,
        visibility: Int,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )
}
