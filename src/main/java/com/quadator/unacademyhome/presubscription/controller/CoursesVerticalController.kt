/*
 * Lays out a vertical list in which every Datum becomes a horizontal course card followed by
 * either a subscription prompt or a blank spacer. The data and colorUtils come in through the
 * constructor. The click callbacks, currentGoal and getSubCtaText are set afterwards and read on
 * each build.
 */
package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.presubscription.model.CourseCardHorizontalItem_
import com.quadator.unacademyhome.presubscription.model.GetSubscriptionModel_
import com.quadator.unacademyhome.presubscription.model.Spacing_

class CoursesVerticalController(
    val data: List<Datum>,
    private var imageLoader: ImageLoader,
    var colorUtils: ColorUtils,
) : EpoxyController() {

    var gotoPlusCourseLandingScreen: ((courseId: String, course: Datum) -> Unit)? = null
    var onEducatorNameClick: ((educatorId: String) -> Unit)? = null
    var onGetSubscriptionClick: ((ctaText:String) -> Unit)? = null
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null
    var onSeeAllCoursesClicked: ((course: String) -> Unit)? = null
    var currentGoal: CurrentGoal? = null
    var getSubCtaText: String? = null
    override fun buildModels() {
        // data is a constructor value, so no lateinit guard is needed before iterating.
        data.forEachIndexed { index, datum ->
            val showSubscriptionLabel = datum.extraInfo?.showGetSubscriptionLabel
            // Ids include the datum type and index, so one datum's paired models stay distinct.
            // For example, type T at index 2 gives card_horizontalT2 together with either
            // get_subscriptionT2 or spacingT2.
            CourseCardHorizontalItem_().id("card_horizontal${datum.type}$index").data(datum)
                .imageLoader(imageLoader).gotoPlusCourseLandingScreen(gotoPlusCourseLandingScreen)
                .onEducatorNameClick(onEducatorNameClick)
                .onSeeAllCoursesClicked(onSeeAllCoursesClicked)
                .colorUtils(colorUtils)
                .addTo(this)
            // If extraInfo is null the flag is null, which takes the spacer branch just as false
            // does.
            if (showSubscriptionLabel==true) {
                // The prompt is drawn with top spacing, and it receives currentGoal and
                // getSubCtaText even when they are null.
                GetSubscriptionModel_()
                    .id("get_subscription" + datum.type + index)
                    .onGetSubscriptionClick(onGetSubscriptionClick)
                    .onSeeHowSubscriptionWorksClick(onSeeHowSubscriptionWorksClick)
                    .currentGoal(currentGoal)
                    .getSubCtaText(getSubCtaText)
                    .giveTopSpacing(true)
                    .addTo(this)
            } else {
                Spacing_()
                    .id("spacing" + datum.type + index)
                    .height(32)
                    .addTo(this)
            }
        }
    }
}
