/*
 * Binds one week row of a batch schedule list from a WeekItem. The row shows a title and a
 * subheader that counts classes and tests according to which filter is on. It also shows a chevron
 * for whether the row is expanded, and a completion label with a progress bar. The Holder first
 * caches the view binding of the inflated layout, then bind reads data and writes every view, and
 * taps go to the onClick callback supplied by the owner.
 */
package com.quadator.batch.model

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.customModels.WeekItem
import com.quadator.batch.databinding.BatchScheduleWeekItemBinding
import com.quadator.batch.util.RecordedBatchScheduleUtils
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class BatchScheduleWeekItemModel : EpoxyModelWithHolder<BatchScheduleWeekItemModel.Holder>() {
    @EpoxyAttribute
    var data: WeekItem? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val ctx = holder.binding.root.context
        // With no data, bind returns before touching any view, so a recycled row keeps whatever
        // its previous bind wrote.
        val data = this.data ?: return
        with(holder.binding) {
            weekHeader.text = data.title
            // With exactly one filter on, the subheader shows a test-only or class-only count;
            // with both on or both off, the else branch shows both counts.
            if (data.isTestFilterApplied && !data.isClassFilterApplied) {
                weekSubHeader.text = RecordedBatchScheduleUtils.getWeekMetaTextForTest(ctx, data.noOfTests)
            } else if (data.isClassFilterApplied && !data.isTestFilterApplied) {
                weekSubHeader.text = RecordedBatchScheduleUtils.getWeekMetaTextForClass(ctx, data.noOfClasses)
            } else {
                weekSubHeader.text =
                    RecordedBatchScheduleUtils.getWeekMetaText(ctx, data.noOfClasses, data.noOfTests)
            }
            root.addTapEffect()
            // onClick is read when the tap happens, so a null callback makes the tap do nothing.
            root.setOnClickListener {
                onClick?.invoke()
            }
            /** If Dropdown is not visible, we set Chevron Icon to disable */
            if (data.isDropdownIconVisible) {
                // The up chevron marks an opened dropdown and the down chevron a closed one.
                if (data.showDropdownMenu) {
                    dropdown.setImageSource(ImageSource.DrawableSource(R.drawable.ic_up_chevron_24))
                } else {
                    dropdown.setImageSource(ImageSource.DrawableSource(R.drawable.ic_down_chevron_24))
                }
                /** Completed weeks show the meta text only, without the progress bar */
                if (data.progressPercentage == 100) {
                    metaText.show()
                    progress.isVisible = false
                    metaText.text = holder.binding.root.context.getString(R.string.complete)
                } else if (data.progressPercentage == 0) {
                    metaText.hide()
                    progress.isVisible = false
                } else {
                    /** Set the progress bar progress, show it and make the meta text visible */
                    metaText.show()
                    progress.show()
                    metaText.text = holder.binding.root.context.getString(R.string._s_percent, data.progressPercentage)
                    progress.progress = data.progressPercentage
                }
            } else {
                dropdown.setImageSource(ImageSource.DrawableSource(R.drawable.ic_down_disable_icon))
                /** In that case we hide the meta text and the progress bar */
                metaText.hide()
                progress.isVisible = false
            }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: BatchScheduleWeekItemBinding

        /**
         * Runs on the inflated layout before bind, which relies on binding already being set.
         */
        override fun bindView(itemView: View) {
            binding = BatchScheduleWeekItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.batch_schedule_week_item
}
