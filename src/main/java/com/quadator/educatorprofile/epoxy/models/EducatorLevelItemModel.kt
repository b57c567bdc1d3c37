/*
 * Renders one educator level row in an Epoxy list: bind copies the level label and description
 * from data into the row's views and picks an icon by matching the label text. The Holder creates
 * its view binding in bindView, which must run before bind reads it. When data is null, bind
 * changes nothing, so a recycled row keeps what it showed before.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.EducatorLevelModel
import com.quadator.educatorprofile.databinding.RowEducatorLevelBinding

@EpoxyModelClass
abstract class EducatorLevelItemModel : EpoxyModelWithHolder<EducatorLevelItemModel.Holder>() {
    @EpoxyAttribute
    var data: EducatorLevelModel? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            data?.let {
                tvLevelTitle.text = it.levelLabel
                tvLevelDescription.text = data?.description
                levelIcon.setImageSourceWithVisibility(
                    ImageSource.DrawableSource(
                        getDrawableResource(data?.levelLabel)
                    )
                )
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_educator_level
    }
    /**
     * Matching is exact and case-sensitive, so "Rising star" needs a lowercase s; any other label,
     * including null, yields 0.
     */
    fun getDrawableResource(iconTitle: String?): Int {
        return when (iconTitle) {
            "Star" -> R.drawable.ic_star_edp
            "Expert" -> R.drawable.ic_expert
            "Master" -> R.drawable.ic_master
            "Legend" -> R.drawable.ic_legend
            "Rising star" -> R.drawable.ic_rising_star
            else -> 0
        }
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Reading binding before bindView has run throws, because the property is lateinit.
         */
        lateinit var binding: RowEducatorLevelBinding
        override fun bindView(itemView: View) {
            binding = RowEducatorLevelBinding.bind(itemView)
        }
    }
}
