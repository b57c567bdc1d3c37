/*
 * Binds one achievers card from a Datum by showing one of four sections (top ranker, testimonial,
 * other achievers, cumulative statistics) chosen by the datum's type string and filling it with
 * text, images and content descriptions. Epoxy first calls the holder's bindView, which looks up
 * every child view once; bind then runs setAchieverCardData, which switches visibility and calls
 * the matching filler, and then attaches the press listeners. The fillers read the
 * achieverCardData and imageLoader attributes and report events out through the two callback
 * attributes. The long-click and touch listeners share the isItemLongPressed flag, and unbind
 * detaches them.
 */
package com.quadator.presubscription.model

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R

abstract class AchieversCardItemModel : EpoxyModelWithHolder<AchieversCardItemModel.AchieversCardItemViewHolder>() {

    /**
     * Its type selects the section. Its data list fills the section's slots, and its extraInfo
     * supplies the header, the sub-header and the CTA details.
     */
    @EpoxyAttribute
    lateinit var achieverCardData: Datum
    /**
     * Read only by setImage, and only for a non-empty icon URL. If no icon on the card is
     * non-empty, this attribute is never touched.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader
    /**
     * Receives the card's ExtraBlockInfo and a fixed label naming the section that was tapped.
     * While this is null, CTA taps still pass the visibility check but report nothing.
     */
    @EpoxyAttribute
    var onAchieverCTAClick: ((ExtraBlockInfo, String) -> Unit)? = null
    /**
     * While this is null, long presses and releases still set and clear isItemLongPressed, but
     * nothing is reported.
     */
    @EpoxyAttribute
    var onAchieverItemClick: ((Boolean) -> Unit)? = null
    @EpoxyAttribute
    var listSize: Int = 0
    @EpoxyAttribute
    var currentIndex: Int = 0

    /**
     * Set on long press and cleared on the next ACTION_UP or ACTION_CANCEL. Only a release or
     * cancel that follows a long press reports false to onAchieverItemClick.
     */
    private var isItemLongPressed= false

    /**
     * Epoxy inflates this layout for the holder, and bindView then searches it for every child id
     * it needs.
     */
    override fun getDefaultLayout(): Int = R.layout.achievers_card_item

    /**
     * With a null type the method returns before touching any view or listener. A non-null type
     * that matches none of the four strings still gets the press listeners, but its views are left
     * unchanged.
     */
    override fun bind(holder: AchieversCardItemViewHolder) {
        super.bind(holder)
        if (achieverCardData.type != null) {
            setAchieverCardData(holder)
            setListeners(holder)
        }
    }

    /**
     * Detaches the press listeners so a recycled view cannot report presses to this model's
     * callback. The CTA click listeners set by the fillers are not cleared here.
     */
    override fun unbind(holder: AchieversCardItemViewHolder) {
        super.unbind(holder)
        holder .achieversCardContainer.setOnLongClickListener(null)
        holder .achieversCardContainer.setOnTouchListener(null)
    }


    fun setListeners(holder: AchieversCardItemViewHolder) {
        // The long-click and touch listeners work as a pair: long press reports true, and the
        // release or cancel after it reports false.
        holder .achieversCardContainer.setOnLongClickListener(LongClickListener())
        holder .achieversCardContainer.setOnTouchListener(TouchListener())
    }
    /**
     * Returning true consumes the long click, so no ordinary click follows it. The callback is
     * invoked with true before the flag is set.
     */
    inner class LongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            onAchieverItemClick?.invoke(true)
            isItemLongPressed = true
            return true
        }
    }
    /**
     * Forwards each event to the view's own onTouchEvent before returning true. When an
     * OnTouchListener returns true, the view skips onTouchEvent, and that skipped handling is what
     * detects a long press and fires the OnLongClickListener. Without the forward, the long-click
     * half of the pair would never run.
     */
    inner class TouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            v.onTouchEvent(event)
            // Only the end of a gesture is checked, and DOWN and MOVE fall through. For example, a
            // short tap ends with the flag false and reports nothing. A long press reports true
            // when it is detected and false on the later UP. If a scroll parent takes the gesture,
            // CANCEL arrives instead of UP and still reports false.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (isItemLongPressed) {
                    onAchieverItemClick?.invoke(false)
                    isItemLongPressed = false
                }
            }
            return true
        }
    }

    /**
     * Each branch shows exactly one section, hides the other three and fills only the one it
     * shows. A type that matches no branch changes no visibility, so the sections keep whatever
     * state the view last had.
     */
    fun setAchieverCardData(holder: AchieversCardItemViewHolder) {
        when {
            achieverCardData.type == "top_ranker_info" -> {
                holder.topRankerLayout.show()
                holder.testimonialLayout.hide()
                holder.otherAchieversLayout.hide()
                holder.cumulativeStatisticsLayout.hide()
                setTopRankerCardData(holder)
            }
            achieverCardData.type == "testimonial" -> {
                holder.testimonialLayout.show()
                holder.topRankerLayout.hide()
                holder.otherAchieversLayout.hide()
                holder.cumulativeStatisticsLayout.hide()
                setTestimonialCardData(holder)
            }
            achieverCardData.type == "other_achievers" -> {
                holder.otherAchieversLayout.show()
                holder.topRankerLayout.hide()
                holder.testimonialLayout.hide()
                holder.cumulativeStatisticsLayout.hide()
                setOtherAchieversCardData(holder)
            }
            achieverCardData.type == "cumulative_statistics" -> {
                holder.cumulativeStatisticsLayout.show()
                holder.topRankerLayout.hide()
                holder.testimonialLayout.hide()
                holder.otherAchieversLayout.hide()
                setCumulativeStatisticsCardData(holder)
            }
        }
    }


    /**
     * Only data[0] is used. A null or empty list leaves the rank tag, name, achievement text and
     * image exactly as a previous bind left them.
     */
    fun setTopRankerCardData(holder: AchieversCardItemViewHolder) {
        achieverCardData.data?.let { data ->
            if (data.isNotEmpty()) {
                val rankTag = data[0].rankTag
                // A null or empty rankTag hides the tag container.
                if (!rankTag.isNullOrEmpty()) {
                    holder.rankTagContainer.show()
                    holder.rankTagText.text = rankTag
                } else {
                    holder.rankTagContainer.hide()
                }
                holder.nameText.text = data[0].name
                holder.achievementText.text = data[0].achievement
                setImage(data[0].icon, holder.topRankerImage)
                setContentDescription(holder.topRankerImage, data[0].name)
            }
        }
        // CTA Button
        // Show the button only when both ctaLink and ctaType are present.
        holder.buttonContainer.hide()
        // Because of the hide above, which runs on every bind, a recycled view whose earlier card
        // had a CTA loses the button when this card lacks ctaLink or ctaType.
        if (achieverCardData.extraInfo != null) {
            if (!achieverCardData.extraInfo?.ctaDetails?.ctaLink.isNullOrEmpty()) {
                if (!achieverCardData.extraInfo?.ctaDetails?.ctaType.isNullOrEmpty()) {
                    holder.buttonContainer.show()
                    // The label replaces the button text only when it is non-empty. Otherwise
                    // buttonText keeps its layout default or the text from an earlier bind.
                    achieverCardData.extraInfo?.ctaDetails?.ctaLabel?.let { ctaButtonTitle ->
                        if (ctaButtonTitle.isNotEmpty()) {
                            holder.buttonText.text = ctaButtonTitle
                        }
                    }
                    // The listener is replaced on every bind and captures this model. The
                    // extraInfo!! read happens at tap time, after the outer check found it
                    // non-null while binding.
                    holder.buttonContainer.setOnClickListener {
                        if (holder.buttonContainer.visibility == View.VISIBLE) {
                            onAchieverCTAClick(achieverCardData.extraInfo!!, "Top ranker card")
                        }
                    }
                }
            }
        }
    }
    /**
     * Only data[0] is read. The testimonial text is always set from it. The name, image and
     * content description come from its nested topRankerUserInfo, and when that is null they keep
     * their previous values.
     */
    fun setTestimonialCardData(holder: AchieversCardItemViewHolder) {
        achieverCardData.data?.let { data ->
            if (data.isNotEmpty()) {
                holder.testimonialText.text = data[0].testimonial
                data[0].topRankerUserInfo?.let { topRankerUserInfo->
                    holder.nameTextTestimonial.text = topRankerUserInfo.name
                    setImage(topRankerUserInfo.icon, holder.topRankerImageTestimonial)
                    setContentDescription(holder.topRankerImageTestimonial, topRankerUserInfo.name)
                }
            }
        }
    }

    /**
     * When extraInfo is null, the sub-header text is left unchanged. The slots below are still
     * filled.
     */
    fun setOtherAchieversCardData(holder: AchieversCardItemViewHolder) {
        achieverCardData.extraInfo?.let { extraInfo->
            holder.achievementTextOtherAchievers.text = extraInfo.subHeader
        }
        achieverCardData.data?.let { data ->
            if (data.isNotEmpty()) {
                // Slot placement depends on the count, and only one, two or three items are
                // handled; any other size shows no slots. For example, one item [A] goes into the
                // middle slot. Two items [A, B] go into slots one and three, leaving slot two
                // hidden. Three items fill slots one, two and three in order.
                holder.achieverOneLayout.hide()
                holder.achieverTwoLayout.hide()
                holder.achieverThreeLayout.hide()
                // Each slot has its own rank tag text, name text and image. A null rankTag or name
                // shows as empty text, because TextView treats a null text as empty.
                when {
                    data.size == 1 -> {
                        holder.achieverTwoLayout.show()
                        setAchieverLayoutData(
                            holder.rankTagTextTwoOA,
                            holder.nameTextTwoOA,
                            data[0].rankTag,
                            data[0].name
                        )
                        setImage(data[0].icon, holder.rankerTwoImage)
                        setContentDescription(holder.rankerTwoImage, data[0].name)
                    }
                    data.size == 2 -> {
                        holder.achieverOneLayout.show()
                        holder.achieverThreeLayout.show()
                        setAchieverLayoutData(
                            holder.rankTagTextOA,
                            holder.nameTextOA,
                            data[0].rankTag,
                            data[0].name
                        )
                        setImage(data[0].icon, holder.rankerOneImage)
                        setContentDescription(holder.rankerOneImage, data[0].name)
                        setAchieverLayoutData(holder.rankTagTextThreeOA, holder.nameTextThreeOA, data[1].rankTag, data[1].name)
                        setImage(data[1].icon, holder.rankerThreeImage)
                        setContentDescription(holder.rankerThreeImage, data[1].name)
                    }
                    data.size == 3 -> {
                        holder.achieverOneLayout.show()
                        holder.achieverTwoLayout.show()
                        holder.achieverThreeLayout.show()
                        setAchieverLayoutData(
                            holder.rankTagTextOA,
                            holder.nameTextOA,
                            data[0].rankTag,
                            data[0].name
                        )
                        setImage(data[0].icon, holder.rankerOneImage)
                        setContentDescription(holder.rankerOneImage, data[0].name)
                        setAchieverLayoutData(
                            holder.rankTagTextTwoOA,
                            holder.nameTextTwoOA,
                            data[1].rankTag,
                            data[1].name
                        )
                        setImage(data[1].icon, holder.rankerTwoImage)
                        setContentDescription(holder.rankerTwoImage, data[1].name)
                        setAchieverLayoutData(
                            holder.rankTagTextThreeOA,
                            holder.nameTextThreeOA,
                            data[2].rankTag,
                            data[2].name
                        )
                        setImage(data[2].icon, holder.rankerThreeImage)
                        setContentDescription(holder.rankerThreeImage, data[2].name)
                    }
                }
            }
        }
        // CTA Button
        // Show the button only when both ctaLink and ctaType are present.
        holder.buttonContainerOA.hide()
        // This mirrors the top-ranker CTA, but on the other-achievers button views. It is hidden
        // on every bind and shown only when ctaLink and ctaType are both non-empty.
        if (achieverCardData.extraInfo != null) {
            if (!achieverCardData.extraInfo?.ctaDetails?.ctaLink.isNullOrEmpty()) {
                if (!achieverCardData.extraInfo?.ctaDetails?.ctaType.isNullOrEmpty()) {
                    holder.buttonContainerOA.show()
                    achieverCardData.extraInfo?.ctaDetails?.ctaLabel?.let { ctaButtonTitle ->
                        if (ctaButtonTitle.isNotEmpty()) {
                            holder.buttonTextOA.text = ctaButtonTitle
                        }
                    }
                    // The same ExtraBlockInfo is reported as for the top-ranker CTA. Only the
                    // fixed label tells the receiver which section's button was tapped.
                    holder.buttonContainerOA.setOnClickListener {
                        if (holder.buttonContainerOA.visibility == View.VISIBLE) {
                            onAchieverCTAClick(
                                achieverCardData.extraInfo!!,
                                "Other rankers card"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null name leaves the image's earlier content description in place. Any other value,
     * including an empty string, is written as is.
     */
    fun setContentDescription(imageView: ImageView, name: String?) {
        if (name != null) {
            imageView.contentDescription = "$name"
        }
    }

    /**
     * When extraInfo is null, the header keeps its earlier text. This card reads header, while the
     * other-achievers card reads subHeader.
     */
    fun setCumulativeStatisticsCardData(holder: AchieversCardItemViewHolder) {
        achieverCardData.extraInfo?.let { extraInfo->
            holder.achievementTextCumulativeStatistics.text = extraInfo.header
        }

        achieverCardData.data?.let { data ->
            if (data.isNotEmpty()) {

                holder.statOneLayout.hide()
                holder.statTwoLayout.hide()
                holder.statThreeLayout.hide()
                // Unlike the other-achievers card, stats fill from the first slot in order. For
                // example, [A, B] shows slots one and two and hides slot three. A list of four or
                // more matches no branch and leaves all three slots hidden.
                when {
                    data.size == 1 -> {
                        holder.statOneLayout.show()
                        setStatsLayouotData(
                            holder.achieversCountText,
                            holder.achieversLabelText,
                            holder.achievementsRangeText,
                            data[0].noOfAchivers,
                            data[0].label,
                            data[0].achievementsRangeTag
                        )
                    }
                    data.size == 2 -> {
                        holder.statOneLayout.show()
                        holder.statTwoLayout.show()

                        setStatsLayouotData(
                            holder.achieversCountText,
                            holder.achieversLabelText,
                            holder.achievementsRangeText,
                            data[0].noOfAchivers,
                            data[0].label,
                            data[0].achievementsRangeTag
                        )
                        setStatsLayouotData(
                            holder.achieversCountTwoText,
                            holder.achieversLabelTwoText,
                            holder.achievementsRangeTwoText,
                            data[1].noOfAchivers,
                            data[1].label,
                            data[1].achievementsRangeTag
                        )
                    }
                    data.size == 3 -> {
                        holder.statOneLayout.show()
                        holder.statTwoLayout.show()
                        holder.statThreeLayout.show()

                        setStatsLayouotData(
                            holder.achieversCountText,
                            holder.achieversLabelText,
                            holder.achievementsRangeText,
                            data[0].noOfAchivers,
                            data[0].label,
                            data[0].achievementsRangeTag
                        )
                        setStatsLayouotData(
                            holder.achieversCountTwoText,
                            holder.achieversLabelTwoText,
                            holder.achievementsRangeTwoText,
                            data[1].noOfAchivers,
                            data[1].label,
                            data[1].achievementsRangeTag
                        )
                        setStatsLayouotData(
                            holder.achieversCountThreeText,
                            holder.achieversLabelThreeText,
                            holder.achievementsRangeThreeText,
                            data[2].noOfAchivers,
                            data[2].label,
                            data[2].achievementsRangeTag
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes the count, label and range strings as given, with no formatting. A null value shows
     * as empty text.
     */
    fun setStatsLayouotData(
        achieversCountText: TextView,
        achieversLabelText: TextView,
        achievementsRangeText: TextView,
        noOfAchivers: String?,
        label: String?,
        achievementsRangeTag: String?
    ) {
        achieversCountText.text = noOfAchivers
        achieversLabelText.text = label
        achievementsRangeText.text = achievementsRangeTag
    }

    /**
     * A null or empty icon skips loading, so the ImageView keeps whatever it showed before.
     * Otherwise the string is passed to imageLoader as a URL source.
     */
    fun setImage(icon: String?, rankerImageView: ImageView) {
        if (!icon.isNullOrEmpty()) {
            imageLoader.load(ImageSource.UrlSource(icon), rankerImageView)
        }
    }


    /**
     * Sets both texts directly, so a null rank tag or name clears the view's text.
     */
    fun setAchieverLayoutData(
        rankTagText: TextView,
        nameText: TextView,
        rankTag: String?,
        name: String?
    ) {
        rankTagText.text = rankTag
        nameText.text = name
    }

    /**
     * This method shares its name with the nullable property. Calls with two arguments resolve to
     * this method, which invokes the property only when it is non-null.
     */
    fun onAchieverCTAClick(extraInfo: ExtraBlockInfo, type: String) {
        onAchieverCTAClick?.invoke(extraInfo, type)
    }

    /**
     * Epoxy calls bindView once for each inflated view. Every lateinit field here is valid only
     * after that call, and bind reads them freely.
     */
    inner class AchieversCardItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        /**
         * The long-click and touch listeners attach here. These are the only listeners that unbind
         * removes.
         */
        lateinit var achieversCardContainer: LinearLayout
        lateinit var rankTagText: TextView
        lateinit var nameText: TextView
        lateinit var achievementText: TextView
        lateinit var topRankerImage: ImageView
        lateinit var testimonialText: TextView
        lateinit var nameTextTestimonial: TextView
        lateinit var topRankerImageTestimonial: ImageView
        lateinit var achievementTextOtherAchievers: TextView
        lateinit var rankTagTextOA: TextView
        lateinit var nameTextOA: TextView
        lateinit var rankTagTextTwoOA: TextView
        lateinit var nameTextTwoOA: TextView
        lateinit var rankTagTextThreeOA: TextView
        lateinit var nameTextThreeOA: TextView
        /**
         * This is the CTA button of the other-achievers section. buttonContainer is the top-ranker
         * section's own button.
         */
        lateinit var buttonContainerOA: CardView
        lateinit var buttonTextOA: TextView

        /**
         * These are the images for slots one to three of the other-achievers section. They pair
         * with the OA rank tag and name texts of the same slot.
         */
        lateinit var rankerOneImage: ImageView
        lateinit var rankerTwoImage: ImageView
        lateinit var rankerThreeImage: ImageView

        lateinit var achievementTextCumulativeStatistics: TextView
        /**
         * This group and the Two and Three groups below are the three stat slots.
         * setStatsLayouotData fills one group per datum.
         */
        lateinit var achieversCountText: TextView
        lateinit var achieversLabelText: TextView
        lateinit var achievementsRangeText: TextView
        lateinit var achieversCountTwoText: TextView
        lateinit var achieversLabelTwoText: TextView
        lateinit var achievementsRangeTwoText: TextView
        lateinit var achieversCountThreeText: TextView
        lateinit var achieversLabelThreeText: TextView
        lateinit var achievementsRangeThreeText: TextView
        lateinit var buttonText: TextView
        /**
         * These four section roots are the views setAchieverCardData toggles. After a bind with a
         * matching type, exactly one of them is visible.
         */
        lateinit var topRankerLayout: View
        lateinit var cumulativeStatisticsLayout: View
        lateinit var testimonialLayout: View
        lateinit var otherAchieversLayout: View
        /**
         * Shown with rankTagText when data[0] has a non-empty rankTag, and hidden otherwise.
         */
        lateinit var rankTagContainer: ConstraintLayout

        /**
         * Slot containers hidden and shown by count in setOtherAchieversCardData.
         */
        lateinit var achieverOneLayout: LinearLayout
        lateinit var achieverTwoLayout: LinearLayout
        lateinit var achieverThreeLayout: LinearLayout
        /**
         * Slot containers hidden and shown by count in setCumulativeStatisticsCardData. Unlike the
         * achiever slots, they fill from the first slot.
         */
        lateinit var statOneLayout: LinearLayout
        lateinit var statTwoLayout: LinearLayout
        lateinit var statThreeLayout: LinearLayout
        lateinit var buttonContainer: CardView


        /**
         * Sections are found from the root, and each child is searched only inside its own
         * section. A missing id or a view of another type makes a cast fail here with an
         * exception, not later in bind.
         */
        override fun bindView(itemView: View) {
            root = itemView
            achieversCardContainer = itemView.findViewById(R.id.achievers_card_container)
            topRankerLayout = (root.findViewById(R.id.top_ranker) as View)
            testimonialLayout = (root.findViewById(R.id.testimonial) as View)
            otherAchieversLayout = root.findViewById(R.id.other_achievers)
            cumulativeStatisticsLayout = (root.findViewById(R.id.cumulative_statistics) as View)

            // The top-ranker section provides the rank tag, name, achievement text, image and CTA
            // button.
            rankTagContainer = (topRankerLayout.findViewById(R.id.rank_tag_container) as ConstraintLayout)
            rankTagText = (topRankerLayout.findViewById(R.id.rank_tag_text) as TextView)
            nameText = (topRankerLayout.findViewById(R.id.name_text) as TextView)
            achievementText = (topRankerLayout.findViewById(R.id.achievement_text) as TextView)
            topRankerImage = (topRankerLayout.findViewById(R.id.top_ranker_image) as ImageView)
            buttonContainer = (topRankerLayout.findViewById(R.id.button_container) as CardView)
            buttonText = (topRankerLayout.findViewById(R.id.button_text) as TextView)

            // The testimonial section provides the quote, the name and the image.
            testimonialText = (testimonialLayout.findViewById(R.id.testimonial_text) as TextView)
            nameTextTestimonial = (testimonialLayout.findViewById(R.id.name_text_testimonial) as TextView)
            topRankerImageTestimonial = (testimonialLayout.findViewById(R.id.top_ranker_image_testimonial) as ImageView)

            // The other-achievers section provides the sub-header, three slots and its CTA button.
            achievementTextOtherAchievers = (otherAchieversLayout.findViewById(R.id.achievement_text_other_achievers) as TextView)
            achieverOneLayout = (otherAchieversLayout.findViewById(R.id.achiever_one_layout) as LinearLayout)
            achieverTwoLayout = (otherAchieversLayout.findViewById(R.id.achiever_two_layout) as LinearLayout)
            achieverThreeLayout = (otherAchieversLayout.findViewById(R.id.achiever_three_layout) as LinearLayout)
            rankerOneImage = (otherAchieversLayout.findViewById(R.id.ranker_one_image) as ImageView)
            rankerTwoImage = (otherAchieversLayout.findViewById(R.id.ranker_two_image) as ImageView)
            rankerThreeImage = (otherAchieversLayout.findViewById(R.id.ranker_three_image) as ImageView)
            rankTagTextOA = (otherAchieversLayout.findViewById(R.id.rank_tag_text_other_achievers) as TextView)
            nameTextOA = (otherAchieversLayout.findViewById(R.id.name_text_other_achievers) as TextView)
            rankTagTextTwoOA = (otherAchieversLayout.findViewById(R.id.rank_tag_text_two_other_achievers) as TextView)
            nameTextTwoOA = (otherAchieversLayout.findViewById(R.id.name_text_two_other_achievers) as TextView)
            rankTagTextThreeOA = (otherAchieversLayout.findViewById(R.id.rank_tag_text_three_other_achievers) as TextView)
            nameTextThreeOA = (otherAchieversLayout.findViewById(R.id.name_text_three_other_achievers) as TextView)
            buttonContainerOA = (otherAchieversLayout.findViewById(R.id.other_achievers__button_container) as CardView)
            buttonTextOA = (otherAchieversLayout.findViewById(R.id.other_achievers_button_text) as TextView)

            // The cumulative-statistics section provides the header and the three stat slots.
            achievementTextCumulativeStatistics = (cumulativeStatisticsLayout.findViewById(R.id.achievement_text_cumulative_statistics) as TextView)
            statOneLayout = (cumulativeStatisticsLayout.findViewById(R.id.stat_one_layout) as LinearLayout)
            statTwoLayout = (cumulativeStatisticsLayout.findViewById(R.id.stat_two_layout) as LinearLayout)
            statThreeLayout = (cumulativeStatisticsLayout.findViewById(R.id.stat_three_layout) as LinearLayout)
            achieversCountText = (cumulativeStatisticsLayout.findViewById(R.id.achievers_count_text) as TextView)
            achieversLabelText = (cumulativeStatisticsLayout.findViewById(R.id.achievers_label_text) as TextView)
            achievementsRangeText = (cumulativeStatisticsLayout.findViewById(R.id.achievements_range_text) as TextView)
            achieversCountTwoText = (cumulativeStatisticsLayout.findViewById(R.id.achievers_count_two_text) as TextView)
            achieversLabelTwoText = (cumulativeStatisticsLayout.findViewById(R.id.achievers_label_two_text) as TextView)
            achievementsRangeTwoText = (cumulativeStatisticsLayout.findViewById(R.id.achievements_range_two_text) as TextView)
            achieversCountThreeText = (cumulativeStatisticsLayout.findViewById(R.id.achievers_count_three_text) as TextView)
            achieversLabelThreeText = (cumulativeStatisticsLayout.findViewById(R.id.achievers_label_three_text) as TextView)
            achievementsRangeThreeText = (cumulativeStatisticsLayout.findViewById(R.id.achievements_range_three_text) as TextView)

        }
    }
}
