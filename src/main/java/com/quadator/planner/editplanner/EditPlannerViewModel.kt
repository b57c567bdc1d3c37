/*
 * Holds the fixed list of rows for the edit-planner sheet and maps a tapped row's id to its
 * action.
 */
package com.quadator.planner.editplanner

import android.content.Context
import javax.inject.Inject

import androidx.lifecycle.ViewModel

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.planner.R
import com.quadator.planner.buildplanner.ui.BuildPlannerActivity

class EditPlannerViewModel @Inject constructor() : ViewModel() {
    /**
     * NONE skips locking, so the list must be first read from a single thread, as the fragment
     * does in onViewCreated.
     */
    val items: List<EditPlannerItemView.Data> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            EditPlannerItemView.Data(
                ImageSource.DrawableSource(R.drawable.ic_educator),
                "Browse educators to follow",
                ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
                0
            ),
        )
    }

    fun onItemClick(context: Context, item: EditPlannerItemView.Data) {
        // Id 0 opens BuildPlannerActivity; any other id does nothing.
        when (item.id) {
            0 -> BuildPlannerActivity.startActivity(context)
        }
    }
}
