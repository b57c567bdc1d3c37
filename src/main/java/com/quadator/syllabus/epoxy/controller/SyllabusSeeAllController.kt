/*
 * Renders a paged "see all" feed as a divider followed by one medium list row per result, and
 * rebuilds whenever any of its four inputs changes. The goal, user, feed and section type are set
 * from outside, and each setter requests a model build. The build reads all four together: the
 * user's subscription for the goal decides free status, and the section type picks the lesson
 * mapping or the plain list mapping. Row clicks go back to the listener with the raw result item.
 */
package com.quadator.syllabus.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.syllabus.data.remote.SeeAllResponse
import com.quadator.syllabus.epoxy.models.MediumListItemModel_
import com.quadator.syllabus.helpers.SeeAllScreenTypes
import com.quadator.syllabus.helpers.SyllabusSeeAllListener
import com.quadator.syllabus.helpers.mapToListItem
import com.quadator.syllabus.helpers.mapToLessonItem
import com.quadator.syllabus.viewmodel.PaginatedResource

class SyllabusSeeAllController(
    private val context: Context,
    private val listener: SyllabusSeeAllListener
) : AsyncEpoxyController() {

    /**
     * Setting any of these four inputs triggers a rebuild, so the build always reads their latest
     * values together; AsyncEpoxyController runs that build off the main thread.
     */
    var goalUid: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var user: PrivateUser? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var seeAllFeed: PaginatedResource<SeeAllResponse.Result>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var sectionType: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }



    private fun addSeeAllFeedItems() {
        // A null user compares unequal to FREE, so a missing user counts as not free.
        val isFreeUser = user?.getSubscriptionType(goalUid) == SubscriptionType.FREE
        // When the feed has no data list, nothing is added, not even the divider; an empty list
        // adds only the divider.
        seeAllFeed?.data?.let { seeAllFeedList ->
            Divider_().id("SyllabusSeeAllDivider")
                .color(context.getColorFromAttr(com.quadator.syllabus.R.attr.colorBase0)).addTo(this)
            if (seeAllFeedList.isNotEmpty()) {
                // Only the lesson section type uses the lesson mapping and free-user click gating;
                // any other or null type falls to the generic branch.
                if (sectionType == SeeAllScreenTypes.SECTION_LESSON.type) {
                    // The index in the id keeps ids distinct even when several items share an
                    // itemType, for example "VIDEO 0" and "VIDEO 1".
                    seeAllFeedList.forEachIndexed { index, item ->
                        MediumListItemModel_()
                            .id("${item.itemType} $index")
                            .data(item.mapToLessonItem(isFreeUser))
                            // Lesson items only react to clicks for free users
                            .onClick { if (isFreeUser) listener.onItemClick(item) }
                            .addTo(this)
                    }
                } else {
                    // Items here are always clickable, whatever the subscription.
                    seeAllFeedList.forEachIndexed { index, item ->
                        MediumListItemModel_()
                            .id("${item.itemType} $index")
                            .data(item.mapToListItem())
                            .onClick { listener.onItemClick(item) }
                            .addTo(this)
                    }
                }
            }
        }
    }

    override fun buildModels() {
        addSeeAllFeedItems()
    }

    /**
     * Treats videoDuration as seconds and splits it into whole hours and leftover whole minutes,
     * with leftover seconds dropped; for example 3720 gives hour 1 and minute (3720 - 3600) / 60 =
     * 2, so "1 hr 2 m". A zero or null part becomes empty, but the joining space stays, so 300
     * gives " 5 m".
     */
    fun getTime(item: SeeAllResponse.Result): String {
        val hour = item.videoDuration?.toLong()?.div(3600)
        val minute = hour?.times(3600)?.let { item.videoDuration?.minus(it) }?.div(60)
        val hrTxt = if (hour != null && hour != 0L) {
            "$hour hr"
        } else {
            ""
        }
        val minTxt = if (minute == null || minute == 0L) {
            ""
        } else {
            "$minute m"
        }
        return "$hrTxt $minTxt"
    }

}
