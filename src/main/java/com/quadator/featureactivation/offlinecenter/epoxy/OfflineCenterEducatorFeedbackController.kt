/*
 * Renders one row per educator in the response and keeps each educator's like or dislike choice
 * keyed by uid. Setting data or making a choice triggers a rebuild, so rows always reflect the
 * current map.
 */
package com.quadator.featureactivation.offlinecenter.epoxy

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackClickListener
import com.quadator.featureactivation.offlinecenter.epoxy.model.OfflineClassModel_

class OfflineCenterEducatorFeedbackController(
    private val context: Context,
    private val listener: OfflineCenterEducatorFeedbackClickListener
) : AsyncEpoxyController() {
    /**
     * Educators with a null or duplicate uid share one entry, and the map is not cleared when data
     * is replaced.
     */
    val selectionMap = mutableMapOf<String?, Int>()

    var data: OfflineEducatorRatingFeedbackResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Row ids join uid and index; for example, a null uid at index 2 gives class_null_2, which
        // keeps ids distinct.
        data?.educators?.forEachIndexed { index, educator ->
            OfflineClassModel_()
                .id("class_${educator?.uid}_$index")
                .data(educator)
                .likeDislike(selectionMap[educator?.uid])
                .likeId(data?.positiveChoiceId)
                .dislikeId(data?.negativeChoiceId)
                .onClick {
                    // A null click value is ignored, leaving the map and listener untouched.
                    it?.let {
                        selectionMap[educator?.uid] = it
                        listener(it, educator?.uid)
                        requestModelBuild()
                    }
                }
                .onVisibilityStateChanged { _, _, position ->
                    listener.onVisibilityChange(position, educator?.uid ?: "")
                }
                .showDivider(data?.educators?.lastIndex != index)
                .addTo(this)
        }
    }
}
