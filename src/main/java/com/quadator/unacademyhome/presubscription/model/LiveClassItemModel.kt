/*
 * Binds one live-class `Datum` to a card view for an Epoxy list. `bind` runs a fixed series of
 * setters that fill the educator name, thumbnail, topic, title, live tag and count, language label
 * and click handler. Each setter writes to views that `LiveClassViewHolder` looks up once in
 * `bindView`. `carouselExpEnable` picks which of two layouts is inflated and is the only switch
 * that lets the topic label appear. A tap reports the class to `onClassClicked` only when both the
 * deck uid and the next session uid are present.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import java.util.Locale

@EpoxyModelClass(layout = R.layout.live_class_card)
abstract class LiveClassItemModel : EpoxyModelWithHolder<LiveClassItemModel.LiveClassViewHolder>() {

    @EpoxyAttribute
    var currentIndex:Int = 0

    @EpoxyAttribute
    var listSize:Int = 0

    /**
     * Must be assigned before `bind`, since every setter reads it; reading it unassigned throws
     * `UninitializedPropertyAccessException`.
     */
    @EpoxyAttribute
    lateinit var liveClassData: Datum

    /**
     * Only used when the class has a cover photo.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    /**
     * Receives a fixed type string, the lecture deck uid and the next session uid; when null,
     * tapping the card does nothing.
     */
    @EpoxyAttribute
    var onClassClicked: ((classType: String, name: String, classUid: String) -> Unit)? = null

    /**
     * When true, the card uses the paddingless layout, and the topic label can show with the
     * values container resized.
     */
    @EpoxyAttribute
    var carouselExpEnable: Boolean=false

    /**
     * Epoxy inflates the layout this returns; for example, `carouselExpEnable = true` gives
     * `paddingless_live_class_card`.
     */
    override fun getDefaultLayout(): Int = if(carouselExpEnable) {R.layout.paddingless_live_class_card}else{R.layout.live_class_card}

    /**
     * Holders are recycled, so the setters for the live tag, live count, topic and language set
     * visibility in both branches; a card never keeps the previous item's state for these.
     */
    override fun bind(holder: LiveClassViewHolder) {
        super.bind(holder)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        setEducatorName(holder)
        hideInfoTextBlock(holder)
        loadThumbNail(holder)
        setTopicTextBlock(holder)
        setItemName(holder)
        setLiveTag(holder)
        setLanguageText(holder)
        setOnClicks(holder)
    }

    /**
     * `isLive` is nullable, so a null value is treated as not live.
     */
    fun setLiveTag(holder: LiveClassViewHolder) {
        val isLive = liveClassData.isLive
        val attendance = liveClassData.nextSession?.properties?.attendance
        if(isLive==true){
            setVisibilityOfViewTag(holder.liveTag,true)
        }else{

            setVisibilityOfViewTag(holder.liveTag,false)
        }
        // The attendance count is only shown for more than 20 attendees
        if(attendance!=null && attendance > 20){
            setVisibilityOfViewTag(holder.liveCount,true)
            setLiveCount(holder,attendance)
        }else{
            setVisibilityOfViewTag(holder.liveCount,false)
        }

    }

    /**
     * `GONE` also removes the view's space from the layout, not just its drawing.
     */
    fun setVisibilityOfViewTag(
        view: View,
        shouldShow: Boolean
    ){
        if(shouldShow){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }

    fun setLiveCount(
        holder: LiveClassViewHolder,
        count: Int
    ){
        holder.liveCountText.text = count.toString()
    }

    /**
     * A null name clears the text, so a recycled card does not show the previous title.
     */
    fun setItemName(holder: LiveClassViewHolder) {
        liveClassData.name?.let {
            holder.itemName.text = it.toString()
        } ?: run { holder.itemName.text = "" }
    }

    /**
     * A load is requested only when `coverPhoto` is non-null.
     */
    fun loadThumbNail(holder: LiveClassViewHolder) {
        val context = holder.root.context
        if(liveClassData.coverPhoto!=null){
            imageLoader.load(Source.UrlSource(liveClassData.coverPhoto,-1),holder.thumbnail)
        }
    }

    /**
     * Joins the first and last name with one space and writes nothing when there is no author.
     */
    fun setEducatorName(holder: LiveClassViewHolder) {
        liveClassData.author?.let {
            val firstName = it.firstName
            val lastName = it.lastName
            holder.educatorName.text = "$firstName $lastName"
        }
    }

    /**
     * The info block is hidden on every bind of this card.
     */
    fun hideInfoTextBlock(holder: LiveClassViewHolder) {
        holder.infoTextBlock.hide()
    }

    /**
     * Uses only the first topic group. A name such as "physics" shows as "PHYSICS" under the
     * device's default locale. Showing it also makes the values container match the parent width
     * and sets its height to `dp_96`, converted to whole pixels by truncation.
     */
    fun setTopicTextBlock(holder: LiveClassViewHolder) {
        if(carouselExpEnable) {
            val topicList = liveClassData.topicGroups
            val topicName:String?
            if (topicList != null && topicList.isNotEmpty()) {
                val topic = liveClassData.topicGroups?.get(0)
                topicName = topic?.name
                if(topicName.isNullOrEmpty()) {
                    holder.topicName.hide()
                }else {
                    holder.topicName.show()
                    holder.topicName.text = topicName.uppercase(Locale.getDefault())
                    val layoutParams = holder.valuesContainer.layoutParams
                    layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = holder.valuesContainer.context.resources.getDimension(R.dimen.dp_96)
                            .toInt()
                    }
                    holder.valuesContainer.layoutParams = layoutParams
                }
            }else{
                holder.topicName.hide()
            }
        }else{
            holder.topicName.hide()
        }

    }

    /**
     * A non-null language is shown as its short label from `LanguageUtils`; a null language hides
     * the view.
     */
    fun setLanguageText(holder: LiveClassViewHolder) {
        liveClassData.language?.let {
            holder.languageText.visibility = View.VISIBLE
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(it)
        } ?: holder.languageText.hide()
    }

    /**
     * The uids are read when the tap happens, not when the listener is set.
     */
    fun setOnClicks(holder: LiveClassViewHolder) {
        holder.root.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val lectureDeckUid = liveClassData.uid
                val classUid = liveClassData.nextSession?.properties?.uid
                if(lectureDeckUid!=null&&classUid!=null){
                    onClassClicked?.invoke(
                        "special-class",
                        lectureDeckUid,
                        classUid
                    )
                }
            }
        })
    }

    /**
     * Inner, so each holder belongs to a model instance; view lookups happen once per inflated
     * view, not on every bind.
     */
    inner class LiveClassViewHolder : EpoxyHolder() {

        lateinit var root: View
         lateinit var educatorName: TextView
         lateinit var infoTextBlock: TextView
         lateinit var topicName: TextView
         lateinit var thumbnail: ImageView
         lateinit var itemName: TextView
         lateinit var liveTag: View
         lateinit var liveCount: View
         lateinit var liveCountText: TextView
        lateinit var languageText: TextView
        lateinit var valuesContainer:LinearLayout

        override fun bindView(itemView: View) {
            this.root = itemView
            educatorName = itemView.findViewById(R.id.tv_educator_name)
            infoTextBlock = root.findViewById(R.id.info_text_block)
            topicName = root.findViewById(R.id.tv_topic_name)
            thumbnail = root.findViewById(R.id.iv_thumbnail)
            itemName = root.findViewById(R.id.tv_item_name)
            liveTag = root.findViewById(R.id.live_tag)
            // Looked up inside `live_tag`, so the count views must sit inside that tag in the
            // layout.
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            liveCountText = liveCount.findViewById(R.id.tv_live_count)
            languageText = root.findViewById(R.id.tv_language_text)
            valuesContainer = root.findViewById(R.id.values_container)
        }
    }

}
