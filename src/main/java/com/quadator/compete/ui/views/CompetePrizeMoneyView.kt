/*
 * Shows one prize entry: a money amount, a prize type and a rank label written as an ordinal, all
 * in a binding inflated into this ConstraintLayout when it is built. setData copies a Data into
 * the three text views. It first gives the rank label a vertical gradient through
 * setTextGradientColor, then writes the rank with setAsOrdinalNumber. A null Data changes nothing.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.databinding.LayoutCompetePrizeMoneyBinding
import com.quadator.compete.utils.setAsOrdinalNumber
import com.quadator.consumption.basestylemodule.customviews.GradientTextView

class CompetePrizeMoneyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is always set once construction ends.
     */
    lateinit var binding: LayoutCompetePrizeMoneyBinding

    init {
        binding = LayoutCompetePrizeMoneyBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: Data?) {
        if (data != null) {
            binding.run {
                with(data) {
                    // Runs for every rank, including null, which matches no branch and leaves the
                    // label's gradient as it was.
                    setTextGradientColor(rank)
                    tvPrizeMoney.text = money
                    tvPrizeType.text = prizeType

                    // A null rank leaves whatever the rank label showed before.
                    rank?.let {
                        tvPrizeRank.setAsOrdinalNumber(it)
                    }
                }
            }
        }
    }

    /**
     * Ranks 1, 2 and 3 each get their own fixed two-colour vertical gradient. Any other value,
     * such as 4 or null, matches no branch, so a gradient set by an earlier call stays on the
     * label.
     */
    private fun setTextGradientColor(integer: Int?) {
        when (integer) {
            1 -> {
                binding.tvPrizeRank.setGradientColors(
                    Color.parseColor("#FFC240"),
                    Color.parseColor("#DDAA3E"),
                    GradientTextView.Direction.VERTICAL
                )
            }
            2 -> {
                binding.tvPrizeRank.setGradientColors(
                    Color.parseColor("#C4C4C4"),
                    Color.parseColor("#898888"),
                    GradientTextView.Direction.VERTICAL
                )
            }
            3 -> {
                binding.tvPrizeRank.setGradientColors(
                    Color.parseColor("#E4BF7E"),
                    Color.parseColor("#6B5734"),
                    GradientTextView.Direction.VERTICAL
                )
            }
        }
    }

    /**
     * Every field is nullable. A null money or prizeType sets its text view to empty text.
     */
    data class Data(
        val money: String?,
        val prizeType: String?,
        val rank: Int?
    )
}
