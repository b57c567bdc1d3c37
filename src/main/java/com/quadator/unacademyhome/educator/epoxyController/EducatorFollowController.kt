/*
 * Turns a list of educator results into Epoxy card models, building them off the main thread
 * through AsyncEpoxyController. Each card shows an educator plus optional level data looked up
 * from levelsMap, and forwards its follow and view clicks to the listener tagged with a ClickTypes
 * value. Only assigning levelsMap triggers a rebuild.
 */
package com.quadator.unacademyhome.educator.epoxyController

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.educatorListModel.Result
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.unacademyhome.educator.listener.ClickTypes
import com.quadator.unacademyhome.educator.listener.EducatorClickListener
import com.quadator.unacademyhome.educator.models.EducatorFollowItemCard_

class EducatorFollowController(
    val context: Context,
    val clickListener: EducatorClickListener
) : AsyncEpoxyController() {

    /**
     * Levels keyed by level id; the custom setter calls requestModelBuild so cards redraw once
     * levels arrive.
     */
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning data does not rebuild by itself; callers must set levelsMap afterwards or call
     * requestModelBuild, or the new list stays invisible.
     */
    var data: List<Result?>? = null

    override fun buildModels() {
        buildEducatorFollowItemCard()
    }


    private fun buildEducatorFollowItemCard() {
        // A null list builds no cards, while null entries still produce a card. Ids come from the
        // position, so a reordered list rebinds cards by index rather than by educator.
        data?.forEachIndexed { index, result ->
            EducatorFollowItemCard_()
                .id(index)
                .educatorData(result)
                .levelData(if (result?.isExEducator == true) null else levelsMap?.get(result?.levelInfo?.levelId))
                .onFollowClick { clickData ->
                    clickListener.onClicked(ClickTypes.ON_EDUCATOR_FOLLOW_CLICK, clickData)
                }
                .onViewClick { clickData ->
                    clickListener.onClicked(ClickTypes.ON_EDUCATOR_VIEW_CLICK, clickData)
                }
                .addTo(this)
        }
    }

}
