/*
 * Builds the profile goal list with Epoxy: a header, one row per goal, and an add-goal footer that
 * appears only outside edit mode. State lives in goalList and isEditGoalVariation, and each setter
 * stores its value and calls requestModelBuild so that buildModels reruns with it. The header's
 * click feeds back into setEditGoalVariation. Row clicks reach onGoalClick with a flag that tells
 * a removal apart from a plain selection.
 */
package com.quadator.icons.profile.goal

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.setup.api.glo.SubscriptionForUI

class IconsProfileGoalController(val imageLoader: ImageLoader) :
    EpoxyController() {

    private var goalList: List<SubscriptionForUI>? = null
    private var isEditGoalVariation = false
    private val FOOTER_ID: String = "footer_id"
    private val HEADER_ID: String = "header_id"
    var onAddGoalClick: (() -> Unit)? = null
    var onGoalClick: ((item: SubscriptionForUI, removeGoalClick: Boolean) -> Unit)? = null

    override fun buildModels() {

        iconsGoalListHeaderModel {
            id(HEADER_ID)
            editGoalVariation(isEditGoalVariation)
            onClickGoalEdit {
                setEditGoalVariation(it)
            }
        }

        goalList?.forEachIndexed { index, item ->
            iconsGoalSubscriptionModel {
                // Ids are goal uids, so rows are matched by goal rather than by index.
                id(item.goalUid)
                editGoalVariation(isEditGoalVariation)
                imageLoader(imageLoader)
                // Every row but the last gets a divider; with three goals, indexes 0 and 1 get one
                // and index 2 does not.
                showDivider(index != goalList!!.size - 1)
                listener { onGoalClick?.invoke(item, false) }
                removeGoalClick { onGoalClick?.invoke(item, true) }
                item(item)
            }
        }

        IconsGoalListFooterModel_()
            .id(FOOTER_ID)
            .onClick(onAddGoalClick)
            .addIf(!isEditGoalVariation, this)
    }

    fun setGoalList(goalList: List<SubscriptionForUI>?) {
        this.goalList = goalList
        requestModelBuild()
    }

    private fun setEditGoalVariation(isEditGoalVariation: Boolean) {
        this.isEditGoalVariation = isEditGoalVariation
        requestModelBuild()
    }
}
