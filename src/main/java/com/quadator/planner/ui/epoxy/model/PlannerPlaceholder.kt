/*
 * Shows a shimmer loading placeholder from a fixed layout. The model has no attributes, so every
 * instance binds the same way. Its holder looks up the shimmer views once per created view so that
 * other code can reach them.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.quadator.planner.R

@EpoxyModelClass
abstract class PlannerPlaceholder : EpoxyModelWithHolder<PlannerPlaceholder.PlannerPlaceholderViewHolder>() {

    public override fun getDefaultLayout(): Int = R.layout.sample_planner_shimmer_placeholder

    inner class PlannerPlaceholderViewHolder : EpoxyHolder() {
        lateinit var firstDividerShimmer: View
        lateinit var secondDividerShimmer: View
        lateinit var dateShimmer: View
        lateinit var shimmerContainer: ConstraintLayout
        lateinit var shimmerFrameLayout: ShimmerFrameLayout

        /**
         * Every lookup is assigned to a non-null lateinit field, so a missing id in the layout
         * makes bindView throw.
         */
        override fun bindView(itemView: View) {
            firstDividerShimmer = itemView.findViewById(R.id.v_divCard_div1_shimmer)
            secondDividerShimmer = itemView.findViewById(R.id.v_divCard_div2_shimmer)
            dateShimmer = itemView.findViewById(R.id.tv_date_planner_shimmer)
            shimmerContainer = itemView.findViewById(R.id.shimmer_container)
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container)
        }
    }
}
