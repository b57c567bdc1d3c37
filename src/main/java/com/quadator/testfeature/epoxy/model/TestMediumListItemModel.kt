/*
 * Renders a medium list row for a test item. bind passes the ListItem.Medium to the row's root
 * view, then styles the start icon as a circle tinted with the colour from getTestBgColor.
 * testStatus affects only that colour: completed or missed items take it from the theme, and every
 * other status takes it from a fixed colour resource.
 */
package com.quadator.testfeature.epoxy.model

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.testfeature.R
import com.quadator.testfeature.util.PlannerItemStatus
import android.view.View

@EpoxyModelClass
abstract class TestMediumListItemModel : EpoxyModelWithHolder<TestMediumListItemModel.ViewHolder>() {
    @EpoxyAttribute
    var testStatus: Int? = -1

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder) {
            with(binding) {
                data?.let {
                    root.setData(it)
                }
                // This block runs even when data is null. Because it runs after setData, its
                // background, tint and scale type are the last settings applied to the icon.
                with(imageStart) {
                    setBackgroundResource(R.drawable.circle)
                    tintBackground(getTestBgColor(context))
                    scaleType = ImageView.ScaleType.CENTER
                }
            }
        }
    }

    /**
     * A Completed or Missed status uses the theme attribute colorTextPrimary. Any other value,
     * including null or the default -1 unless a status value equals it, uses R.color.test through
     * ContextCompat.
     */
    fun getTestBgColor(context: Context): Int {
        return if (testStatus == PlannerItemStatus.Completed.value || testStatus == PlannerItemStatus.Missed.value) {
            context.getColorFromAttr(R.attr.colorTextPrimary)
        } else {
            ContextCompat.getColor(
                context,
                R.color.test,
            )
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.row_un_list_medium

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        /**
         * Found by id img_start in the row view, separately from binding, during bindView and so
         * before any bind.
         */
        lateinit var imageStart: AppCompatImageView

        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
            imageStart = itemView.findViewById(R.id.img_start)
        }
    }
}
