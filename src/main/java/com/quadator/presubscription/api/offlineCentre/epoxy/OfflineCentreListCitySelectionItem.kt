/*
 * Centre row for city selection that prefers string resources over the centre's raw fields for its
 * title and subtext.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.offlineCentre.util.CentreStatus

@EpoxyModelClass
abstract class OfflineCentreListCitySelectionItem : OfflineCentreListBottomSheetActionItem() {
	override fun getTitleText(context: Context): String {
		// A resource id below 0 falls back to name, and the chosen text is also written into
		// displayName.
		return (
			centreDetail?.nameResId?.toInt()?.takeIf { it > -1 }
				?.let { context.getString(it) } ?: centreDetail?.name
		).also { centreDetail?.displayName =  it }.orEmpty()
	}

	override fun getSubText(context: Context): String? {
		return when {
			// Upcoming status wins, then a subtitle resource, then the state.
			centreDetail?.status == CentreStatus.UPCOMING.type -> context.getString(R.string.coming_soon)
			(centreDetail?.subTitleResId?.toInt()?.takeIf { it > -1 }) != null ->
				context.getString(centreDetail?.subTitleResId?.toInt() ?: -1)
			else -> centreDetail?.state
		}
	}

}
