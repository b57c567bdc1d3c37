/*
 * Builds a goal list on a background thread: a header, then one row and a divider per goal, with a
 * manage row under the current goal in discovery flow, then an add-goal footer. Every setter
 * stores its value and calls requestModelBuild, so any change rebuilds the whole list. The
 * header's edit toggle feeds back through setEditGoalVariation.
 */
package com.quadator.profile.goalremoval

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.profile.epoxy.models.ProfileGoalManageModel_
import com.quadator.profile.managesubscription.gloquestion.epoxy.models.GoalListFooterModel_
import com.quadator.profile.managesubscription.gloquestion.epoxy.models.GoalListHeaderModel_
import com.quadator.profile.managesubscription.gloquestion.epoxy.models.GoalSubscriptionModel_
import com.quadator.setup.api.glo.SubscriptionForUI

class ProfileGoalController : AsyncEpoxyController() {
    private val HEADER_ID = "header_id"
    private val FOOTER_ID = "footer_id"

    private var goalList: List<SubscriptionForUI>? = null

    /**
     * The setter rebuilds even when the value is unchanged.
     */
    var allowGoalEdit: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var isDiscoveryFlow: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Changed only through setEditGoalVariation, which also triggers the rebuild.
     */
    private var isEditGoalVariation: Boolean = false

    var onAddGoalClick: (() -> Unit)? = null
    var onGoalClick: ((SubscriptionForUI, Boolean) -> Unit)? = null
    var onManageClick: (() -> Unit)? = null

    override fun buildModels() {
        GoalListHeaderModel_()
            .id(HEADER_ID)
            .editGoalVariation(isEditGoalVariation)
            .allowGoalEdit(allowGoalEdit)
            .onClickGoalEdit {
                // Rebuilding here switches the goal rows and the footer into or out of edit mode
                // together.
                setEditGoalVariation(it)
            }.addTo(this)

        // Goal items are keyed by goal uid, so a reordered list rebinds by goal rather than by
        // index.
        goalList?.forEachIndexed { index, subscriptionForUI ->
            GoalSubscriptionModel_()
                .editGoalVariation(isEditGoalVariation)
                .discoveryFlow(isDiscoveryFlow)
                .listener {
                    // The flag passed to onGoalClick tells the two actions apart: false for a
                    // plain tap and true for removal.
                    onGoalClick?.invoke(it, false)
                }
                .removeGoalClick {
                    onGoalClick?.invoke(it, true)
                }
                .item(subscriptionForUI)
                .id(subscriptionForUI.goalUid)
                .addTo(this)

            // The manage row needs non-empty preferences and discovery flow, and addIf further
            // limits it to the current goal.
            if (!subscriptionForUI.userSelectedPreferences.isNullOrEmpty() && isDiscoveryFlow) {
                // Default separator, so preferences ["a", "b"] give the title "a, b".
                val title = subscriptionForUI.userSelectedPreferences?.joinToString()
                ProfileGoalManageModel_()
                    .id("goal_manage")
                    .title(title)
                    .onManageClick {
                        onManageClick?.invoke()
                    }.addIf(subscriptionForUI.isCurrentGoal, this)
            }

            // Divider ids use the index, such as divider_0. The last goal's divider is 16f tall
            // and the others are 12f.
            Divider_()
                .id("divider_$index")
                .height(if (index == goalList?.lastIndex) 16f else 12f)
                .addTo(this)
        }

        // The footer is hidden in edit mode, and it receives onAddGoalClick as it stands at build
        // time.
        GoalListFooterModel_()
            .id(FOOTER_ID)
            .onClick(onAddGoalClick)
            .addIf(!isEditGoalVariation, this)
    }

    fun setGoalList(goalList: List<SubscriptionForUI>?) {
        this.goalList = goalList
        requestModelBuild()
    }

    fun setEditGoalVariation(isEditGoalVariation: Boolean) {
        this.isEditGoalVariation = isEditGoalVariation
        requestModelBuild()
    }
}
