/*
 * Binds a medium list row from the design system, sends row taps to onClick and can restyle the
 * row's start image as a tinted circle. When its view is first bound, the holder records the start
 * image's background, tint and scale type. Bind restores those values whenever topicGroupName is
 * null, so a recycled row does not keep a circle left by an earlier item.
 */
package com.quadator.notes.epoxy.models

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.notes.R

@EpoxyModelClass
abstract class MediumListItemModel : EpoxyModelWithHolder<MediumListItemModel.ViewHolder>() {
    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var topicGroupName: String? = null

    override fun getDefaultLayout() = R.layout.row_un_list_medium

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder.binding.root) {
            // With null data, setData is skipped and the row keeps whatever content the view
            // already holds.
            data?.let { setData(it) }

            // The listener is set even when onClick is null, and in that case a tap does nothing.
            setOnClickListener { onClick?.invoke() }
        }

        // The start image is restyled only when a topic group name is given: a centred image on a
        // circle, tinted with the colour resource picked for that name. Otherwise the layout's own
        // styling is put back.
        topicGroupName?.let {
            holder.imageStart.apply {
                setBackgroundResource(R.drawable.circle)
                tintBackground(ContextCompat.getColor(context, getColorForText(it)))
                scaleType = ImageView.ScaleType.CENTER
            }
        } ?: holder.imageStart.apply {
            background = holder.defaultBackground
            ViewCompat.setBackgroundTintList(this, holder.defaultBackgroundTint)
            scaleType = holder.defaultScaleType
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        // Only the click listener is cleared here; the start image keeps its styling until the
        // next bind sets it again.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        lateinit var imageStart: AppCompatImageView
        var defaultBackground: Drawable? = null
        var defaultBackgroundTint: ColorStateList? = null
        lateinit var defaultScaleType: ImageView.ScaleType
        /**
         * This runs when the holder is created, before any bind, so the captured values are the
         * layout's own styling and not a restyled circle.
         */
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
            imageStart = itemView.findViewById(R.id.img_start)
            defaultBackground = imageStart.background
            defaultBackgroundTint = ViewCompat.getBackgroundTintList(imageStart)
            defaultScaleType = imageStart.scaleType
        }
    }
}
