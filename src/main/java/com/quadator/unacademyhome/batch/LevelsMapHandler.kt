/*
 * Hands each received level map, possibly null, to the educators batch controller, replacing its
 * previous levelsMap.
 */
package com.quadator.unacademyhome.batch

import com.quadator.consumption.entitiesModule.educatorModel.LevelData

class LevelsMapHandler(val fragment: BatchDetailsFragment): (Map<Int, LevelData?>?) -> Unit {
    override fun invoke(map: Map<Int, LevelData?>?) {
        fragment.educatorsBatchController.levelsMap = map
    }
}
