/*
 * Binds one recent combat row spanning two grid columns from a pair attribute. The first value
 * supplies the name, start time, rating and score, and the second is a colour string for the
 * rating text. bind reads both halves once, then writes each view. Missing data falls back to "0"
 * for numbers and to black for the rating colour.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.graphics.Color
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.combatModel.CombatUpcomingDetails
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.DateHelper

@EpoxyModelClass
abstract class ProfileRecentCombatModel : EpoxyModelWithHolder<ProfileRecentCombatModel.Holder>() {

    /**
     * The first value holds the combat details and the second is a colour string parsed by
     * Color.parseColor. A non-null string must therefore be in a format parseColor accepts, or
     * bind throws IllegalArgumentException.
     */
    @EpoxyAttribute
    var recentCombatData: Pair<CombatUpcomingDetails, String?>? = null

    override fun getDefaultLayout(): Int {
        return R.layout.profile_recent_combat
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    /**
     * Views are found once in bindView and reused on every bind of this holder.
     */
    class Holder : EpoxyHolder() {
        lateinit var combatName: AppCompatTextView
        lateinit var rating: AppCompatTextView
        lateinit var score: AppCompatTextView
        lateinit var date: AppCompatTextView

        override fun bindView(itemView: View) {
            combatName = itemView.findViewById(R.id.profile_recent_combat_name)
            rating = itemView.findViewById(R.id.profile_recent_combat_rating)
            score = itemView.findViewById(R.id.profile_recent_combat_score)
            date = itemView.findViewById(R.id.profile_recent_combat_date)
        }
    }

    /**
     * Two spans, so the row is wider than the one-span milestone tiles.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 2

    override fun bind(holder: Holder) {
        super.bind(holder)
        val upComingCombatData = recentCombatData?.first
        val ratingColor = recentCombatData?.second
        holder.combatName.text = upComingCombatData?.name
        // let is called without a safe call, so it runs even when the details or startsAt are
        // null. In that case the helper gets an empty string.
        holder.date.text = upComingCombatData?.startsAt.let {
            DateHelper.getSubscriptionTimeStr(
                it ?: ""
            )
        }
        holder.rating.text = upComingCombatData?.rating?.toString() ?: "0"
        // Only a strictly positive score is tinted with colorMiscGreen; zero, a negative score or
        // a missing score uses colorError. Example: a score of 12 shows green, while 0 or -3 shows
        // the error colour.
        val scoreTint = holder.score.context.getThemeColor(
            if ((upComingCombatData?.score ?: 0) > 0) {
                R.attr.colorMiscGreen
            } else {
                R.attr.colorError
            }
        )
        holder.score.text = upComingCombatData?.score?.toString() ?: "0"
        holder.score.setTextColor(scoreTint)
        // A null colour string falls back to "#000000", giving black rating text.
        holder.rating.setTextColor(Color.parseColor(ratingColor ?: "#000000"))
        holder.rating.text = upComingCombatData?.rating?.toString() ?: "0"
    }
}
