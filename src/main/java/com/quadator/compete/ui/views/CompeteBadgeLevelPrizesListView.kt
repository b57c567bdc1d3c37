/*
 * Shows the first, second and third prize ranks of a badge level. Each rank is converted with
 * toLevelViewData and passed to its own row; a missing rank becomes row data with every field null
 * rather than hiding the row.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.data.models.response.CompetePrizesInfoResponse
import com.quadator.compete.databinding.LayoutCompeteBadgeLevelPrizesListBinding

class CompeteBadgeLevelPrizesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        val firstPrize: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank?,
        val secondPrize: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank?,
        val thirdPrize: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank?,
    )

    var binding: LayoutCompeteBadgeLevelPrizesListBinding

    init {
        binding = LayoutCompeteBadgeLevelPrizesListBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Null data leaves all three rows as they were.
     */
    fun setData(data: Data?) {
        data?.run {
            with(binding) {
                tvfirstPrize.setData(firstPrize.toLevelViewData())
                tvSecondPrize.setData(secondPrize.toLevelViewData())
                tvThirdPrize.setData(thirdPrize.toLevelViewData())
            }
        }
    }

}
