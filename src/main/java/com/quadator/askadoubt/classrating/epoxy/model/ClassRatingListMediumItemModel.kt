/*
 * Epoxy model that shows a medium list item with a selector background and forwards taps to an
 * optional callback.
 */
package com.quadator.askadoubt.classrating.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ClassRatingListMediumItemBinding
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class ClassRatingListMediumItemModel :
    EpoxyModelWithHolder<ClassRatingListMediumItemModel.Holder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With null data, setData is skipped and the view keeps its earlier content.
        holder.binding.itemView.apply {
            data?.let {
                setData(it)
            }

            // Toggles the selection state on every bind
            isSelected = !isSelected

            setBackgroundResource(R.drawable.class_rating_selector)

            // The listener reads onClick at tap time, so a null callback makes taps do nothing.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Clearing the listener drops the reference to this model's callback before the view is
     * reused.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.itemView.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.class_rating_list_medium_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ClassRatingListMediumItemBinding
        override fun bindView(itemView: View) {
            binding = ClassRatingListMediumItemBinding.bind(itemView)
        }
    }
}
