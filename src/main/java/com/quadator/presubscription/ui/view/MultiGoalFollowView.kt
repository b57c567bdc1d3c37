/*
 * A dismissible card that lists suggested goals, with each goal shown as a follow row. setData
 * fills in the header texts and rebuilds the list from scratch, creating one item view per entry
 * and passing the same updated flag to every row. Taps are passed outward: the cancel icon calls
 * onCancelPress, and a follow tap on any row calls onGoalFollowPress with that goal's uid.
 */
package com.quadator.presubscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.MultiGoalFollowBinding
import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeRowData

class MultiGoalFollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onCancelPress: (() -> Unit)? = null
    var onGoalFollowPress: ((offeringUid: String) -> Unit)? = null

    private val binding = MultiGoalFollowBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.ivCancel.addTapEffect()
        binding.root.setBackgroundResource(R.drawable.rounded_8dp_background)
        binding.ivCancel.setOnClickListener {
            onCancelPress?.invoke()
        }
    }

    fun setData(
        header: String,
        subHeader: String,
        suggestedGoals: List<MultiGoalFollowNudgeRowData>,
        updated: Boolean
    ) {
        binding.apply {
            tvHeader.text = header
            tvSubHeader.text = subHeader
            // Rows from an earlier call are removed so that repeated setData calls do not append
            // duplicates. An empty list leaves the container with no rows.
            vgGoalsContainer.removeAllViews()
            suggestedGoals.forEach {
                vgGoalsContainer.addView(
                    MultiGoalFollowItemView(vgGoalsContainer.context).apply {
                        setData(
                            uid = it.goalUid,
                            name = it.goalName,
                            icon = ImageSource.UrlSource(it.goalIcon),
                            showFollowed = it.isFollowed,
                            updated = updated
                        )
                        // The tap is forwarded through the outer property when it happens, so
                        // reassigning onGoalFollowPress later also affects rows that already
                        // exist.
                        onFollowPress = {
                            this@MultiGoalFollowView.onGoalFollowPress?.invoke(it)
                        }
                    }
                )
            }
        }
    }
}
