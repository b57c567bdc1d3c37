/*
 * Header row for one badge level's prizes, showing the badge's name, icon and total prize worth.
 * Tapping the prize overview reports the badge name and the requested expansion state to the
 * caller's callback.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompeteBadgeLevelPrizeHeaderBinding

class CompeteBadgeLevelPrizeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null isExpanded is shown as collapsed.
     */
    data class Data(
        val badges: CompeteBadges?,
        val totalWorthDesc: String?,
        val isExpanded: Boolean?
    )

    var binding: LayoutCompeteBadgeLevelPrizeHeaderBinding

    init {
        binding = LayoutCompeteBadgeLevelPrizeHeaderBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Null data leaves the view unchanged, including any earlier click listener. The click reads
     * this view's isSelected at tap time, so after isExpanded = true a tap reports (name, false).
     * The state only flips when the caller calls setData again.
     */
    fun setData(data: Data?, function: ((String?, Boolean) -> Unit)?) {
        data?.run {
            with(binding) {
                isSelected = isExpanded ?: false
                tvBadgeName.text = badges?.badgeName
                tvWorthPrize.text = totalWorthDesc
                // A null icon keeps whatever image was shown before.
                badges?.icon?.let {
                    ivBadgeIcon.setImageResource(it)
                }
                layoutPrizeOverview.setOnClickListener { function?.invoke(badges?.badgeName, !isSelected) }
            }
        }
    }
}
