/*
 * Epoxy model that inflates the streak_section layout through a view-binding holder and fills it
 * from a StreakResponse. It shows the current streak as a plural days label and the last daily
 * streak as an attempted/threshold count with a progress ring, and routes taps on the root to
 * onClick. unbind clears that listener before calling super.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyHolderClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.core.util.orZero
import com.quadator.practice.R
import com.quadator.practice.data.models.response.StreakResponse
import com.quadator.practice.databinding.StreakSectionBinding

@EpoxyModelClass
abstract class StreakModel : EpoxyModelWithHolder<StreakModel.Holder>() {

	@EpoxyAttribute var onClick: (() -> Unit)? = null
	@EpoxyAttribute var data: StreakResponse? = null

	override fun bind(holder: Holder) {
		super.bind(holder)
		val binding = holder.binding

		// A missing response or count becomes zero through orZero, which selects the zero plural
		// form.
		val streakCount = data?.currentStreak.orZero()
		val streakText = binding.root.context.resources.getQuantityString(R.plurals.n_days, streakCount, streakCount)

		// Only the last entry of dailyStreaks is used; an empty or missing list leaves streak
		// null.
		val streak = data?.practiceStreak?.dailyStreaks?.lastOrNull()
		// Defaulting to 1 keeps the fraction below finite when there is no streak entry.
		val threshold = streak?.threshold ?: 1
		val attempted = streak?.attempted.orZero()

		binding.tvStreak.text = streakText
		binding.tvPractice.text = "$attempted/$threshold"

		binding.ivPractice.apply {
			// Clamped to 0.01..1: 0 of 3 still draws a 0.01 sliver, 2 of 4 gives 0.5, and 5 of 3
			// fills the ring.
			val fraction = (attempted.toFloat() / threshold.toFloat()).coerceIn(0.01f, 1f)
			ring1ProgressFraction = fraction
		}

		binding.root.setOnClickListener { onClick?.invoke() }
	}

	override fun unbind(holder: Holder) {
		holder.binding.root.setOnClickListener(null)
		super.unbind(holder)
	}

	override fun getDefaultLayout(): Int = R.layout.streak_section

	@EpoxyHolderClass
	class Holder : EpoxyHolder() {
		/**
		 * Assigned in bindView, which Epoxy calls before bind, so bind can read it.
		 */
		lateinit var binding: StreakSectionBinding
		override fun bindView(itemView: View) {
			binding = StreakSectionBinding.bind(itemView)
		}
	}
}
