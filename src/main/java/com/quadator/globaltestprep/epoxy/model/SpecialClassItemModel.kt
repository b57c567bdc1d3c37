/*
 * Binds one special-class record to a recycled card layout for an Epoxy list. The holder looks up
 * the child views once. Then bind() runs a fixed sequence of helpers, each reading the shared data
 * attribute and setting, clearing, showing or hiding its own views. Views can be reused for
 * another item, so a helper sets or hides its view on both branches instead of leaving it as it
 * was.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.util.getCoverImage
import java.util.Locale

@EpoxyModelClass
abstract class SpecialClassItemModel : EpoxyModelWithHolder<SpecialClassItemModel.LiveClassViewHolder>() {

    @EpoxyAttribute
    lateinit var data: SpecialClass
    @EpoxyAttribute
    var onClassClick: ((SpecialClass) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.paddingless_special_class_card

    /**
     * Each step touches its own views, so the order matters only for the layout changes made in
     * setTopicTextBlock.
     */
    override fun bind(holder: LiveClassViewHolder) {
        super.bind(holder)

        setEducatorName(holder)

        hideInfoTextBlock(holder)

        loadThumbNail(holder)

        setTopicTextBlock(holder)

        setItemName(holder)

        setLiveTag(holder)

        setLanguageText(holder)

        setOnClicks(holder)
    }

    fun setLiveTag(holder: LiveClassViewHolder) {
        // A null isLive counts as not live, so the tag is hidden.
        val isLive = data.isLive
        val nextAttendance = data.nextSession?.properties?.attendance
        (if (isLive == true) holder.liveTag.show() else holder.liveTag.hide())
        // The viewer count shows only above 20: an attendance of 21 is displayed, while 20 or null
        // hides it.
        if (nextAttendance != null && nextAttendance > 20) {
            holder.liveCount.show()
            setLiveCount(holder, nextAttendance)
        } else {
            holder.liveCount.hide()
        }
    }

    fun setLiveCount(holder: LiveClassViewHolder, count: Int) {
        holder.liveCountText.text = count.toString()
    }

    fun setItemName(holder: LiveClassViewHolder) {
        val name = data.name
        // Null clears both the title and the thumbnail's accessibility text, so a recycled view
        // does not keep the previous item's name.
        if (name != null) {
            holder.itemName.text = name
            holder.thumbnail.contentDescription = name
        } else {
            holder.itemName.text = null
            holder.thumbnail.contentDescription = null
        }
    }

    fun loadThumbNail(holder: LiveClassViewHolder) {
        val ctx = holder.root.context
        // With no topic groups the name is empty, and the header colour is still derived from that
        // empty string.
        val topicName = data.topicGroups?.getOrNull(0)?.name.orEmpty()
        val headerColor = ContextCompat.getColor(ctx, topicName.getColorForText())
        holder.thumbnail.setData(
            UnCourseThumbnail.Data.SpecialClassLarge(
                data.getCoverImage(),
                headerColor
            )
        )
    }

    fun setEducatorName(holder: LiveClassViewHolder) {
        val educator = data.author
        val context = holder.root.context

        if (educator != null) {
            val firstName = educator.firstName
            val lastName = educator.lastName
            // Joins the first and last name through the a_space_b format string; a missing author
            // clears the field instead.
            holder.educatorName.text =
                context.getString(R.string.a_space_b, firstName, lastName)
        } else {
            holder.educatorName.text = null
        }
    }

    fun hideInfoTextBlock(holder: LiveClassViewHolder) {
        holder.infoTextBlock.hide()
    }

    fun setTopicTextBlock(holder: LiveClassViewHolder) {
        // The topic label appears only when the first group has a non-empty name; otherwise it is
        // hidden.
        if (data.topicGroups.isNullOrEmpty().not()) {
            val topicName = data.topicGroups?.get(0)?.name
            if (topicName.isNullOrEmpty().not()) {
                holder.topicName.show()
                holder.topicName.text = topicName?.uppercase(Locale.getDefault())
                topicName?.let { holder.topicName.setColorForText(it) }
                // Only this branch rewrites the container's layout params, making it full width
                // and 96dp high.
                val heightIs96dp =
                    holder.valuesContainer.context.resources.getDimension(R.dimen.dp_96).toInt()
                val valuesContainerParams = holder.valuesContainer.layoutParams
                valuesContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                valuesContainerParams.height = heightIs96dp
                holder.valuesContainer.layoutParams = valuesContainerParams
            } else {
                holder.topicName.hide()
            }
        } else {
            holder.topicName.hide()
        }
    }

    fun setLanguageText(holder: LiveClassViewHolder) {
        // The language label is a short label from LanguageUtils; with no language set, the view
        // is hidden.
        data.language?.let {
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(it)
            holder.languageText.show()
        }
            ?: run { holder.languageText.hide() }
    }

    fun setOnClicks(holder: LiveClassViewHolder) {
        holder.root.setOnClickListener {
            // The lambda reads data when the tap happens, so it passes the record bound at that
            // moment.
            onClassClick?.invoke(data)
        }
    }

    /**
     * Fields are filled by bindView when the holder is created, before any bind call uses them.
     */
    inner class LiveClassViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var educatorName: TextView
        lateinit var infoTextBlock: TextView
        lateinit var topicName: TextView
        lateinit var thumbnail: UnCourseThumbnail
        lateinit var itemName: TextView
        lateinit var liveTag: View
        lateinit var liveCount: View
        lateinit var liveCountText: TextView
        lateinit var languageText: TextView
        lateinit var valuesContainer: LinearLayout
        override fun bindView(itemView: View) {
            root = itemView
            educatorName = root.findViewById(R.id.tv_educator_name)
            infoTextBlock = root.findViewById(R.id.info_text_block)
            topicName = root.findViewById(R.id.tv_topic_name)
            thumbnail = root.findViewById(R.id.unet_avatar)
            itemName = root.findViewById(R.id.tv_item_name)
            liveTag = root.findViewById(R.id.live_tag)
            // The count container is searched for inside liveTag, so it is drawn only while the
            // tag itself is visible.
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            liveCountText = liveCount.findViewById(R.id.tv_live_count)
            languageText = root.findViewById(R.id.tv_language_text)
            valuesContainer = root.findViewById(R.id.values_container)
        }
    }
}
