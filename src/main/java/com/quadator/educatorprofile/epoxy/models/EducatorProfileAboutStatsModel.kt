/*
 * Epoxy row that shows one stat: watch minutes, the last-30-days count and the title as text, plus
 * an icon chosen from the title. bind writes every field on each call, so null data sets all three
 * texts to null.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.data.remote.EducatorStatsModel
import com.quadator.educatorprofile.databinding.RowStatsBinding

@EpoxyModelClass
abstract class EducatorProfileAboutStatsModel : EpoxyModelWithHolder<EducatorProfileAboutStatsModel.Holder>() {

    @EpoxyAttribute
    var data: EducatorStatsModel? = null

    override fun getDefaultLayout() = R.layout.row_stats

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            watchMinCount.text = data?.watchMins
            last30DaysCount.text = data?.lastThirtyDays
            statsTitle.text = data?.title
            imgStart.setImageSourceWithVisibility(source = ImageSource.DrawableSource(getDrawableResource(data?.title)))
        }
    }

    @DrawableRes
    fun getDrawableResource(title: String?): Int =
        when (title) {
            "Watch mins" -> R.drawable.ic_ed_all_times
            "Lesson views" -> R.drawable.ic_ed_book
            else -> 0
        }

    inner class Holder : EpoxyHolder() {

        lateinit var binding: RowStatsBinding

        override fun bindView(itemView: View) {
            binding = RowStatsBinding.bind(itemView)
        }
    }
}
