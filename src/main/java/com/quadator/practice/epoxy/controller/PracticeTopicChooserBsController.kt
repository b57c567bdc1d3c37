/*
 * Builds topic rows for a chooser asynchronously from topicsData. Each row's display data is
 * mapped using the current topicName and the row's position. Clicking a row reports that position
 * and the topic uid to the listener. Both properties request a rebuild only when the new value is
 * not equal to the old one.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.practice.data.models.PracticeTopicChooserBsData
import com.quadator.practice.epoxy.model.TopicSmallListItemModel_
import com.quadator.practice.ui.PracticeTopicChooserBsClickListener
import com.quadator.practice.utils.mapToListItem

class PracticeTopicChooserBsController(
    private val listener: PracticeTopicChooserBsClickListener,
    private val context: Context
) :
    AsyncEpoxyController() {

    var topicsData: List<PracticeTopicChooserBsData>? = null
        set(value) {
            // Equality check, so assigning an equal list or name causes no rebuild.
            if (field == value) return
            field = value
            requestModelBuild()
        }
    var topicName: String? = null
        set(value) {
            if (field == value) return
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null topicsData adds no models.
        topicsData?.forEachIndexed { index, itemTopic ->
            bindTopic(index, itemTopic)
        }
    }

    private fun bindTopic(position: Int, data: PracticeTopicChooserBsData) {
        TopicSmallListItemModel_()
            .id("topic_${data.topicUid}")
            .data(
                data.mapToListItem(
                    context = context,
                    viewAllSubjects = topicName,
                    position = position
                )
            )
            .onClick {
                // The position is the index captured when the models were built.
                listener.onTopicClick(position, data.topicUid)
            }
            .addTo(this)
    }
}
