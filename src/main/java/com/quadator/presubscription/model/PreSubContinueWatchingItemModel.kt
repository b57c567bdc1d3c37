/*
 * Epoxy model that turns one Datum into a small continue-watching class card. bind works out the
 * watch percentage from the next session's duration and the watch progress, and maps the
 * time-based ClassStatus to a display status. It fills UnSpecialClassSmallCard.Data from these
 * values and sets a click handler on the card. A tap passes the datum's ids to onClassClicked only
 * when every id it needs is present. The holder creates the view binding that bind reads.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.PresubItemContinueWatchingBinding
import com.quadator.presubscription.helper.ClassStatus
import com.quadator.presubscription.helper.TextHelper

abstract class PreSubContinueWatchingItemModel :
    EpoxyModelWithHolder<PreSubContinueWatchingItemModel.PreSubContinueWatchingItemHolder>() {

    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var onClassClicked: ((id: String, uid: String, liveClassUid: String, datum: Datum, seatDetailsObj: Int) -> Unit)? =
        null

    companion object {
        const val LPSS_CONTINUE_WATCHING = "Continue watching"
    }

    override fun getDefaultLayout(): Int {
        return R.layout.presub_item_continue_watching
    }


    override fun bind(holder: PreSubContinueWatchingItemHolder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { datum ->
            val classType = TextHelper.getClassTypeFromTime(datum.startsAt, datum.endsAt)
            // The duration is multiplied by 60 before it is compared with watchProgress below. It
            // is null if any link in the nextSession chain is null.
            val totalWatchDuration = datum.nextSession?.properties?.duration?.times(60)
            val watchProgress = datum.watchProgress

            // Example: a duration of 30 gives 1800, and a watchProgress of 900 gives 100 * (900 /
            // 1800) = 50. A missing value or a zero duration gives 0, which avoids dividing by
            // zero, and toInt drops any fraction.
            val lpPercentage =
                if (totalWatchDuration == null || watchProgress == null || totalWatchDuration == 0) 0 else (100 * (watchProgress.toDouble() / totalWatchDuration)).toInt()

            val classStatus = getClassStatusForDisplay(classType)
            binding.cardContainer.setData(
                UnSpecialClassSmallCard.Data(
                    avatarSource = ImageSource.UrlSource(datum.coverImage()),
                    languageCode = datum.language,
                    topicGroup = datum.topicGroups?.firstOrNull()?.name ?: "",
                    title = datum.name ?: "",
                    educator = datum.author?.firstName + " " + datum.author?.lastName,
                    progress = lpPercentage,
                    status = if (lpPercentage < 1 && classStatus != UnSpecialClassStatus.TODAY) UnSpecialClassStatus.COMPLETED else classStatus
                )
            )

            binding.cardContainer.setOnClickListener {
                // The tap is ignored unless both the datum uid and the next session's properties
                // uid exist. Those checks precede the !! reads below, and the call passes the
                // fixed type "special-class" and a seat value of 0.
                if (datum.uid != null && datum.nextSession != null && datum.nextSession?.properties != null && datum.nextSession?.properties?.uid != null) {
                    onClassClicked?.invoke(
                        "special-class",
                        datum.uid!!,
                        datum.nextSession?.properties?.uid!!,
                        datum,
                        0
                    )
                }
            }
        }

    }

    /**
     * Only LIVE maps to TODAY; every other ClassStatus is shown as MISSED.
     */
    fun getClassStatusForDisplay(status: ClassStatus): UnSpecialClassStatus {
        return when (status) {
            ClassStatus.LIVE -> UnSpecialClassStatus.TODAY
            else -> UnSpecialClassStatus.MISSED
        }
    }

    class PreSubContinueWatchingItemHolder : EpoxyHolder() {
        /**
         * The binding is set in bindView, which Epoxy runs before bind uses it.
         */
        lateinit var binding: PresubItemContinueWatchingBinding
        override fun bindView(itemView: View) {
            binding = PresubItemContinueWatchingBinding.bind(itemView)
        }
    }

}
