/*
 * Indexes a nullable LevelData list by levelId, dropping entries without one; later duplicates
 * win.
 */
@file:JvmName("LevelDataKt")

package com.quadator.consumption.entitiesModule.educatorModel

fun List<LevelData>?.toMap(): Map<Int, LevelData>? {
    return this?.mapNotNull { data ->
        data.levelId?.let { levelId ->
            return@let Pair(levelId, data)
        }
    }?.toMap()
}
