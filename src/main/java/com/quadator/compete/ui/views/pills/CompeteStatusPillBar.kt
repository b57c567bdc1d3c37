/*
 * Shows a horizontal row of question-status pills in a RecyclerView inflated into this
 * ConstraintLayout. For right-to-left, the list is stored and sent to the adapter in reversed
 * order. Single-pill updates take positions in the caller's order and are mirrored into the stored
 * order. Direction is read only when the list is set or a pill is updated, so set it before
 * calling setPillsList.
 */
package com.quadator.compete.ui.views.pills

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.compete.databinding.LayoutCompeteStatusPillBarBinding
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.consumption.basestylemodule.recyclerview.itemdecorators.GenericSpacingItemDecoration
import com.quadator.designsystem.platform.utils.dpToPx

class CompeteStatusPillBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val binding =
        LayoutCompeteStatusPillBarBinding.inflate(LayoutInflater.from(context), this)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = CompetePillListAdapter()
    private var listOfPills: MutableList<PillData> = mutableListOf()
    private var direction: DIRECTION = DIRECTION.LEFT_TO_RIGHT

    init {
        binding.pillRecyclerview.layoutManager = layoutManager
        binding.pillRecyclerview.addItemDecoration(
            GenericSpacingItemDecoration(
                0,
                context.dpToPx(3f),
                0
            )
        )
        binding.pillRecyclerview.adapter = adapter
    }

    /**
     * Pills already shown are not reordered; the new value applies from the next setPillsList or
     * updatePillData.
     */
    fun setDirection(direction: DIRECTION) {
        this.direction = direction
    }

    fun setPillsList(listOfPills: List<PillData>) {
        this.listOfPills = when (direction) {
            DIRECTION.LEFT_TO_RIGHT -> listOfPills.toMutableList()
            // asReversed gives a reversed view and toMutableList copies it, so the stored list
            // does not follow later changes to the caller's list.
            DIRECTION.RIGHT_TO_LEFT -> listOfPills.asReversed().toMutableList()
        }
        adapter.updatePillList(this.listOfPills, direction)
    }

    fun updatePillData(position: Int, pillData: PillData) {
        // Positions outside the adapter's current items, including negatives and any call on an
        // empty bar, are ignored silently.
        if (position !in 0 until adapter.itemCount)
            return
        // The stored list is reversed for right-to-left, so mirror the index
        val finalPosition = when (direction) {
            DIRECTION.LEFT_TO_RIGHT -> position
            // With 5 pills, position 1 maps to index 3.
            DIRECTION.RIGHT_TO_LEFT -> listOfPills.size - 1 - position
        }
        adapter.updatePillData(finalPosition, pillData)
    }

    data class PillData(
        val status: CompeteQuestionStatus,
        val isActive: Boolean = false,
        val showAnimation: Boolean = false
    )

    enum class DIRECTION { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
}
