/*
 * Shows a rank number, a trophy picked by CompeteRanks.from for that rank, and the size of the
 * rank change marked by a direction arrow.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.compete.api.utils.CompeteRanks
import com.quadator.compete.databinding.LayoutCompeteEndScreenRankViewBinding
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import kotlin.math.abs

class CompeteEndScreenRankView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	var binding: LayoutCompeteEndScreenRankViewBinding =
		LayoutCompeteEndScreenRankViewBinding.inflate(LayoutInflater.from(context), this)

	fun setData(data: Data) {
		binding.tvRank.text = data.rank.toString()
		binding.ivTrophy.setImageResource(CompeteRanks.from(data.rank).rankDrawable)
		setDip(data.dip)
	}

	private fun setDip(dip: Int) {
		// A zero change hides the dip group. Otherwise only the absolute value is shown, so -3
		// reads "3". The sign is carried by the arrow, which is turned 180 degrees when isPositive
		// holds and left at 0 otherwise.
		if (dip != 0) {
			binding.groupRankDip.show()
			binding.tvDip.text = abs(dip).toString()
			binding.ivRankDipArrow.rotation = if (dip.isPositive()) 180f else 0f
		} else {
			binding.groupRankDip.invisible()
		}
	}

	data class Data(
		val rank: Int,
		val dip: Int
	)
}
