/*
 * Builds the goal sheet's rows: a header carrying the edit flag, one row per subscription, and an
 * add-goal footer. setGoalList stores the data and requests a rebuild, and buildModels reads it
 * back.
 */
package com.quadator.consumption.setup.glo.blocker

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.setup.glo.epoxy.models.GoalListFooterModel_
import com.quadator.consumption.setup.glo.epoxy.models.GoalListHeaderModel_
import com.quadator.consumption.setup.glo.epoxy.models.GoalSubscriptionModel_
import com.quadator.setup.api.glo.SubscriptionForUI

class GoalSubscriptionListController : EpoxyController() {
    private var goalList: List<SubscriptionForUI>? = null
    private var allowGoalEdit = true
    private val HEADER_ID = "header_id"
    private val FOOTER_ID = "footer_id"

    var onAddGoalClick: (() -> Unit)? = null
    var onGoalClick: ((SubscriptionForUI) -> Unit)? = null

    override fun buildModels() {
        GoalListHeaderModel_()
            .id(HEADER_ID)
            .allowGoalEdit(allowGoalEdit)
            .addTo(this)

        // A null list yields only the header and footer. Row ids are list positions, and every row
        // but the last gets a divider, so three items draw dividers at indexes 0 and 1.
        goalList?.run {
            this.forEachIndexed { index, subscriptionForUI ->
                GoalSubscriptionModel_().id(index)
                    .showDivider(index != lastIndex)
                    .listener {
                        // Read at click time, so a later change to onGoalClick still applies; the
                        // footer instead keeps the callback passed at build time.
                        onGoalClick?.invoke(it)
                    }
                    .item(subscriptionForUI)
                    .addTo(this@GoalSubscriptionListController)
            }
        }

        GoalListFooterModel_()
            .id(FOOTER_ID)
            .onClick(onAddGoalClick)
            .addTo(this)
    }

    fun setGoalList(goalList: List<SubscriptionForUI>?, allowGoalEdit: Boolean) {
        this.goalList = goalList
        this.allowGoalEdit = allowGoalEdit
        requestModelBuild()
    }
}
