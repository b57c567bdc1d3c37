/*
 * Binds an educator chip showing an avatar and a name, with a selected state and a tap callback.
 * On bind the model copies the chip data into the views and sets the root's selected state. It
 * also picks primary or secondary text color from the selected flag. Unbinding clears the click
 * listener.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.LayoutEducatorChipBinding
import com.quadator.syllabus.epoxy.EducatorChipData

@EpoxyModelClass
abstract class EducatorChipModel : EpoxyModelWithHolder<EducatorChipModel.ViewHolder>() {

    @EpoxyAttribute
    var chipData: EducatorChipData? = null
    @EpoxyAttribute
    var selected: Boolean = false
    /**
     * DoNotHash leaves the lambda out of model equality, so a fresh lambda on each build does not
     * by itself force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_educator_chip

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Avatar and name are written only when chipData is non-null.
            chipData?.let {
                ivEducator.setImageSource(it.avatar)
                tvEducatorName.text = it.name
            }
            // The root's selected state lets state-aware backgrounds follow the flag, while the
            // text color below is set by hand.
            root.isSelected = selected
            root.setOnClickListener {
                onClick?.invoke()
            }
            // The text color is set in both branches, so a recycled chip never keeps the previous
            // chip's color.
            if (selected) {
                tvEducatorName.setTextColor(tvEducatorName.context.getColorFromAttr(R.attr.colorTextPrimary))
            } else {
                tvEducatorName.setTextColor(tvEducatorName.context.getColorFromAttr(R.attr.colorTextSecondary))
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutEducatorChipBinding
        override fun bindView(itemView: View) {
            binding = LayoutEducatorChipBinding.bind(itemView)
        }
    }
}
