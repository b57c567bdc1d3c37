/*
 * Shows a row of rounded status pills in a RecyclerView, one per question. Each pill is tinted by
 * its question status, drawn with a blue border when active, and struck through when skipped.
 * Callers either replace the whole list with updatePillList or swap one entry with updatePillData,
 * and both rebind every row. A pill flagged for animation first plays a Lottie clip and then
 * paints its final look. It also clears its own flag in the shared list, so later rebinds skip the
 * clip.
 */
package com.quadator.compete.ui.views.pills

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadator.compete.R
import com.quadator.compete.databinding.ItemCompeteStatusPillBinding
import com.quadator.compete.ui.views.pills.CompeteStatusPillBar.DIRECTION
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.compete.utils.onAnimationEnd
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompetePillListAdapter : RecyclerView.Adapter<CompetePillListAdapter.PillViewHolder>() {
    /**
     * Holds the same list object passed to updatePillList, so the flag cleared in bind is also
     * visible to whoever passed that list in.
     */
    internal var listOfPills: MutableList<CompeteStatusPillBar.PillData> = mutableListOf()
    /**
     * Used only to choose the animation's rotation.
     */
    private var direction: DIRECTION = DIRECTION.LEFT_TO_RIGHT

    fun updatePillList(
        listOfPills: MutableList<CompeteStatusPillBar.PillData>,
        direction: DIRECTION
    ) {
        this.listOfPills = listOfPills
        this.direction = direction
        notifyDataSetChanged()
    }

    fun updatePillData(position: Int, pill: CompeteStatusPillBar.PillData) {
        // An out-of-range index is logged and ignored instead of throwing; on an empty list every
        // position is ignored.
        if (position < 0 || position >= itemCount) {
            UnLog.d("COMPETE_GAME_PLAY", "updatePillData: PillAdapter: position: $position")
            UnLog.d("COMPETE_GAME_PLAY", "updatePillData: PillAdapter: List: $listOfPills")
            return
        }
        listOfPills[position] = pill
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillViewHolder {
        return PillViewHolder(
            ItemCompeteStatusPillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        holder.bind(listOfPills[position], position)
    }

    override fun getItemCount(): Int = listOfPills.size

    inner class PillViewHolder(val binding: ItemCompeteStatusPillBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            pill: CompeteStatusPillBar.PillData,
            position: Int
        ) {
            val solidBackground = R.drawable.bg_compete_rounded_solid
            // Default look: solid shape tinted with the status color; the branches below may
            // override it.
            var backgroundResource: Int = solidBackground
            var colorRes: Int = pill.status.color

            // Active is checked before status, so an active skipped pill gets the blue border and
            // no strike.
            if (pill.isActive) {
                binding.ivStrike.visibility = View.GONE
                backgroundResource = R.drawable.bg_compete_rounded_border
                colorRes = R.color.color_compete_blue
            } else if (pill.status == CompeteQuestionStatus.SKIPPED) {
                binding.ivStrike.visibility = View.VISIBLE
            } else {
                binding.ivStrike.visibility = View.GONE
            }

            // Active pills never animate, even when showAnimation is set.
            if (pill.showAnimation && !pill.isActive) {
                val animationResource = getLottieForStatus(pill.status)
                if (animationResource != null) {
                    // A rotation of 180 mirrors the clip so it plays in the bar's right-to-left
                    // direction.
                    binding.pillLottie.rotation = when (direction) {
                        DIRECTION.LEFT_TO_RIGHT -> 0f
                        DIRECTION.RIGHT_TO_LEFT -> 180f
                    }
                    // While the clip plays, the pill is painted transparent so only the animation
                    // shows.
                    fillColor(solidBackground, android.R.color.transparent)
                    binding.pillLottie.setAnimation(animationResource)
                    // Once the animation finishes, show the final pill state and stop replaying it
                    binding.pillLottie.onAnimationEnd {
                        binding.pillLottie.hide()
                        fillColor(backgroundResource, colorRes)
                        // Marking the pill as already animated in the list means a later rebind
                        // shows its final state directly. The index is the one captured at bind
                        // time, so the list is only updated while it still holds this pill there.
                        if (position < listOfPills.size && listOfPills[position] == pill) {
                            listOfPills[position] = pill.copy(showAnimation = false)
                        }
                    }
                    binding.pillLottie.show()
                    binding.pillLottie.playAnimation()
                    // Skips the static paint below; the final look is applied in the end callback
                    // instead.
                    return
                }
            }
            // Reached when no animation is requested, when the pill is active, or when the status
            // has no clip.
            binding.pillLottie.hide()
            fillColor(backgroundResource, colorRes)
        }

        fun fillColor(drawable: Int, color: Int) {
            binding.pill.setBackgroundResource(drawable)
            binding.pill.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, color))
        }

        /**
         * Only CORRECT, INCORRECT and SKIPPED have clips; any other status returns null, and the
         * pill is drawn statically.
         */
        fun getLottieForStatus(status: CompeteQuestionStatus): Int? {
            return when (status) {
                CompeteQuestionStatus.CORRECT -> R.raw.lottie_compete_correct_pill
                CompeteQuestionStatus.INCORRECT -> R.raw.lottie_compete_incorrect_pill
                CompeteQuestionStatus.SKIPPED -> R.raw.lottie_compete_skipped_pill
                else -> null
            }
        }
    }
}
