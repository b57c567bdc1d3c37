/*
 * Describes a separator row for the educator list as an Epoxy model: it names its layout, and its
 * holder binds the generated view binding once per inflated view. levelData is declared as an
 * Epoxy attribute, so Epoxy's generated code counts it in model equality, and a change to it makes
 * Epoxy rebind the row.
 */
package com.quadator.planner.buildplanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.planner.R
import com.quadator.planner.databinding.SeparatorBuildPlannerEducatorListBinding

@EpoxyModelClass
abstract class BuildPlannerEducatorListSeparatorItemModel : EpoxyModelWithHolder<BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder>() {

    @EpoxyAttribute
    var levelData: LevelData? = null

    override fun getDefaultLayout(): Int = R.layout.separator_build_planner_educator_list

    class BuildPlannerEducatorListSeparatorItemViewHolder : EpoxyHolder() {
        lateinit var binding: SeparatorBuildPlannerEducatorListBinding

        override fun bindView(itemView: View) {
            binding = SeparatorBuildPlannerEducatorListBinding.bind(itemView)
        }
    }
}
