/*
 * Guards that run a callback only when a string has content, or when a card id first reaches
 * visibility state 5 in a caller-owned set of seen ids. That set is the only state, so callers
 * must pass the same set instance across visibility updates.
 */
package com.quadator.discover.helper

import android.widget.TextView

/**
 * Null and empty content both go to the fallback and leave the old text in place.
 */
fun TextView.setTextIfNotEmptyOrNull(content: String?, fallback: () -> Unit) {
    if (content.isNullOrEmpty()) {
        fallback()
    } else {
        text = content
    }
}

inline fun String?.doOnValidContent(action: (String) -> Unit) {
    if (!this.isNullOrEmpty()) action(this)
}

/**
 * JvmName avoids a JVM signature clash with the extension above, which compiles to the same
 * parameters.
 */
@JvmName("doOnValidContentOf")
inline fun doOnValidContent(content: String?, action: (String) -> Unit) = content.doOnValidContent(action)

// visibilityState 5 means the item became visible; the event fires once per id
inline fun MutableSet<String?>.triggerViewedEvent(
    feedCardId: String?,
    visibilityState: Int,
    action: () -> Unit,
) {
    // Null ids are stored like any other, so only the first null id fires.
    if (visibilityState == 5 && !this.contains(feedCardId)) {
        this.add(feedCardId)
        action()
    }
}

/**
 * Delegates unchanged, so ids are never removed here.
 */
inline fun MutableSet<String?>.triggerImpressionViewedEventOnce(feedCardId: String?, visibilityState: Int, action: () -> Unit){
    triggerViewedEvent(feedCardId, visibilityState, action = action)
}

// visibilityState 6 clears the id so the event can fire again on the next 5
inline fun MutableSet<String?>.triggerImpressionViewedEvent(feedCardId: String?, visibilityState: Int, action: () -> Unit){
    if (visibilityState == 5 && !this.contains(feedCardId)){
        this.add(feedCardId)
        action()
    } else if (visibilityState == 6){
        // Any other state leaves the set unchanged.
        this.remove(feedCardId)
    }
}

// The same three helpers for callers that pass the set as the first argument
@JvmName("triggerViewedEventIn")
inline fun triggerViewedEvent(set: MutableSet<String?>, feedCardId: String?, visibilityState: Int, action: () -> Unit) =
    set.triggerViewedEvent(feedCardId, visibilityState, action)

@JvmName("triggerImpressionViewedEventOnceIn")
inline fun triggerImpressionViewedEventOnce(set: MutableSet<String?>, feedCardId: String?, visibilityState: Int, action: () -> Unit) =
    set.triggerImpressionViewedEventOnce(feedCardId, visibilityState, action)

@JvmName("triggerImpressionViewedEventIn")
inline fun triggerImpressionViewedEvent(set: MutableSet<String?>, feedCardId: String?, visibilityState: Int, action: () -> Unit) =
    set.triggerImpressionViewedEvent(feedCardId, visibilityState, action)
