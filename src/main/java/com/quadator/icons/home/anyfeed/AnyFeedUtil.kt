/*
 * Helpers for feed sections. Course and continue-watching items are read from a JSON array with
 * Gson, and each course item gets a grid span based on the section's card type.
 * getLinearLayoutManagerCourse then reads those spans back by position, so parseCourseData has to
 * run first. Other helpers show titles and descriptions as markdown, hiding their views on null,
 * and set dp margins and CTA button actions.
 */
package com.quadator.icons.home.anyfeed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.LayoutAnfeedTitleSectionBinding
import com.quadator.icons.home.CardSectionTypeEnum
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.AnyFeedCourseItem
import com.quadator.icons.network.model.AnyFeedCtaItem
import com.quadator.icons.network.model.AnyFeedTitleItem
import com.quadator.icons.network.model.ContinueWatchingCourseMeta
import com.quadator.icons.util.GenUtil
import com.quadator.icons.util.IconsButton

object AnyFeedUtil {

    /**
     * A null topMargin means 24dp and a null bottomMargin means 0dp; both are converted to pixels
     * by GenUtil and truncated to Int.
     */
    fun getLinearLayoutParamWithMargin(
        context: Context,
        topMargin: Int?,
        bottomMargin: Int?,
    ): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(
            0,
            GenUtil.convertDpToPx(context, (topMargin ?: 24).toFloat()).toInt(),
            0,
            GenUtil.convertDpToPx(context, (bottomMargin ?: 0).toFloat()).toInt()
        )
        return lp
    }

    /**
     * A null item leaves the button as it was. Click handling is set up separately by
     * setCtaButtonAnyFeed.
     */
    fun setCtaButtonData(button: IconsButton, item: AnyFeedCtaItem?) {
        if (item == null) return
        button.text = item.title
    }

    fun setCtaButtonAnyFeed(
        activity: IconsBaseActivity,
        button: IconsButton,
        item: AnyFeedCtaItem?,
        isLive: Boolean,
        goalUID: String
    ) {
        // The category is compared with equals on a nullable String, so a null item, a null
        // category or any unmatched category attaches no listener.
        when {
            item?.category.equals("subscription") -> setCtaButtonClickActionForSubscription(
                activity,
                button,
                goalUID
            )
            item?.category.equals("course") -> {
                button.setOnClickListener {
                    GenUtil.startCourseActivity(activity, item?.meta?.slug, isLive)
                }
            }
        }
    }

    fun setCtaButtonClickActionForSubscription(
        activity: IconsBaseActivity,
        button: IconsButton,
        goalUID: String,
    ) {
        button.setOnClickListener {
            activity.navigation.reactNativeNavigation.goToPlanSelectionScreen(activity, goalUID)
        }
    }

    fun setTitleDescriptionData(
        heading: AppCompatTextView,
        description: AppCompatTextView?,
        item: AnyFeedTitleItem?
    ) {
        val markwon = GenUtil.getMardownInstance(heading.context)

        if (item?.title == null) {
            heading.visibility = View.GONE
        } else {
            markwon.setMarkdown(heading, item.title)
            heading.visibility = View.VISIBLE
            // A missing titleColor falls back to a fixed hex string. Color.parseColor throws
            // IllegalArgumentException if the string is malformed.
            heading.setTextColor(Color.parseColor(item.titleColor ?: "#F4F4F3"))
        }

        if (item?.description != null) {
            // If there is a description but no view to show it, the method returns here; the
            // heading has already been set.
            if (description == null) return
            markwon.setMarkdown(description, item.description)
            description.visibility = View.VISIBLE
            description.setTextColor(Color.parseColor(item.descriptionColor ?: "#A2A0A2"))
        } else {
            description?.visibility = View.GONE
        }
    }

    /**
     * Gson deserializes each element of feed.data, and asJsonArray throws if data is not an array.
     * Spans are out of two columns: GRID gives 1 (two items per row), VERTICAL_LIST_GRID uses
     * itemPlacement, and any other card type gives 2 (full width).
     */
    fun parseCourseData(
        feed: AnyFeed?,
        itemsInRow: Int? = null
    ): ArrayList<AnyFeedCourseItem> {
        val gsonOI = Gson()
        val arr = feed?.data?.asJsonArray
        val list = ArrayList<AnyFeedCourseItem>()
        arr?.forEach {
            list.add(gsonOI.fromJson(it.toString(), AnyFeedCourseItem::class.java))
        }
        // This is the number of placements expected: the caller's itemsInRow, or the count of
        // parsed items when itemsInRow is null.
        val ItemsInRow = itemsInRow ?: list.size
        list.forEach {
            when (CardSectionTypeEnum.getInstance(feed?.cardType)) {
                CardSectionTypeEnum.GRID -> it.spanSize = 1
                CardSectionTypeEnum.VERTICAL_LIST_GRID -> {
                    // Example with 3 items and no itemsInRow. Placements [2,1,1] match the count,
                    // so the spans become 2,1,1. Placements [2,1] do not match, so every item gets
                    // defaultItemPlacement, or 1 when that is null.
                    if (feed?.itemPlacement == null || feed.itemPlacement.size != ItemsInRow) it.spanSize =
                        feed?.defaultItemPlacement ?: 1
                    else {
                        // Matching placements are applied to the whole list by index. Any index
                        // past the placement array gets the default span.
                        list.forEachIndexed { i, item ->
                            item.spanSize = feed.itemPlacement.getOrElse(i) { feed.defaultItemPlacement ?: 1 }
                        }
                    }
                }
                else -> it.spanSize = 2
            }
        }
        return list
    }

    /**
     * Uses the same Gson pass for continue-watching entries. A null element gives an empty list.
     */
    fun parseContinueWatchingData(
        data: JsonElement?
    ): ArrayList<ContinueWatchingCourseMeta> {
        val gsonOI = Gson()
        val arr = data?.asJsonArray
        val list = ArrayList<ContinueWatchingCourseMeta>()
        arr?.forEach {
            list.add(gsonOI.fromJson(it.toString(), ContinueWatchingCourseMeta::class.java))
        }
        return list
    }

    /**
     * HORIZONTAL_LIST scrolls sideways. Every other type uses a two-span grid whose lookup indexes
     * list by adapter position, so list has to cover every position the adapter shows.
     */
    fun getLinearLayoutManagerCourse(
        activity: IconsBaseActivity,
        feed: AnyFeed?,
        list: ArrayList<AnyFeedCourseItem>
    ): RecyclerView.LayoutManager {
        val gridLayoutManager = GridLayoutManager(activity, 2)
        var layoutManager: RecyclerView.LayoutManager = gridLayoutManager

        when (CardSectionTypeEnum.getInstance(feed?.cardType)) {
            CardSectionTypeEnum.HORIZONTAL_LIST -> {
                val llm = LinearLayoutManager(activity)
                llm.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = llm
            }
            else -> {
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return list[position].spanSize
                    }
                }
            }
        }
        return layoutManager
    }

    /**
     * A non-null titleType shows the gold-gradient decorated title. Otherwise the plain title is
     * rendered as markdown, or hidden when title is null.
     */
    fun setSectionTitle(
        activity: IconsBaseActivity,
        anyFeed: AnyFeed,
        titleLayout: LayoutAnfeedTitleSectionBinding
    ) {
        if (anyFeed.titleType != null) {
            // Set to decorated
            titleLayout.txtTitleDecorated.text = anyFeed.title
            GenUtil.setGoldGradientInText(
                titleLayout.txtTitleDecorated
            )
            titleLayout.txtTitle.visibility = View.GONE
            titleLayout.titleDecoratedLayout.visibility = View.VISIBLE
        } else {
            // Set to normal title
            titleLayout.txtTitle.visibility = View.VISIBLE
            titleLayout.titleDecoratedLayout.visibility = View.GONE
            if (anyFeed.title == null) {
                titleLayout.txtTitle.visibility = View.GONE
            } else {
                GenUtil.getMardownInstance(activity)
                    .setMarkdown(titleLayout.txtTitle, anyFeed.title)
                titleLayout.txtTitle.visibility = View.VISIBLE
            }
        }
    }
}
