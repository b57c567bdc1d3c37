package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

/**
 * Falls back to defaultProgress when the item or its programme is null.
 */
fun ContinueWatchingItemModelItem?.getCourseProgress(defaultProgress: Int): Int {
    var progress = defaultProgress
    this?.let {
        it.programme?.run {
            progress = this.getCourseProgress(progress)
        }
    }
    return progress
}

fun ContinueWatchingItemModelItem.getTopicGroup(): TopicGroup? {
    return this.programme?.topicGroup?.firstOrNull()
}
