/*
 * An Epoxy model for a selectable topic pill. bind shows the title and icon from data and sets the
 * card stroke colour from theme attributes according to showSelected. The root click goes to
 * onClick, and unbind removes that listener.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.databinding.TopicPillButtonBinding

@EpoxyModelClass
abstract class TopicPillButtonModel:EpoxyModelWithHolder<TopicPillButtonModel.TopicPillButtonModelViewHolder>() {

    /**
     * These are marked as Epoxy attributes, so the generated subclass uses them when deciding
     * whether the model changed.
     */
    @EpoxyAttribute var data: Data? = null
    @EpoxyAttribute var showSelected: Boolean = false
    @EpoxyAttribute var onClick:(()->Unit)?= null
    override fun getDefaultLayout() = R.layout.topic_pill_button

    override fun createNewHolder(parent: ViewParent): TopicPillButtonModelViewHolder {
        return TopicPillButtonModelViewHolder()
    }

    override fun bind(holder: TopicPillButtonModelViewHolder) {
        super.bind(holder)

        with(holder.binding){
            data?.let {
                tvTitle.text = it.title
                ivIcon.setImageSource(it.topicImageSource)
                topicPillCv.apply {
                    // The selected state uses the primary text colour for the stroke, and the
                    // unselected state uses the divider colour.
                    val color = if(showSelected) root.context.getColorFromAttr(R.attr.colorTextPrimary) else root.context.getColorFromAttr(R.attr.supportingColorDivider)
                    setStrokeColor(color)
                }
            }
            // The click listener is set outside the data block, so it is attached even when data
            // is null.
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: TopicPillButtonModelViewHolder) {
        // Clearing the listener stops a recycled view from invoking this model's onClick.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * The model always occupies 6 spans of the grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int)= 6

    data class Data(
        val title:String,
        val topicImageSource: ImageSource
    )

    class TopicPillButtonModelViewHolder : EpoxyHolder(){
        lateinit var binding: TopicPillButtonBinding
        override fun bindView(itemView: View) {
            binding = TopicPillButtonBinding.bind(itemView)
        }
    }
}
