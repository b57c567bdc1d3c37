/*
 * Shows a shimmer loading card in the planner list. The holder looks up the placeholder's views,
 * and bind adds nothing to the base call, so all visible content comes from the layout.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class PlannerPlaceholder :
    EpoxyModelWithHolder<PlannerPlaceholder.PlannerPlaceholderViewHolder>() {

    override fun getDefaultLayout() =
        R.layout.sample_planner_shimmer_placeholder

    /**
     * There is no per-item data, so every placeholder binds the same way.
     */
    override fun bind(view: PlannerPlaceholderViewHolder) {
        super.bind(view)

    }

    /**
     * Holds references to the shimmer layout's views, none of which bind reads or changes.
     */
    inner class PlannerPlaceholderViewHolder : EpoxyHolder() {
        lateinit var item1: View
        lateinit var item2: View
        lateinit var item3: View
        lateinit var item4: ConstraintLayout
        lateinit var shimmerFrameLayout: ShimmerFrameLayout

        override fun bindView(itemView: View) {
            item1 = itemView.findViewById(R.id.v_divCard_div1_shimmer)
            item2 = itemView.findViewById(R.id.v_divCard_div2_shimmer)
            item3 = itemView.findViewById(R.id.tv_date_planner_shimmer)
            item4 = itemView.findViewById(R.id.shimmer_container)
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container)
        }
    }

}
