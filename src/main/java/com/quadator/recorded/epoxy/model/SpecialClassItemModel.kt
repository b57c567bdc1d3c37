/*
 * Fills one special-class card from a SpecialClass. bind runs a fixed series of setters, each
 * reading the data attribute and writing one part of the holder's views, then wires the card click
 * to onClassClick. LiveClassViewHolder looks up its views once in bindView, so the setters depend
 * on that having run. Each setter sets or clears and hides its view in both branches, so a
 * recycled holder keeps nothing from the previous item.
 */
package com.quadator.recorded.epoxy.model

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
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.SpecialClass
import com.quadator.recorded.util.getCoverImage
import java.util.Locale

@EpoxyModelClass
abstract class SpecialClassItemModel: EpoxyModelWithHolder<SpecialClassItemModel.LiveClassViewHolder>() {

    override fun getDefaultLayout() = R.layout.item_recorded_paddingless_special_class_card

    /**
     * Must be set before bind, or reading it throws UninitializedPropertyAccessException; as a
     * hashed attribute, a SpecialClass that is not equal makes Epoxy rebind the model.
     */
    @EpoxyAttribute
    lateinit var data: SpecialClass

    /**
     * DoNotHash keeps the lambda out of the model's equality, so a new lambda instance alone
     * causes no rebind; when null, clicks do nothing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClassClick: ((SpecialClass) -> Unit)? = null

    override fun bind(holder: LiveClassViewHolder) {
        super.bind(holder)
        setEducatorName(holder)
        // The info block is hidden on every bind, and nothing in this model shows it again.
        hideInfoTextBlock(holder)
        loadThumbNail(holder)
        setTopicTextBlock(holder)
        setItemName(holder)
        setLiveTag(holder)
        setLanguageText(holder)
        setOnClicks(holder)
    }

    /**
     * The tag is shown only when isLive is exactly true; null and false both hide it.
     */
    fun setLiveTag(holder: LiveClassViewHolder) {
        val isLive = data.isLive
        val attendance = data.nextSession?.properties?.attendance
        if (isLive == true) {
            holder.liveTag.show()
        } else {
            holder.liveTag.hide()
        }

        // The viewer count appears only above 20: attendance 21 shows "21", while 20 or a missing
        // next session hides it.
        if (attendance != null && attendance > 20) {
            holder.liveCount.show()
            setLiveCount(holder, attendance)
        } else {
            holder.liveCount.hide()
        }

    }

    fun setLiveCount(holder: LiveClassViewHolder, liveCount: Int) {
        holder.liveCountText.text = liveCount.toString()
    }

    /**
     * The name also serves as the thumbnail's content description; a null name clears both.
     */
    fun setItemName(holder: LiveClassViewHolder) {
        val itemName = data.name
        if (itemName != null) {
            holder.itemName.text = itemName
            holder.thumbnail.contentDescription = itemName
        } else {
            holder.itemName.text = null
            holder.thumbnail.contentDescription = null
        }
    }

    /**
     * The tint comes from the first topic group's name, or an empty name when there is none,
     * passed through getColorForText as a colour resource id.
     */
    fun loadThumbNail(holder: LiveClassViewHolder) {
        val context = holder.root.context
        val topicName = data.topicGroups?.getOrNull(0)?.name.orEmpty()
        val colorValue = ContextCompat.getColor(context, topicName.getColorForText())
        holder.thumbnail.setData(UnCourseThumbnail.Data.SpecialClassLarge(data.getCoverImage(), colorValue))
    }

    /**
     * With an author, the first and last names are format arguments to a_space_b; without one, the
     * text is cleared.
     */
    fun setEducatorName(holder: LiveClassViewHolder) {
        val author = data.author
        val context = holder.root.context
        author?.apply {
            holder.educatorName.text = context.getString(R.string.a_space_b, firstName, lastName)
        } ?: kotlin.run {
            holder.educatorName.text = null
        }
    }

    fun hideInfoTextBlock(holder: LiveClassViewHolder) {
        holder.infoTextBlock.hide()
    }

    /**
     * Takes the first topic group's name; a null or empty list, a null first entry, or a null or
     * empty name hides the label. When shown, the name is upper-cased in the default locale,
     * coloured by setColorForText, and valuesContainer is set to full width and the dp_96 height.
     */
    fun setTopicTextBlock(holder: LiveClassViewHolder) {
        var topicName: String? = null
        data.topicGroups?.apply {
            if (isNotEmpty()) {
                topicName = this[0]?.name
            }
        }

        topicName?.let { topic ->
            if (topic.isNotEmpty()) {
                holder.topicName.show()
                holder.topicName.text = topic.uppercase(Locale.getDefault())
                holder.topicName.setColorForText(topic)
                val layoutParams = holder.valuesContainer.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // getDimension returns pixels as a float that toInt truncates, for example 96dp at
                // density 2.625 gives 252.
                layoutParams.height = holder.valuesContainer.context.resources.getDimension(R.dimen.dp_96).toInt()
                holder.valuesContainer.layoutParams = layoutParams
            } else {
                holder.topicName.hide()
            }
        } ?: kotlin.run {
            holder.topicName.hide()
        }
    }

    /**
     * A null language hides the view; otherwise it shows the short label from LanguageUtils.
     */
    fun setLanguageText(holder: LiveClassViewHolder) {
        if (data.language != null) {
            data.language?.let {
                holder.languageText.text = LanguageUtils.getLanguageShortLabel(it)
                holder.languageText.show()
            }
        } else {
            holder.languageText.hide()
        }

    }

    /**
     * The listener reads data and onClassClick at click time, not at bind time.
     */
    fun setOnClicks(holder: LiveClassViewHolder) {
        holder.root.setOnClickListener {
            onClassClick?.invoke(data)
        }
    }

    inner class LiveClassViewHolder: EpoxyHolder() {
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

        /**
         * liveCount is looked up inside liveTag and liveCountText inside liveCount, so the layout
         * must nest those ids that way.
         */
        override fun bindView(itemView: View) {
            root = itemView
            educatorName = root.findViewById(R.id.tv_educator_name)
            infoTextBlock = root.findViewById(R.id.info_text_block)
            topicName = root.findViewById(R.id.tv_topic_name)
            thumbnail = root.findViewById(R.id.unet_avatar)
            itemName = root.findViewById(R.id.tv_item_name)
            liveTag = root.findViewById(R.id.live_tag)
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            liveCountText = liveCount.findViewById(R.id.tv_live_count)
            languageText = root.findViewById(R.id.tv_language_text)
            valuesContainer = root.findViewById(R.id.values_container)
        }
    }
}
