/*
 * Turns a paginated course feed into Epoxy rows on a background build. Assigning coursesFeed
 * requests a rebuild. buildModels then emits one small course card per item, plus a bottom spacer
 * once loading has stopped and no pages remain. Tapping a card passes that item to the list
 * callback.
 */
package com.quadator.recorded.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.Properties
import com.quadator.recorded.util.ContinueWatchingListCallback
import com.quadator.recorded.viewmodel.PaginatedResource

class RecordedContinueWatchingController(
    private val context: Context,
    val continueWatchingListCallback: ContinueWatchingListCallback
) : AsyncEpoxyController() {
    /**
     * Every assignment requests a rebuild, including null or an unchanged feed. A null feed or
     * null data produces no models at all, not even the spacer.
     */
    var coursesFeed: PaginatedResource<Properties>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private fun addCourseFeeditems() {
        if (coursesFeed?.data != null) {
            if (coursesFeed?.data?.isNotEmpty() == true) {
                // IDs come from the position, so the third item is always "Lesson_2". A row keeps
                // its ID only as long as it stays at the same index.
                coursesFeed?.data?.forEachIndexed { index, itemModel ->
                    LexCourseSmallItemModel_()
                        .id("Lesson_$index")
                        .data(
                            itemModel.mapToCourseSmallCardData(
                                date = itemModel.lessonDuration,
                                status = UnCourseStatus.UPCOMING
                            )
                        )
                        .onClick { continueWatchingListCallback.onItemClick(itemModel) }
                        .addTo(this)
                }
            }
            // Bottom spacing once the whole feed has been loaded
            if (coursesFeed?.isLoading == false && coursesFeed?.hasMoreItems == false) {
                // This sits outside the isNotEmpty check, so a non-null but empty list still gets
                // the 12-high spacer in the theme's colorBase0 once loading has finished.
                val model = Divider_()
                    .id("Course_Bottom_Space")
                    .color(context.getThemeColor(R.attr.colorBase0))
                    .height(12f)
                add(model)
            }
        }
    }


    override fun buildModels() {
        addCourseFeeditems()
    }
}
