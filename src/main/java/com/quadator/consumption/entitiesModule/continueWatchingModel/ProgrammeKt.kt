@file:JvmName("ProgrammeKt")

package com.quadator.consumption.entitiesModule.continueWatchingModel

// Progress in 1..100 is used as is, above 100 is capped, anything else falls back to the default.
fun Programme?.getCourseProgress(defaultProgress: Int): Int {
    var progress = defaultProgress
    this?.courseProgress?.let {
        // For example, 0 or -5 give defaultProgress and 150 gives 100. A null programme or null
        // progress also gives defaultProgress.
        if (it in 1..100) {
            progress = it
        }
        else if (it > 100) {
            progress = 100
        }
    }
    return progress
}
