/*
 * Binds one topic row in a topic group list from TopologyChildrenData, with every visual and click
 * decision driven by the hasLessons flag. bind runs four steps in turn: the click listener, the
 * heading text and colour, the arrow or soon marker, and the notes icon colours. The ViewHolder
 * looks up its child views once, when the layout is inflated. The owner supplies the navigation
 * callback, the colour helper and the selected topology uid.
 */
package com.quadator.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class BatchTopicGroupItem() : EpoxyModelWithHolder<BatchTopicGroupItem.ViewHolder>() {
    /**
     * The entire topic group item data
     */
    @EpoxyAttribute
    var data: TopologyChildrenData? = null

    @EpoxyAttribute
    var gotoTopicDetails: (() -> Unit)? = null

    /**
     * Provides the hashed background color of the notes icon for each topic
     */
    @EpoxyAttribute
    var colorUtils: ColorUtils? = null

    @EpoxyAttribute
    var selectedTopologyUid: String? = null

    override fun getDefaultLayout(): Int {
        // Epoxy inflates this layout and hands it to ViewHolder.bindView, so it must contain every
        // id looked up there.
        return R.layout.topic_group_item
    }

    /**
     * All four steps read hasLessons; data with null hasLessons counts as having no lessons in
     * every step.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        setupHeadingText(holder)
        setState(holder)
        setupIcon(holder)
    }

    fun setupIcon(holder: ViewHolder) {
        val context = holder.root.context
        // Check for the flag hasLesson, if it is false make the colors disabled
        // State should be decided by only hasLessons
        if (data?.hasLessons != true) {
            holder.notesBg.setBackgroundColor(context.getColorFromAttr(R.attr.colorBlueCard))
            holder.notesIcon.setColorTint(R.attr.colorTextSecondary)
        } else {
            /** Background color is derived from the selected topology uid */
            colorUtils?.let {
                // The colour depends only on selectedTopologyUid, so rows given the same uid share
                // a colour; when colorUtils is null the background keeps its previous value.
                holder.notesBg.setBackgroundColor(it.getHashedColor(selectedTopologyUid))
            }
            holder.notesIcon.setColorTint(R.attr.colorPureWhite)
        }
    }

    fun setOnClickListner(holder: ViewHolder) {
        if (data?.hasLessons == true) {
            holder.root.setOnClickListener {
                gotoTopicDetails?.invoke()
            }
        } else {
            // Topics without lessons are not clickable
            holder.root.setOnClickListener { }
        }
    }

    fun setupHeadingText(holder: ViewHolder) {
        // Null data sets a null text, which the TextView shows as empty.
        holder.headingText.text = data?.name
        val context = holder.root.context
        if (data?.hasLessons == true) {
            holder.headingText.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        } else {
            holder.headingText.setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var headingText: TextView
        lateinit var notes: CardView
        lateinit var rightArrow: ImageView
        lateinit var soonText: View
        lateinit var notesIcon: ImageView
        lateinit var notesBg: View
        lateinit var root: View
        /**
         * Every lateinit field is assigned here and read by the bind steps, so bindView must run
         * before bind.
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

    fun setState(holder: ViewHolder) {
        // The arrow and the soon marker are mutually exclusive: a row with lessons shows the
        // arrow, and any other row shows the soon marker.
        if (data?.hasLessons == true) {
            holder.rightArrow.show()
            holder.soonText.hide()
        } else {
            holder.rightArrow.hide()
            holder.soonText.show()
        }
    }
}
