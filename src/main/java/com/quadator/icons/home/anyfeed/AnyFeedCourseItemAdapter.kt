/*
 * Shows a feed section's courses as cards in a RecyclerView, one card per item. Each card is sized
 * from the screen width or a fixed height according to the section's card type, and the matching
 * portrait, landscape or rectangle cover is loaded into it. Title and tagline are shown only for
 * the with-text sub-type. Tapping a card opens the course screen with the course slug and
 * subscription flag. New pages arrive through submitList, which appends to the shared list and
 * tells the RecyclerView only about the added range.
 */
package com.quadator.icons.home.anyfeed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemAnyfeedCourseItemBinding
import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.home.SubSectionEnum
import com.quadator.icons.network.model.AnyFeedCourseItem
import com.quadator.icons.network.model.AnyFeedMain
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.ImageUtil

/**
 * The list is held by reference and grown in place by submitList, so a caller that passes in its
 * own list sees the appended items. cardType chooses card sizing and cover variant, and
 * subDataType decides whether the text block is shown.
 */
class AnyFeedCourseItemAdapter(private val activity: IconsBaseActivity,
                               private val list: ArrayList<AnyFeedCourseItem>,
                               private val cardType: CardSectionTypeEnum,
                               private val subDataType: SubSectionEnum,
                               private val hasSubscription: Boolean,
                               private val anyFeedMain: AnyFeedMain? = null):
    RecyclerView.Adapter<AnyFeedCourseItemAdapter.ViewHolder>() {
    private val TAG = "AnyFeedCourseItemAdapter"

    /**
     * Scratch size for the card being bound. Every branch of onBindViewHolder sets both before
     * they are read, so no size carries over from one position to the next.
     */
    private var width = 0f
    private var height = 0

    class ViewHolder(val binding: ItemAnyfeedCourseItemBinding): RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemAnyfeedCourseItemBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (cardType == CardSectionTypeEnum.GRID)
        {
            // Two cards share a row: with a 1080 px screen and a 44dp gap converting to 132 px,
            // each card is (1080 - 132) / 2 = 474 px wide, and its height follows the portrait
            // ratio.
            width = getGridWidth()
            height = GenUtil.getPortraitHeight(width)

            activity.imageUtil.loadImage(
                holder.binding.cover, ImageUtil.getLargeImageUrl(
                    list[position].coverPortrait
                )
            )
        }
        else if (cardType == CardSectionTypeEnum.HORIZONTAL_LIST)
        {
            // The height is fixed and the width follows it. If 150dp converts to 450 px, the width
            // is 450 * 1.33 = 598.5, truncated to 598 when the layout params are built.
            height = GenUtil.dpToPixel(150f)
            width = getComingSoonWidth(height.toFloat())

            activity.imageUtil.loadImage(
                holder.binding.cover, ImageUtil.getLargeImageUrl(
                    list[position].coverRectangle
                )
            )
        }
        else if(cardType == CardSectionTypeEnum.VERTICAL_LIST_GRID) {
            // A spanSize of 1 gives a half-width portrait cell, and any other span gives a
            // full-width landscape card, so one list can mix both shapes.
            if(list[position].spanSize == 1) {
                width = getGridWidth()
                height = GenUtil.getPortraitHeight(width)

                activity.imageUtil.loadImage(
                    holder.binding.cover, ImageUtil.getLargeImageUrl(
                        list[position].coverPortrait
                    )
                )
            } else {
                width = getFullWidth()
                height = GenUtil.getLandscapeHeight(width)

                activity.imageUtil.loadImage(
                    holder.binding.cover, ImageUtil.getLargeImageUrl(
                        list[position].coverLandscape
                    )
                )
            }
        }
        else if (cardType == CardSectionTypeEnum.VERTICAL_LIST)
        {
            width = getFullWidth()
            height = GenUtil.getLandscapeHeight(width)

            activity.imageUtil.loadImage(
                holder.binding.cover, ImageUtil.getLargeImageUrl(
                    list[position].coverLandscape
                )
            )
        }
        else
        {
            // Any other card type falls back to grid sizing with the portrait cover.
            width = getGridWidth()
            height = GenUtil.getPortraitHeight(width)

            activity.imageUtil.loadImage(
                holder.binding.cover, ImageUtil.getLargeImageUrl(
                    list[position].coverPortrait
                )
            )
        }

        // Views are recycled, so visibility is set on both paths; otherwise a holder bound earlier
        // with text could keep showing it.
        if(subDataType == SubSectionEnum.WITH_TEXT) {
            holder.binding.heading.text = list[position].title
            holder.binding.subheading.text = list[position].tagline
            holder.binding.textLayout.visibility = View.VISIBLE
        } else {
            holder.binding.textLayout.visibility = View.GONE
        }

        val params = LinearLayout.LayoutParams(width.toInt(),
            height)
        // Every card gets a 12dp top margin. Only horizontal-list cards also get a 12dp end
        // margin, which spaces them apart in the row.
        params.setMargins(0,
            GenUtil.convertDpToPx(activity, 12f).toInt(),
            GenUtil.convertDpToPx(
                activity,
                if (cardType == CardSectionTypeEnum.HORIZONTAL_LIST) 12f else 0f
            ).toInt(),
            0)

        if(cardType == CardSectionTypeEnum.HORIZONTAL_LIST) {
            params.gravity = Gravity.START
        } else {
            // Even positions align to the start and odd positions to the end, which places the two
            // cards of a grid pair on opposite sides.
            params.gravity = if(position % 2 == 0) {Gravity.START} else {Gravity.END}
        }
        holder.binding.rootCard.layoutParams = params

        // The item is captured at bind time, so the click opens the course this holder showed when
        // it was last bound.
        val course = list[position]
        holder.binding.root.setOnClickListener {
            GenUtil.startCourseActivity(
                activity, course.slug, hasSubscription
            )
        }
    }

    fun getFullWidth(): Float {
        // Screen width minus 32dp in total, used for single-column landscape cards.
        return (GenUtil.getScreenWidth(activity) - GenUtil.convertDpToPx(activity, 32f))
    }


    fun getGridWidth(): Float {
        return (GenUtil.getScreenWidth(activity) - GenUtil.convertDpToPx(
            activity,
            44f
        )) / 2
    }

    fun getComingSoonWidth(height: Float): Float {
        // The width is 1.33 times the given height, about a 4:3 rectangle.
        return height * 1.33f
    }

    override fun getItemCount(): Int = list.size

    fun submitList(newGraphyList: ArrayList<AnyFeedCourseItem>) {
        list.addAll(newGraphyList)
        // The insert starts at the old size. For example, with 20 items held and 20 added, the
        // list grows to 40 and positions 20 to 39 are reported.
        notifyItemRangeInserted(list.size - newGraphyList.size, newGraphyList.size)
    }
}
