/*
 * Renders one month of a syllabus as a medium list row, with the month as its title, a
 * chapter-count line, an optional "soon" tag and a trailing chevron. The bound item is passed to a
 * click callback when the row is tapped. Epoxy calls bind with the attributes set on the model,
 * and the row is rebuilt in full each time. Unbind clears the click listener so a recycled view
 * drops the old model's callback. The holder creates the view binding once per inflated view.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.compete.R
import com.quadator.compete.data.models.SyllabusDataItem
import com.quadator.compete.data.models.getChapterCount
import com.quadator.compete.databinding.LayoutCompeteSyllabusMonthItemBinding
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.tag.TagSize

@EpoxyModelClass
abstract class CompeteSyllabusMonthlyItemModel : EpoxyModelWithHolder<CompeteSyllabusMonthlyItemModel.SyllabusMonthlyItemHolder>() {

    @EpoxyAttribute
    var syllabusData: SyllabusDataItem? = null

    @EpoxyAttribute
    var onItemClick: ((SyllabusDataItem?) -> Unit)? = null

    override fun bind(holder: SyllabusMonthlyItemHolder) {
        super.bind(holder)

        with(holder.binding) {
            // getChapterCount() yields a pair whose first value is a count and whose second is a
            // ready-made label. orZero turns missing data into a count of 0.
            val topicCount = syllabusData?.getChapterCount()?.first.orZero()
            var topicCountText = syllabusData?.getChapterCount()?.second

            // Fall back to a pluralized count when no label is provided
            if (topicCountText.isNullOrEmpty()) {
                // For example, a count of 3 with no label gives the plural string for quantity 3.
                // A count of 0 gives null, so no subtext is shown rather than a zero count.
                topicCountText = if (topicCount != 0) {
                    listItemSyllabus.context.resources.getQuantityString(
                        R.plurals.compete_chapter_count,
                        topicCount,
                        topicCount,
                    )
                } else {
                    null
                }
            }

            // The tag appears only when soon is exactly true; null or false gives no tag. Its
            // colours are resolved from theme attributes through the list item view.
            val tagData: TagData? = if (syllabusData?.soon == true) {
                TagData(
                    TagSize.SMALL,
                    listItemSyllabus.context.getString(R.string.compete_soon_text),
                    bgColor = MaterialColors.getColor(
                        listItemSyllabus,
                        R.attr.supportingColorDivider,
                    ),
                    textColor = MaterialColors.getColor(listItemSyllabus, R.attr.colorTextSecondary),
                )
            } else {
                null
            }

            // The month string serves as both title and id. A missing month becomes an empty
            // string for both.
            listItemSyllabus.setData(
                ListItem.Medium(
                    title = syllabusData?.month.orEmpty(),
                    id = syllabusData?.month.orEmpty(),
                    subText = topicCountText,
                    imageEnd = ImageSource.DrawableSource(
                        R.drawable.ic_right_chevron_24,
                    ),
                    tag = tagData,
                ),
            )

            listItemSyllabus.setOnClickListener {
                // syllabusData is read at tap time, and the callback may receive null.
                onItemClick?.invoke(syllabusData)
            }
        }
    }

    override fun unbind(holder: SyllabusMonthlyItemHolder) {
        super.unbind(holder)
        // Without this, a recycled view would keep invoking the previous model's callback.
        holder.binding.listItemSyllabus.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_compete_syllabus_month_item

    inner class SyllabusMonthlyItemHolder : EpoxyHolder() {
        /**
         * Epoxy sets this in bindView before bind runs, so bind can use it without a null check.
         */
        lateinit var binding: LayoutCompeteSyllabusMonthItemBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteSyllabusMonthItemBinding.bind(itemView)
        }
    }
}
