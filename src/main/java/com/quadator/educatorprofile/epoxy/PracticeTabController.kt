/*
 * Builds the practice tab as Epoxy models: one practice card per entry in listData, a see-all
 * button when there are more than five entries, an empty state when there are none, and a bottom
 * divider that is always added. Only assigning listData starts a rebuild. privateUser, the
 * callbacks and seeAllBtnText are read during the build, so they should be set first. Card clicks
 * go to the listener both as a practice-item click and through invoke with a position.
 */
package com.quadator.educatorprofile.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.educatorprofile.api.models.PracticeTabResponse
import com.quadator.educatorprofile.epoxy.listeners.PracticeTabListener
import com.quadator.educatorprofile.epoxy.models.EdProfilePracticeCardModel_
import com.quadator.educatorprofile.epoxy.models.EmptyStateModel_
import com.quadator.educatorprofile.epoxy.models.SeeAllBtnModel_
import com.quadator.educatorprofile.extension.toUIDataModel

class PracticeTabController (
    private val clickListener: PracticeTabListener
): AsyncEpoxyController() {
    var tabPosition: Int? = null
    var privateUser: PrivateUser? = null
    /**
     * Starts as an empty list rather than null, so the build can iterate and size-check it
     * directly.
     */
    var listData: List<PracticeTabResponse.Goal.Dpp?> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var onGetSubscriptionClick: ((String) -> Unit)? = null
    var onSeeAllClick: (() -> Unit)? = null
    var seeAllBtnText: String = ""


    override fun buildModels() {
        listData.forEachIndexed { index, result ->
            val uiDataModel = result?.toUIDataModel(privateUser)
            EdProfilePracticeCardModel_()
                .id("dpp_model_${index}${(result?.value?.uid)}")
                .dataModel(uiDataModel)
                .onItemClick { dataModel, fromSubscribedCourse ->
                    clickListener.onPracticeItemClick(
                        dataModel,
                        fromSubscribedCourse
                    )
                    // The click position is one-based: the first card reports 1.
                    clickListener.invoke(result, index+1)
                }
                .onGetSubscriptionClick(onGetSubscriptionClick)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    clickListener.onVisibilityStateChanged(result, visibilityState, index)
                }
                .addTo(this)
        }
        // Shown only with six or more entries; it cannot appear together with the empty state.
        SeeAllBtnModel_()
            .id("ep_see_all_practices_btn")
            .btnText(seeAllBtnText)
            .onClick(onSeeAllClick)
            .addIf(listData.size > 5, this)
        EmptyStateModel_()
            .id("empty_state_practice_class")
            .addIf(listData.isEmpty(), this)

        // Always added, after either the cards or the empty state.
        addDivider(
            id = "practice_bottom_divider_",
            height = 45f
        )
    }

    private fun addDivider(id: String, height: Float = 8f) {
        Divider_()
            .id(id)
            .height(height)
            .addTo(this)
    }
}
