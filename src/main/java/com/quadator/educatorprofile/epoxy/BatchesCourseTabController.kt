/*
 * Builds the model list for an educator's course tab. setData stores the batch list and the goal
 * list from a response and requests a rebuild. buildModels then emits three parts in order: a
 * batches header and carousel, a header and carousel for each goal that has courses, and a row for
 * viewing other courses. Every click and visibility change goes to the shared ItemClickListener
 * with a section index: 0 for batches, goal index + 1 for goals, and goal count + 1 for the
 * other-courses row. educatorCollectionCount is not set by setData, so it must be assigned
 * separately before a build reads it.
 */
package com.quadator.educatorprofile.epoxy

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.BatchData
import com.quadator.educatorprofile.api.models.CourseValue
import com.quadator.educatorprofile.api.models.EducatorCourseResponse
import com.quadator.educatorprofile.api.models.Goals
import com.quadator.educatorprofile.api.models.Value
import com.quadator.educatorprofile.epoxy.listeners.ClickTypes
import com.quadator.educatorprofile.epoxy.listeners.ItemClickListener
import com.quadator.educatorprofile.epoxy.models.BatchLargeItemModel_
import com.quadator.educatorprofile.epoxy.models.CourseTabItemModel_
import com.quadator.educatorprofile.epoxy.models.EducatorMediumListModel_
import com.quadator.educatorprofile.epoxy.models.TitleSeeAllModel_
import com.quadator.educatorprofile.event.SeeAllType
import com.quadator.educatorprofile.extension.toCourseLargeCardData

class BatchesCourseTabController(context: Context,
                                  val clickListener: ItemClickListener) : AsyncEpoxyController() {

    /**
     * Read only when the other-courses row is built: null or any nonzero value shows the row, and
     * only 0 hides it.
     */
    var educatorCollectionCount: Int? = null
    var batchListData: List<BatchData>? = null
    var goalList: List<Goals>? = null
    var tabPosition: Int? = null
    private val context = context

    private fun bindBatches() {
        // A null or empty batch list adds neither the header nor the carousel.
        if (batchListData==null || batchListData!!.isEmpty()) {
            return
        }

        // The elvis binds tighter than the comparison, so this reads (size ?: 0) > 3: four batches
        // show See all, three do not.
        TitleSeeAllModel_()
            .id("batches_see_all")
            .title("Batches")
            .showSeeAll(batchListData?.size ?: 0 > 3)
            .onClick {
                // onClicked runs before invoke, and section index 0 marks the batches block.
                clickListener.onClicked(ClickTypes.BATCH_SEE_ALL_CLICK, null)
                clickListener.invoke(
                    SeeAllType(title = "Batches", type = "See all"),
                    0
                )
            }
            .onVisibilityStateChanged { model, parentView, visibilityState ->
                if (batchListData?.size ?: 0 > 3) {
                    // Visibility is reported only when See all is shown, using the same
                    // more-than-three check as showSeeAll.
                    clickListener.onVisibilityStateChanged(
                        SeeAllType(title = "Batches", type = "See all"),
                        visibilityState,
                        0
                    )
                }
            }
            .addTo(this)

        // Collects one model per batch so the whole set can be handed to a single horizontal
        // carousel.
        val models = ArrayList<EpoxyModel<*>>()
        batchListData?.forEachIndexed { index, it ->
            val s: Value? = it.value
            // The index is prefixed to the uid in the item id, so ids stay distinct even when uid
            // is null or repeated. For example, index 2 with uid "x" gives
            // "carousel_item_batch_2x".
            val uid: String? = it.value?.uid
            models.add(
                BatchLargeItemModel_()
                    .id("carousel_item_batch_${index}${uid}")
                    .onClick {
                        clickListener.onClicked(ClickTypes.BATCH_ITEM_CLICK, s)
                        // invoke receives the whole BatchData rather than its value, along with
                        // section 0 and the item's position.
                        clickListener.invoke(
                            it,
                            0,
                            index
                        )
                    }
                    .onVisibilityStateChanged { model, parentView, visibilityState ->
                        clickListener.onVisibilityStateChanged(
                            it,
                            visibilityState,
                            0,
                            index
                        )
                    }
                    .batch(s)
            )
        }
        add(CarouselModel_().apply {
            id("batches_carousel_course")
            models(models)
            hasFixedSize(false)
            // Every carousel in this controller uses the same padding: 8 start, 0 top, 8 end, 8
            // bottom and 0 between items.
            padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
            onBind { _, view, _ ->
                view.setBackgroundColor(
                    MaterialColors.getColor(
                        view,
                        R.attr.colorBase1
                    )
                )
                // Nested scrolling is turned off on each bind, so the horizontal carousel does not
                // take part in nested scrolling with the parent list.
                view.isNestedScrollingEnabled = false
            }
        })
    }

    private fun bindGoals() {
        if (goalList.isNullOrEmpty()) {
            return
        }
        // This leading spacer is added whenever goalList is non-empty, even if every goal is later
        // skipped for having no courses.
        addDivider("SPACE_Course")
        goalList?.forEachIndexed { index, goal ->
            val cl = goal.courses
            if (cl.isNullOrEmpty()) {
                // A skipped goal still uses up its index. Later goals therefore keep section
                // numbers and ids that match their position in goalList.
                return@forEachIndexed
            }
            TitleSeeAllModel_()
                .id("course_see_all_$index")
                .title(goal.name)
                .showSeeAll(cl.size > 3)
                .onClick {
                    // Goal indexes are shifted by one because section 0 belongs to batches, so the
                    // first goal reports 1.
                    clickListener.onClicked(ClickTypes.COURSE_SEE_ALL_CLICK, goal)
                    clickListener.invoke(
                        SeeAllType(
                            title = goal.name ?: "course_see_all",
                            type = "See all"
                        ),
                        index + 1
                    )
                }
                .onVisibilityStateChanged { model, parentView, visibilityState ->
                    if (cl.size > 3) {
                        clickListener.onVisibilityStateChanged(
                            SeeAllType(
                                title = goal.name ?: "course_see_all",
                                type = "See all"
                            ),
                            visibilityState,
                            index + 1
                        )
                    }
                }
                .addTo(this)

            val models = ArrayList<EpoxyModel<*>>()
            cl.forEachIndexed { i, course ->
                val s: CourseValue? = course.value
                // Writes the goal name into the course object from the response, so this mutation
                // is repeated on every build.
                course.goalName = goal.name
                // The card data is built from the course value with the controller's context. The
                // id combines position and uid, as the batch items do.
                models.add(
                    CourseTabItemModel_()
                        .id("carousel_item_course_${i}${course.value?.uid}")
                        .uid(s?.uid)
                        .data(s?.toCourseLargeCardData(context))
                        .onClick {
                            clickListener.onClicked(ClickTypes.COURSE_ITEM_CLICK, s)
                            clickListener.invoke(
                                course,
                                index + 1,
                                i
                            )
                        }
                        .onVisibilityStateChanged { model, parentView, visibilityState ->
                            clickListener.onVisibilityStateChanged(
                                course,
                                visibilityState,
                                index + 1,
                                i
                            )
                        }
                )
            }
            add(CarouselModel_().apply {
                // The goal index keeps each goal's carousel id unique.
                id("past_courses_carousel$index")
                models(models)
                hasFixedSize(false)
                padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
                onBind { _, view, _ ->
                    view.setBackgroundColor(
                        MaterialColors.getColor(
                            view,
                            R.attr.colorBase1
                        )
                    )
                    view.isNestedScrollingEnabled = false
                }
            })
            // This trailing spacer after each goal carries the goal index in its id, so ids do not
            // collide between goals.
            addDivider("SPACE_COURSE_END_$index")
        }
    }

    /**
     * The call order fixes the on-screen order: batches, then goals, then the other-courses row.
     */
    override fun buildModels() {
        bindBatches()
        bindGoals()
        bindOtherCourses()
    }

    private fun bindOtherCourses() {
        EducatorMediumListModel_()
            .id("other_courses")
            .data(
                ListItem.Medium(
                    id = "view_more_courses",
                    title = context.getString(R.string.edp_view_other_courses),
                    leadingImageSource = ImageSource.DrawableSource(R.drawable.ic_features),
                    trailingImageSource = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
                ),
            )
            .onClick {
                clickListener.onClicked(ClickTypes.VIEW_MORE_COURSES, null)
                // The section index is goal count + 1 and counts skipped goals too. With 3 goals,
                // for example, this reports 4.
                clickListener.invoke(
                    SeeAllType(
                        title = "view_more_courses",
                        type = "View other courses",
                    ),
                    (goalList?.size ?: 0) + 1
                )
            }
            .onVisibilityStateChanged { model, parentView, visibilityState ->
                clickListener.onVisibilityStateChanged(
                    SeeAllType(
                        "view_more_courses",
                        "View other courses"
                    ),
                    visibilityState,
                    (goalList?.size ?: 0) + 1,
                )
            }
            .addIf(educatorCollectionCount == null || educatorCollectionCount != 0, this)
        // The 45-high spacer is added whether or not the other-courses row was shown.
        addDivider(
            "more_courses",
            height = 45f
        )

    }

    /**
     * Adds a spacer colored from colorBase0, resolved through the controller's context. Height
     * defaults to 8.
     */
    private fun addDivider(
        id: String,
        height: Float = 8f,
    ) {
        Divider_()
            .id(id)
            .color(
                ColorSource.Attribute(R.attr.colorBase0).getColor(
                    context
                )
            )
            .height(height)
            .addTo(this)
    }

    /**
     * A null response sets both lists to null, which empties the batch and goal sections.
     * educatorCollectionCount and tabPosition are left as they were.
     */
    fun setData(educatorCourseResponse: EducatorCourseResponse?) {
        batchListData = educatorCourseResponse?.batches?.batches
        goalList = educatorCourseResponse?.goals
        requestModelBuild()
    }

}
