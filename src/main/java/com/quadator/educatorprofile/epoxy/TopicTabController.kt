/*
 * Builds the topic tab's list from a TopicTabResponse and rebuilds it whenever topicSubject is
 * assigned. For each flagged subject, buildModels adds a divider, a medium row for the subject,
 * then a small row for each non-null child topic. Clicks and visibility changes go to the
 * TopicTabListener with a page position taken from the subject's index and the child's index.
 */
package com.quadator.educatorprofile.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.educatorprofile.api.models.TopicTabResponse
import com.quadator.educatorprofile.epoxy.listeners.TopicTabListener
import com.quadator.educatorprofile.epoxy.models.EdProfileMediumListItemModel_
import com.quadator.educatorprofile.epoxy.models.EdProfileSmallListItemModel_
import com.quadator.educatorprofile.utils.mapToListItem

class TopicTabController(private val listener: TopicTabListener) : AsyncEpoxyController() {

    var tabPosition: Int? = null

    var topicSubject: TopicTabResponse? = null
        set(value) {
            field = value
            // Assigning schedules an asynchronous model rebuild; dividerHeight has no such setter,
            // so changing it shows only on the next build.
            requestModelBuild()
        }

    /**
     * Read only inside buildModels, as every divider's height.
     */
    var dividerHeight = 1f

    override fun buildModels() {
        topicSubject?.data?.forEachIndexed { index, subject ->
            if (subject?.educatorCoveredTopicGroup == true) {
                subject?.let {
                    bindDivider(it.uid)
                    bindSubject(it, index)
                }
            }
        }
    }

    private fun bindDivider(id: String?) {
        // Model ids come from uid, so a null uid gives the id "divider_null".
        Divider_()
            .id("divider_$id")
            .height(dividerHeight)
            .addTo(this)
    }

    private fun bindSubject(subject: TopicTabResponse.Data, parentPosition: Int) {
        EdProfileMediumListItemModel_()
            .id("subject_${subject.uid}")
            .data(subject.mapToListItem())
            .onVisibilityStateChanged { _, _, visibility ->
                listener.onVisibilityStateChanged(
                    subject,
                    visibility,
                    parentPosition
                )
            }
            .addTo(this)
        subject.children?.forEachIndexed { index, topic ->
            topic?.let {
                // Writes the subject's title onto the child object inside the response itself
                // before the row is built.
                topic.parentTopology = subject.title
                bindTopic(it, parentPosition, index)
            }
        }
    }

    private fun bindTopic(topic: TopicTabResponse.Data.Children, parentPosition: Int, childPosition: Int) {
        EdProfileSmallListItemModel_()
            .id("subject_topic_${topic.uid}")
            .data(
                topic.mapToListItem(
                    educatorCoveredTopic = topic.educatorCoveredTopic
                )
            )
            .onClick {
                // The click first calls onListItemClick, then invoke with pagePosition =
                // parentPosition + childPosition + 1; for example, the first child (0) of the
                // subject at index 2 reports 3.
                listener.onListItemClick(topic)
                listener.invoke(
                    item = topic,
                    pagePosition = parentPosition + childPosition + 1
                )
            }
            .onVisibilityStateChanged { _, _, visibility ->
                listener.onVisibilityStateChanged(
                    topic,
                    visibility,
                    parentPosition + childPosition + 1
                )
            }
            .addTo(this)
    }
}
