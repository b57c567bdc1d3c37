package com.quadator.specialclass.helper

// Runs the action only the first time a uid is seen with view state 5
fun MutableSet<String?>.triggerViewedEvent(
    scheduledClassUid: String?,
    viewState: Int,
    analyticsAction: () -> Unit
) {
    if (viewState == 5 && !this.contains(scheduledClassUid)) {
        this.add(scheduledClassUid)
        analyticsAction()
    }
}

/**
 * A null uid is a valid set entry, so all null uids share a single firing.
 */
fun MutableSet<String?>.triggerImpressionViewedEventOnce(
    scheduledClassUid: String?,
    viewState: Int,
    analyticsAction: () -> Unit
) {
    this.triggerViewedEvent(scheduledClassUid, viewState, analyticsAction)
}
