/*
 * Wraps the leaderboard carousel layout in a ConstraintLayout that inflates the layout into itself
 * once, at construction. Callers attach a CarouselAdapter through setController and set the
 * winner-count text through setLearnerCount.
 */
package com.quadator.referral.epoxy.customRv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardCarouselRvBinding

class LeaderboardCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LeaderboardCarouselRvBinding =
        LeaderboardCarouselRvBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Puts a horizontal LinearLayoutManager on the list, attaches the adapter and hands the same
     * adapter back to the caller.
     */
    fun setController(adapter: CarouselAdapter): CarouselAdapter {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.rvList.adapter = adapter
        return adapter
    }

    fun setLearnerCount(count: Int) {
        // Converts the count to a string and inserts it into the winner_count format resource.
        binding.count.text = binding.root.context.getString(R.string.winner_count, count.toString())
    }

}
