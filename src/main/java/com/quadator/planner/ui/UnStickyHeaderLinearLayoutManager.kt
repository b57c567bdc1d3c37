package com.quadator.planner.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The planner list's vertical layout manager without sticky headers: PlannerEpoxyControllerV2
 * pins no rows, so the list scrolls as a plain vertical list.
 */
class UnStickyHeaderLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)
