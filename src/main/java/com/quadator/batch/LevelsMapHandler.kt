package com.quadator.batch

import com.quadator.consumption.entitiesModule.educatorModel.LevelData

private class LevelsMapHandler(private val fragment: BatchDetailsFragment) : (Map<Int, LevelData>?) -> Unit {
    override fun invoke(levels: Map<Int, LevelData>?) {
        // Both controllers receive the same map, and null is passed through unchanged.
        fragment.educatorsBatchController.setLevelsMap(levels)
        fragment.storeBatchInfoController.setLevelsMap(levels)
    }
}
