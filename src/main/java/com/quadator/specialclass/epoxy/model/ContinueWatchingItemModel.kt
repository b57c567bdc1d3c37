/*
 * Epoxy model that binds one Datum into a small class card for a continue-watching row. Epoxy
 * calls bindView on the holder to create the view binding, then bind derives a time-based status,
 * a watch-progress percentage and a display status. It hands all of them to the card in a single
 * setData call. Clicks pass the bound Datum and a fixed source label to the onClick callback.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.databinding.ItemContinueWatchingBinding
import com.quadator.specialclass.helper.SpecialClassTimeHelper

abstract class ContinueWatchingItemModel : EpoxyModelWithHolder<ContinueWatchingItemModel.ContinueWatchingItemHolder>() {

    companion object {
        /**
         * Fixed source label passed with every click, so the callback can tell this row apart from
         * other places that report a click.
         */
        const val LPSS_CONTINUE_WATCHING = "Continue watching"
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_continue_watching
    }

    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var onClick: ((data: Datum, source: String) -> Unit)? = null

    override fun bind(holder: ContinueWatchingItemHolder) {
        super.bind(holder)
        holder.binding.run {
            // Without data, bind returns before setting any card content or click listener.
            val data = data ?: return@run
            val specialClassStatus: SpecialClassStatus =
                SpecialClassTimeHelper.getClassTypeFromTime(
                    data.startsAt,
                    data.endsAt
                )
            // Session duration is in minutes; watch progress is in seconds
            val totalDurationSeconds: Int? =
                data.nextSession?.properties?.duration?.let { it * 60 }
            var percent = 0
            // Percent stays 0 when either value is missing or the duration is zero, which also
            // avoids dividing by zero. Example: 900 seconds watched of a 30-minute session gives
            // 900 / 1800 * 100 = 50, and toInt truncates, so 59.9 becomes 59.
            data.watchProgress?.let { progressSeconds ->
                totalDurationSeconds?.let { totalSeconds ->
                    if (totalSeconds != 0) percent =
                        ((progressSeconds.toDouble() / totalSeconds.toDouble()) * 100).toInt()
                }
            }
            val status = getClassStatusForDisplay(specialClassStatus)
            cardContainer.setData(
                UnSpecialClassSmallCard.Data(
                    avatarSource = ImageSource.UrlSource(data.coverImage()),
                    languageCode = data.language,
                    topicGroup = data.topicGroups?.getOrNull(0)?.name ?: "",
                    title = data.name ?: "",
                    educator = "${data.author?.firstName} ${data.author?.lastName}",
                    progress = percent,
                    status = when {
                        // Progress under 1 percent overrides the status to COMPLETED unless the
                        // class maps to TODAY, and a TODAY class keeps that status whatever its
                        // progress.
                        percent < 1 && status != UnSpecialClassStatus.TODAY -> UnSpecialClassStatus.COMPLETED
                        else -> status
                    },
                )
            )
            // The listener captures the non-null data from this bind, so it reports the Datum
            // shown at bind time.
            cardContainer.setOnClickListener {
                onClick?.invoke(data, LPSS_CONTINUE_WATCHING)
            }
        }
    }

    /**
     * Collapses the time-based status to two display states: LIVE becomes TODAY and every other
     * status becomes MISSED.
     */
    fun getClassStatusForDisplay(specialClassStatus: SpecialClassStatus): UnSpecialClassStatus {
        return when (specialClassStatus) {
            SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
            else -> UnSpecialClassStatus.MISSED
        }
    }

    /**
     * bindView must run before bind, because binding is lateinit and is first set there.
     */
    class ContinueWatchingItemHolder : EpoxyHolder() {
        lateinit var binding: ItemContinueWatchingBinding

        override fun bindView(itemView: View) {
            binding = ItemContinueWatchingBinding.bind(itemView)
        }
    }
}
