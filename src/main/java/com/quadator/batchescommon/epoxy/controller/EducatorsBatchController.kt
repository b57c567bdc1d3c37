/*
 * Builds an Epoxy list of educator rows for a batch, optionally preceded by a divider, on
 * AsyncEpoxyController so building runs off the main thread. Every row gets the shared goal name,
 * follower-count flag, text helper and a level looked up from levelsMap. Only assigning levelsMap
 * requests a rebuild.
 */
package com.quadator.batchescommon.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.EducatorBatchItemModel_
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.interfaces.PreSubTextHelper

class EducatorsBatchController(
    val textHelper: PreSubTextHelper
) : AsyncEpoxyController() {
    var showFollowersCount = true
    var goalName: String? = null
    var authors: List<Author>? = null
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var shouldAddDivider: Boolean = false
    var user: PrivateUser? = null
    var gotoEducatorScreen: ((Author?) -> Unit)? = null

    override fun buildModels() {
        if (shouldAddDivider) {
            addDivider()
        }
        addEducatorModel()
    }

    private fun addDivider() {
        DividerModelWithBackground_().id("educator_divider").addTo(this)
    }

    private fun addEducatorModel() {
        // Ids are list positions, so row identity follows position. Ex-educators get no level
        // data, and the tap is forwarded only for authors with a username.
        authors?.forEachIndexed { index, data ->
            EducatorBatchItemModel_()
                .data(data)
                .goalName(goalName)
                .gotoEducatorScreen { data.username?.let { gotoEducatorScreen?.invoke(data) } }
                .showFollowersCount(showFollowersCount)
                .levelData(
                    if (data.isExEducator == true)
                        null
                    else
                        levelsMap?.get(data.levelId)
                ).textHelper(textHelper)
                .id("$index")
                .addTo(this)
        }

    }

}
