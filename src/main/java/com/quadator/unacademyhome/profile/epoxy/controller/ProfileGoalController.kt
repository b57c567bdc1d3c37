/*
 * Renders a user's goal list as a header, one row per goal and an add-goal footer, and rebuilds
 * whenever the list or edit mode changes. The header's edit toggle flips a private flag that every
 * row reads and that hides the footer, so both modes come from the same build pass. Row taps and
 * remove taps both reach onGoalClick and are told apart by its Boolean.
 */
package com.quadator.unacademyhome.profile.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.setup.glo.blocker.SubscriptionForUI
import com.quadator.consumption.setup.glo.models.GoalListFooterModel_
import com.quadator.consumption.setup.glo.models.GoalListHeaderModel_
import com.quadator.consumption.setup.glo.models.GoalSubscriptionModel_

class ProfileGoalController(val imageLoader: ImageLoader) : EpoxyController() {
    private var goalList: List<SubscriptionForUI>? = null
    private var isEditGoalVariation = false

    var onAddGoalClick: (() -> Unit)? = null
    /**
     * The second argument is true for the remove control and false for a plain tap on the row.
     */
    var onGoalClick: ((SubscriptionForUI, Boolean) -> Unit)? = null

    private val FOOTER_ID = "footer_id"
    private val HEADER_ID = "header_id"

    override fun buildModels() {
        GoalListHeaderModel_().apply {
            id(HEADER_ID)
            editGoalVariation(isEditGoalVariation)
            onClickGoalEdit { value ->
                setEditGoalVariation(value)
            }
        }.addTo(this)

        goalList?.let { goal ->
            goal.forEachIndexed { idx, item ->
                GoalSubscriptionModel_().apply {
                    // Ids are goal uids, so each goal keeps its own id after a removal.
                    id(item.goalUid)
                    editGoalVariation(isEditGoalVariation)
                    imageLoader(imageLoader)
                    // Only the last row hides its divider: with three goals, indexes 0 and 1 show
                    // it and index 2 does not.
                    showDivider(idx != goal.size - 1)
                    listener { subscription -> onGoalClick?.invoke(subscription, false) }
                    removeGoalClick { subscription -> onGoalClick?.invoke(subscription, true) }
                    item(item)
                }.addTo(this)
            }
        }

        GoalListFooterModel_().apply {
            id(FOOTER_ID)
            onClick(onAddGoalClick)
        }.addIf(!isEditGoalVariation, this)
    }

    fun setGoalList(list: List<SubscriptionForUI>?) {
        goalList = list
        requestModelBuild()
    }

    private fun setEditGoalVariation(value: Boolean) {
        this.isEditGoalVariation = value
        requestModelBuild()
    }

    /**
     * Filters locally and rebuilds; a null list stays null and an unknown id leaves the list
     * unchanged.
     */
    fun removeGoal(goalId: String) {
        goalList = goalList?.filter {
           it.goalUid != goalId
        }
        requestModelBuild()
    }
}
