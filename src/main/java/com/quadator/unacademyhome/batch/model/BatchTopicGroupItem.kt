/*
 * Renders one topic row in an Epoxy list, switching its look and behaviour on whether
 * data.hasLessons is true. bind runs four steps in turn. Each step reads the same data attribute
 * and writes to views cached by ViewHolder.bindView: the click handler, the heading text and
 * colour, the arrow or soon label, and the icon colours. A null data, or a hasLessons that is
 * false or null, gives the locked look: secondary colours, a soon label and a click that does
 * nothing.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class BatchTopicGroupItem : EpoxyModelWithHolder<BatchTopicGroupItem.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.topic_group_item

    @EpoxyAttribute
    var gotoTopicDetails : (() -> Unit)? = null

    @EpoxyAttribute
    var selectedTopologyUid : String? = null

    @EpoxyAttribute
    var colorUtils: ColorUtils? = null

    @EpoxyAttribute
    var data: TopologyChildrenData? =null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        setupHeadingText(holder)
        setState(holder)
        setupIcon(holder)
    }

    fun setupIcon(holder: ViewHolder){
        val context = holder.root.context
        // Anything but an explicit true takes this branch, matching the other steps; only
        // hasLessons == true reaches the else branch.
        if (data?.hasLessons != true){
            holder.notesBg.setBackgroundColor(context.getColorFromAttr(R.attr.colorBlueCard))
            holder.notesIcon.setColorTint(R.attr.colorTextSecondary)
        }else{
            // With a null colorUtils the background is left untouched, so a recycled view keeps
            // the colour from its previous bind.
            colorUtils?.let {
                holder.notesBg.setBackgroundColor(it.getHashedColor(selectedTopologyUid))
            }
            holder.notesIcon.setColorTint(R.attr.colorPureWhite)
        }
    }

    fun setOnClickListner(holder: ViewHolder){
        if (data?.hasLessons == true){
            holder.root.setOnClickListener {
                gotoTopicDetails?.invoke()
            }
        }else{
            // This no-op listener still replaces any listener from an earlier bind, so a recycled
            // view cannot fire gotoTopicDetails for a row without lessons.
            holder.root.setOnClickListener {
                // to ignore click listner
            }
        }
    }

    fun setupHeadingText(holder: ViewHolder){
        // A null data or name leaves the heading empty.
        holder.headingText.text = data?.name
        val context = holder.root.context
        if (data?.hasLessons == true){
            holder.headingText.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }else{
            holder.headingText.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))

        }
    }

    fun setState(holder: ViewHolder){
        // Each branch shows one view and hides the other, so a recycled holder never shows both
        // the arrow and the soon label.
        if (data?.hasLessons == true){
            holder.rightArrow.show()
            holder.soonText.hide()
        }else{
            holder.rightArrow.hide()
            holder.soonText.show()

        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root : View
        lateinit var headingText : TextView
        lateinit var notes : CardView
        lateinit var rightArrow : ImageView
        lateinit var soonText : View
        lateinit var notesIcon : ImageView
        lateinit var notesBg : View

        /**
         * Runs once per holder before any bind; the lateinit fields throw if they are read
         * earlier.
         */
        override fun bindView(itemView: View) {
            root = itemView
            headingText = root.findViewById(R.id.heading_text)
            notes = root.findViewById(R.id.notes)
            rightArrow = root.findViewById(R.id.right_arrow)
            soonText = root.findViewById(R.id.soon_text)
            notesIcon = root.findViewById(R.id.notes_icon)
            notesBg = root.findViewById(R.id.notes_bg)
        }
    }
}
