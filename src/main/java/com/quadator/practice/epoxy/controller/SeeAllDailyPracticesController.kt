/*
 * Shows one row per daily practice item, converting each item with `toUIDataModel` and the current
 * `privateUser`, and passing both callbacks to the row. Only the `listData` setter triggers a
 * rebuild, and it does so on every assignment. The user and callbacks should therefore be set
 * before `listData` for the rows to use them.
 */
package com.quadator.practice.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.response.DailyPracticeItem
import com.quadator.practice.epoxy.model.EducatorProfileDPPItemModel_
import com.quadator.practice.utils.toUIDataModel

class SeeAllDailyPracticesController : AsyncEpoxyController() {
    var onGetSubscriptionClick: ((String?) -> Unit)? = null
    var onItemClick: ((PracticeSessionRequest, Boolean) -> Unit)? = null
    /**
     * Changing this alone does not rebuild. The new value is used at the next rebuild.
     */
    var privateUser: PrivateUser? = null
    var listData: List<DailyPracticeItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Row ids come from the position only, so the same index keeps the same id even when the
        // item changes.
        listData.forEachIndexed { index, item ->
            EducatorProfileDPPItemModel_()
                .id("dpp_model_$index")
                .dataModel(
                    item.toUIDataModel(privateUser)
                )
                .onItemClick(onItemClick)
                .onGetSubscriptionClick(onGetSubscriptionClick)
                .addTo(this)
        }
    }
}
