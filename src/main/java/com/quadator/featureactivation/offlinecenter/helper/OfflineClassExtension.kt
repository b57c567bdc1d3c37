/*
 * Turns feedback options into small selection items, and runs an action once per id for five-star
 * ratings.
 */
package com.quadator.featureactivation.offlinecenter.helper

import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse

fun OfflineEducatorRatingFeedbackResponse.Choice.Option.mapToSmallSelectionListItem(): SelectionItem.Small {
	return SelectionItem.Small(
		id.toString(),
		name.orEmpty()
	)
}

fun MutableSet<String?>.triggerViewedEvent(id: String?, rating: Int, action: () -> Unit) {
	if (rating == 5) {
		// The receiver set remembers ids already handled, so repeat calls with the same id skip
		// the action; any rating other than 5 does nothing.
		if (!contains(id)) {
			add(id)
			action()
		}
	}
}
