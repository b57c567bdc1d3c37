/*
 * Binds one achievers card that Epoxy builds in a list. The Datum's type string picks which of
 * four sub-layouts is shown: top ranker, testimonial, other achievers or cumulative statistics.
 * That sub-layout is then filled from the Datum's data list and extraInfo. The view holder looks
 * up every view once in bindView. bind then goes through setAchieverCardData to one setter per
 * type, and those setters share small helpers for text and images. A long press on the card
 * container, and its later release, are reported through onAchieverItemClick as true and then
 * false, with isItemLongPressed carried between the two listener classes. CTA buttons pass
 * extraInfo and a fixed source label to onAchieverCTAClick.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.unacademyhome.R

/**
 * Epoxy generates a concrete subclass of this abstract model, with setters for each EpoxyAttribute
 * field, and uses those attribute values when it compares models.
 */
@EpoxyModelClass
abstract class AchieversCardItemModel : EpoxyModelWithHolder<AchieversCardItemModel.AchieversCardItemViewHolder>() {

    /**
     * Must be set before bind, since it is lateinit; its type field picks the sub-layout and its
     * data list fills it.
     */
    @EpoxyAttribute
    lateinit var achieverCardData: Datum

    /**
     * Receives the card's extraInfo plus the source label the card passes, either "Top ranker
     * card" or "Other rankers card".
     */
    @EpoxyAttribute
    var onAchieverCTAClick: ((extraBlockInfo: ExtraBlockInfo, source: String) -> Unit)? = null

    /**
     * Invoked with true when a long press on the card container begins, and with false when that
     * press is released or cancelled.
     */
    @EpoxyAttribute
    var onAchieverItemClick: ((shouldHideStories: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var currentIndex: Int = 0

    @EpoxyAttribute
    var listSize: Int = 0

    /**
     * Read only inside setImage, and only when an icon string is non-empty, so it is touched only
     * when some icon needs loading.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    /**
     * Set by a long press and cleared on the following ACTION_UP or ACTION_CANCEL. This lets the release report
     * false only after a long press has been reported.
     */
    private var isItemLongPressed = false

    /**
     * Invokes the callback with true before setting the flag. Returning true tells Android the
     * long click was consumed.
     */
    inner class LongClickListener: View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            onAchieverItemClick?.invoke(true)
            isItemLongPressed = true
            return true
        }
    }

    /**
     * Installed together with LongClickListener on the same container; it ends a long press that
     * LongClickListener started.
     */
    inner class TouchListener: View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The event is handed to the view's own touch handling first, because that handling is
            // what detects the long press and fires LongClickListener.
            view.onTouchEvent(event)
            // Example: hold the card and the flag becomes true; lift the finger and ACTION_UP
            // reports false and clears the flag. A short tap never sets the flag, so its ACTION_UP
            // reports nothing.
            if ((event.action==MotionEvent.ACTION_UP || event.action==MotionEvent.ACTION_CANCEL) && isItemLongPressed) {
                onAchieverItemClick?.invoke(false)
                isItemLongPressed = false
            }
            // Returning true marks every touch event as consumed by this listener, whatever its
            // action.
            return true
        }
    }

    /**
     * When type is null, nothing is filled and no listeners are attached, so a recycled view keeps
     * the text and visibility it already had.
     */
    override fun bind(holder: AchieversCardItemViewHolder) {
        super.bind(holder)
        if (achieverCardData.type != null) {
            setAchieverCardData(holder)
            setListeners(holder)
        }
    }

    /**
     * Detaches both touch listeners so a view recycled for another model no longer reaches this
     * model's callbacks or flag.
     */
    override fun unbind(holder: AchieversCardItemViewHolder) {
        super.unbind(holder)
        holder.achieversCardContainer.setOnLongClickListener(null)
        holder.achieversCardContainer.setOnTouchListener(null)
    }

    /**
     * New listener instances are made on every bind. Being inner classes, they read this model's
     * current callbacks and the shared isItemLongPressed flag.
     */
    fun setListeners(holder: AchieversCardItemViewHolder) {
        holder.achieversCardContainer.setOnLongClickListener(LongClickListener())
        holder.achieversCardContainer.setOnTouchListener(TouchListener())
    }

    fun setAchieverCardData(holder: AchieversCardItemViewHolder) {
        // The type match is exact and case-sensitive. Each branch shows one sub-layout and hides
        // the other three, so one card type is visible at a time. Any other type value changes no
        // visibility and fills nothing.
        when {
            achieverCardData.type.equals("top_ranker_info") -> {
                holder.topRankerLayout.show()
                holder.testimonialLayout.hide()
                holder.otherAchieversLayout.hide()
                holder.cumulativeStatisticsLayout.hide()
                setTopRankerCardData(holder)
            }
            achieverCardData.type.equals("testimonial") -> {
                holder.testimonialLayout.show()
                holder.topRankerLayout.hide()
                holder.otherAchieversLayout.hide()
                holder.cumulativeStatisticsLayout.hide()
                setTestimonialCardData(holder)
            }
            achieverCardData.type.equals("other_achievers") -> {
                holder.otherAchieversLayout.show()
                holder.topRankerLayout.hide()
                holder.testimonialLayout.hide()
                holder.cumulativeStatisticsLayout.hide()
                setOtherAchieversCardData(holder)
            }
            achieverCardData.type.equals("cumulative_statistics") -> {
                holder.cumulativeStatisticsLayout.show()
                holder.topRankerLayout.hide()
                holder.testimonialLayout.hide()
                holder.otherAchieversLayout.hide()
                setCumulativeStatisticsCardData(holder)
            }
        }
    }

    /**
     * Only the first element of data is used. When data is null or empty the texts and image are
     * left unchanged, while the CTA part below still runs.
     */
    fun setTopRankerCardData(holder: AchieversCardItemViewHolder) {
        achieverCardData.data?.apply {
            if (isNotEmpty()) {
                // The rank tag container is shown only for a non-empty rankTag; a null or empty
                // tag hides it.
                if (this[0]?.rankTag != null && this[0]?.rankTag.isNullOrEmpty().not()) {
                    holder.rankTagContainer.show()
                    holder.rankTagText.text = this[0]?.rankTag
                } else {
                    holder.rankTagContainer.hide()
                }
                holder.nameText.text = this[0]?.name
                holder.achievementText.text = this[0]?.achievement
                setImage(this[0]?.icon, holder.topRankerImage)
            }
        }

        // The button is hidden first and shown again only when both ctaLink and ctaType are
        // non-empty. With a null or empty ctaLabel, the button keeps whatever text it already had.
        holder.buttonContainer.hide()
        if (achieverCardData.extraInfo != null && achieverCardData.extraInfo?.ctaDetails != null) {
            if (achieverCardData.extraInfo?.ctaDetails?.ctaLink.isNullOrEmpty().not() && achieverCardData.extraInfo?.ctaDetails?.ctaType.isNullOrEmpty().not()) {
                holder.buttonContainer.show()
                if (achieverCardData.extraInfo?.ctaDetails?.ctaLabel != null && achieverCardData.extraInfo?.ctaDetails?.ctaLabel.isNullOrEmpty().not()) {
                    holder.buttonText.text = achieverCardData.extraInfo?.ctaDetails?.ctaLabel
                }
                // The visibility check runs at click time. The click forwards extraInfo as it is
                // when clicked, tagged with this card's source label.
                holder.buttonContainer.setOnClickListener {
                    if (holder.buttonContainer.isVisible) {
                        onAchieverCTAClick(achieverCardData.extraInfo!!, "Top ranker card")
                    }
                }
            }
        }
    }

    /**
     * Uses only the first element of data. The name and image are set only when topRankerUserInfo
     * is present; otherwise they keep their previous values.
     */
    fun setTestimonialCardData(holder: AchieversCardItemViewHolder) {
        achieverCardData.data?.apply {
            if (isNotEmpty()) {
                holder.testimonialText.text = this[0]?.testimonial
                if (this[0]?.topRankerUserInfo != null) {
                    holder.nameTextTestimonial.text = this[0]?.topRankerUserInfo?.name
                    setImage(this[0]?.topRankerUserInfo?.icon, holder.topRankerImageTestimonial)
                }
            }
        }
    }

    /**
     * The three slots are placed by list size. One item goes in the middle slot two. Two items
     * fill the outer slots one and three and leave the middle hidden. Three items fill all three
     * in order.
     */
    fun setOtherAchieversCardData(holder: AchieversCardItemViewHolder) {
        if (achieverCardData.extraInfo != null) {
            holder.achievementTextOtherAchievers.text = achieverCardData.extraInfo?.subHeader
        }

        // All three slots are hidden inside apply, so a null data list leaves their visibility as
        // it was. An empty list, or one longer than three, hides all slots.
        achieverCardData.data?.apply {
            holder.achieverOneLayout.hide()
            holder.achieverTwoLayout.hide()
            holder.achieverThreeLayout.hide()
            if (this.size == 1) {
                holder.achieverTwoLayout.show()
                // Example: a one-item list shows achieverTwoLayout and puts data[0]'s rank tag,
                // name and icon into the slot-two views.
                setAchieverLayoutData(holder.rankTagTextTwoOA, holder.nameTextTwoOA, this[0].rankTag, this[0].name)
                setImage(this[0]?.icon, holder.rankerTwoImage)
            } else if (this.size == 2) {
                holder.achieverOneLayout.show()
                holder.achieverThreeLayout.show()
                setAchieverLayoutData(holder.rankTagTextOA, holder.nameTextOA, this[0]?.rankTag, this[0]?.name)
                setImage(this[0]?.icon, holder.rankerOneImage)
                setAchieverLayoutData(holder.rankTagTextThreeOA, holder.nameTextThreeOA, this[1]?.rankTag, this[1]?.name)
                setImage(this[1]?.icon, holder.rankerThreeImage)
            } else if (this.size == 3) {
                holder.achieverOneLayout.show()
                holder.achieverTwoLayout.show()
                holder.achieverThreeLayout.show()
                setAchieverLayoutData(holder.rankTagTextOA, holder.nameTextOA, this[0]?.rankTag, this[0]?.name)
                setImage(this[0]?.icon, holder.rankerOneImage)

                setAchieverLayoutData(holder.rankTagTextTwoOA, holder.nameTextTwoOA, this[1]?.rankTag, this[1]?.name)
                setImage(this[1]?.icon, holder.rankerTwoImage)

                setAchieverLayoutData(holder.rankTagTextThreeOA, holder.nameTextThreeOA, this[2]?.rankTag, this[2]?.name)
                setImage(this[2]?.icon, holder.rankerThreeImage)
            }
        }

        // The same CTA rule as on the top ranker card applies: link and type must both be
        // non-empty, and the label is set only when non-empty.
        holder.buttonContainerOA.hide()
        if (achieverCardData.extraInfo != null && achieverCardData.extraInfo?.ctaDetails != null) {
            if (achieverCardData.extraInfo?.ctaDetails?.ctaLink.isNullOrEmpty().not() && achieverCardData.extraInfo?.ctaDetails?.ctaType.isNullOrEmpty().not()) {
                holder.buttonContainerOA.show()
                if (achieverCardData.extraInfo?.ctaDetails?.ctaLabel != null && achieverCardData.extraInfo?.ctaDetails?.ctaLabel.isNullOrEmpty().not()) {
                    holder.buttonTextOA.text = achieverCardData.extraInfo?.ctaDetails?.ctaLabel
                }
                holder.buttonContainerOA.setOnClickListener {
                    if (holder.buttonContainerOA.isVisible) {
                        onAchieverCTAClick(achieverCardData.extraInfo!!, "Other rankers card")
                    }
                }
            }
        }
    }

    /**
     * The header comes from extraInfo. Unlike other achievers, the stat slots fill in order from
     * the first, so two items use slots one and two.
     */
    fun setCumulativeStatisticsCardData(holder: AchieversCardItemViewHolder) {
        if (achieverCardData.extraInfo != null) {
            holder.achievementTextCumulativeStatistics.text = achieverCardData.extraInfo?.header
        }

        // Null data leaves all stat slots untouched. An empty list, or one with more than three
        // entries, leaves all three hidden.
        achieverCardData.data?.apply {
            holder.statOneLayout.hide()
            holder.statTwoLayout.hide()
            holder.statThreeLayout.hide()
            if (this.size == 1) {
                holder.statOneLayout.show()
                setStatsLayouotData(holder.achieversCountText, holder.achieversLabelText, holder.achievementsRangeText,
                    this[0]?.noOfAchivers, this[0]?.label, this[0]?.achievementsRangeTag)
            } else if (this.size == 2) {
                holder.statOneLayout.show()
                holder.statTwoLayout.show()
                setStatsLayouotData(holder.achieversCountText, holder.achieversLabelText, holder.achievementsRangeText,
                    this[0]?.noOfAchivers, this[0]?.label, this[0]?.achievementsRangeTag)

                setStatsLayouotData(holder.achieversCountTwoText, holder.achieversLabelTwoText, holder.achievementsRangeTwoText,
                    this[1]?.noOfAchivers, this[1]?.label, this[1]?.achievementsRangeTag)
            } else if (this.size == 3) {
                holder.statOneLayout.show()
                holder.statTwoLayout.show()
                holder.statThreeLayout.show()
                setStatsLayouotData(holder.achieversCountText, holder.achieversLabelText, holder.achievementsRangeText,
                    this[0]?.noOfAchivers, this[0]?.label, this[0]?.achievementsRangeTag)

                setStatsLayouotData(holder.achieversCountTwoText, holder.achieversLabelTwoText, holder.achievementsRangeTwoText,
                    this[1]?.noOfAchivers, this[1]?.label, this[1]?.achievementsRangeTag)

                setStatsLayouotData(holder.achieversCountThreeText, holder.achieversLabelThreeText, holder.achievementsRangeThreeText,
                    this[2]?.noOfAchivers, this[2]?.label, this[2]?.achievementsRangeTag)
            }
        }
    }

    /**
     * Writes one stat slot's three texts directly; a null value shows as empty text, not as a
     * skipped update.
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
     * A null or empty icon loads nothing, so the ImageView keeps whatever image it last showed.
     */
    fun setImage(icon: String?, rankerImageView: ImageView) {
        if (icon != null && icon.isNullOrEmpty().not()) {
            imageLoader.load(Source.UrlSource(icon), rankerImageView)
        }
    }

    /**
     * Both values are assigned as given; a null rank tag or name shows as empty text.
     */
    fun setAchieverLayoutData(rankTagText: TextView, nameText: TextView, rankTag: String?, name: String?) {
        rankTagText.text = rankTag
        nameText.text = name
    }

    /**
     * Adapts the nullable callback property. When no callback is set, the CTA click is ignored.
     */
    fun onAchieverCTAClick(extraInfo: ExtraBlockInfo, type: String) {
        onAchieverCTAClick?.invoke(extraInfo, type)
    }

    /**
     * Holds references to every view of all four sub-layouts, so one holder can show any card
     * type.
     */
    inner class AchieversCardItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var topRankerLayout: View
        lateinit var testimonialLayout: View
        lateinit var otherAchieversLayout: View
        lateinit var cumulativeStatisticsLayout: View
        lateinit var achieversCardContainer: LinearLayout
        lateinit var rankTagContainer: ConstraintLayout
        lateinit var rankTagText: TextView
        lateinit var nameText: TextView
        lateinit var achievementText: TextView
        lateinit var topRankerImage: ImageView
        lateinit var buttonContainer: CardView
        lateinit var buttonText: TextView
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
        lateinit var buttonContainerOA: CardView
        lateinit var buttonTextOA: TextView
        lateinit var achieverOneLayout: LinearLayout
        lateinit var achieverTwoLayout: LinearLayout
        lateinit var achieverThreeLayout: LinearLayout
        lateinit var rankerOneImage: ImageView
        lateinit var rankerTwoImage: ImageView
        lateinit var rankerThreeImage: ImageView
        lateinit var achievementTextCumulativeStatistics: TextView
        lateinit var statOneLayout: LinearLayout
        lateinit var statTwoLayout: LinearLayout
        lateinit var statThreeLayout: LinearLayout
        lateinit var achieversCountText: TextView
        lateinit var achieversLabelText: TextView
        lateinit var achievementsRangeText: TextView
        lateinit var achieversCountTwoText: TextView
        lateinit var achieversLabelTwoText: TextView
        lateinit var achievementsRangeTwoText: TextView
        lateinit var achieversCountThreeText: TextView
        lateinit var achieversLabelThreeText: TextView
        lateinit var achievementsRangeThreeText: TextView

        /**
         * Views inside each sub-layout are looked up within that sub-layout, not the whole item.
         * The four sub-layouts must therefore be found first.
         */
        override fun bindView(itemView: View) {
            root = itemView
            achieversCardContainer = root.findViewById(R.id.achievers_card_container)
            topRankerLayout = root.findViewById(R.id.top_ranker)
            testimonialLayout = root.findViewById(R.id.testimonial)
            otherAchieversLayout = root.findViewById(R.id.other_achievers)
            cumulativeStatisticsLayout = root.findViewById(R.id.cumulative_statistics)
            rankTagContainer = topRankerLayout.findViewById(R.id.rank_tag_container)
            rankTagText = topRankerLayout.findViewById(R.id.rank_tag_text)
            nameText = topRankerLayout.findViewById(R.id.name_text)
            achievementText = topRankerLayout.findViewById(R.id.achievement_text)
            topRankerImage = topRankerLayout.findViewById(R.id.top_ranker_image)
            buttonContainer = topRankerLayout.findViewById(R.id.button_container)
            buttonText = topRankerLayout.findViewById(R.id.button_text)
            testimonialText = testimonialLayout.findViewById(R.id.testimonial_text)
            nameTextTestimonial = testimonialLayout.findViewById(R.id.name_text_testimonial)
            topRankerImageTestimonial = testimonialLayout.findViewById(R.id.top_ranker_image_testimonial)
            achievementTextOtherAchievers = otherAchieversLayout.findViewById(R.id.achievement_text_other_achievers)
            achieverOneLayout = otherAchieversLayout.findViewById(R.id.achiever_one_layout)
            achieverTwoLayout = otherAchieversLayout.findViewById(R.id.achiever_two_layout)
            achieverThreeLayout = otherAchieversLayout.findViewById(R.id.achiever_three_layout)
            rankerOneImage = otherAchieversLayout.findViewById(R.id.ranker_one_image)
            rankerTwoImage = otherAchieversLayout.findViewById(R.id.ranker_two_image)
            rankerThreeImage = otherAchieversLayout.findViewById(R.id.ranker_three_image)
            rankTagTextOA = otherAchieversLayout.findViewById(R.id.rank_tag_text_other_achievers)
            nameTextOA = otherAchieversLayout.findViewById(R.id.name_text_other_achievers)
            rankTagTextTwoOA = otherAchieversLayout.findViewById(R.id.rank_tag_text_two_other_achievers)
            nameTextTwoOA = otherAchieversLayout.findViewById(R.id.name_text_two_other_achievers)
            rankTagTextThreeOA = otherAchieversLayout.findViewById(R.id.rank_tag_text_three_other_achievers)
            nameTextThreeOA = otherAchieversLayout.findViewById(R.id.name_text_three_other_achievers)
            buttonContainerOA = otherAchieversLayout.findViewById(R.id.other_achievers__button_container)
            buttonTextOA = otherAchieversLayout.findViewById(R.id.other_achievers_button_text)
            achievementTextCumulativeStatistics = cumulativeStatisticsLayout.findViewById(R.id.achievement_text_cumulative_statistics)
            statOneLayout = cumulativeStatisticsLayout.findViewById(R.id.stat_one_layout)
            statTwoLayout = cumulativeStatisticsLayout.findViewById(R.id.stat_two_layout)
            statThreeLayout = cumulativeStatisticsLayout.findViewById(R.id.stat_three_layout)
            achieversCountText = cumulativeStatisticsLayout.findViewById(R.id.achievers_count_text)
            achieversLabelText = cumulativeStatisticsLayout.findViewById(R.id.achievers_label_text)
            achievementsRangeText = cumulativeStatisticsLayout.findViewById(R.id.achievements_range_text)
            achieversCountTwoText = cumulativeStatisticsLayout.findViewById(R.id.achievers_count_two_text)
            achieversLabelTwoText = cumulativeStatisticsLayout.findViewById(R.id.achievers_label_two_text)
            achievementsRangeTwoText = cumulativeStatisticsLayout.findViewById(R.id.achievements_range_two_text)
            achieversCountThreeText = cumulativeStatisticsLayout.findViewById(R.id.achievers_count_three_text)
            achieversLabelThreeText = cumulativeStatisticsLayout.findViewById(R.id.achievers_label_three_text)
            achievementsRangeThreeText = cumulativeStatisticsLayout.findViewById(R.id.achievements_range_three_text)
        }
    }

    /**
     * The item layout inflated for this model; it must contain every id that bindView looks up.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.achievers_card_item
    }
}
