/*
 * Epoxy model for a block that shows a vertical list of courses inside its own nested
 * UnEpoxyRecyclerView. Each bind builds a fresh CoursesVerticalController from the course data,
 * image loader and color utils. It then copies this model's goal, CTA text and click callbacks
 * onto the controller and asks it to build its models. The holder looks up the nested list once
 * when the view is created, and every bind reuses that reference.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.controller.CoursesVerticalController

@EpoxyModelClass
abstract class CoursesModel : EpoxyModelWithHolder<CoursesModel.CoursesBlockViewholder?>() {
    /**
     * Must be set before bind whenever colorUtils is non-null, because the controller constructor
     * reads it and an unset lateinit throws; the same holds for imageLoader.
     */
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var coursesCardData: List<Datum>

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @com.airbnb.epoxy.EpoxyAttribute
    var colorUtils: ColorUtils? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var gotoPlusCourseLandingScreen: ((String, Datum) -> Unit)? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var onSeeAllCoursesClicked: ((String) -> Unit)? = null


    @com.airbnb.epoxy.EpoxyAttribute
    var currentGoal: CurrentGoal? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var onGetSubscriptionClick: ((String) -> Unit)? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var onEducatorNameClick: ((String) -> Unit)? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var getSubCtaText: String? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var isUpcomingAvailable = false

    override fun getDefaultLayout(): Int {
        return R.layout.courses_pre_subscription_block
    }

    override fun bind(holder: CoursesBlockViewholder) {
        super.bind(holder)
        initCourseController(holder)
    }


    /**
     * A new controller is made on every bind. If colorUtils is null, nothing is attached, and a
     * recycled holder has its previous adapter removed.
     */
    fun initCourseController(holder: CoursesBlockViewholder) {
        // The controller is only built once color utils have been provided
        var coursesVerticalController: CoursesVerticalController? = null
        if (colorUtils != null) {
            coursesVerticalController =
                CoursesVerticalController(coursesCardData, imageLoader, colorUtils!!)
        }

        // Turning off the item animator stops change animations in the nested list when its models
        // are rebuilt on each bind.
        holder.verticalCoursesEpoxy.itemAnimator = null
        if (coursesVerticalController != null) {
            // The controller is attached before its fields are filled, but requestModelBuild is
            // called last, so the first build already sees every callback and the CTA text.
            holder.verticalCoursesEpoxy.setController(coursesVerticalController)
            coursesVerticalController.gotoPlusCourseLandingScreen = gotoPlusCourseLandingScreen
            coursesVerticalController.onSeeAllCoursesClicked = onSeeAllCoursesClicked
            coursesVerticalController.currentGoal = currentGoal
            coursesVerticalController.onGetSubscriptionClick = onGetSubscriptionClick
            coursesVerticalController.onSeeHowSubscriptionWorksClick = onSeeHowSubscriptionWorksClick
            coursesVerticalController.onEducatorNameClick = onEducatorNameClick
            coursesVerticalController.getSubCtaText = getSubCtaText
            coursesVerticalController.requestModelBuild()
        } else {
            holder.verticalCoursesEpoxy.adapter = null
        }

    }


    /**
     * Caches the nested list view once per inflated layout, so bind does not search the view tree
     * again.
     */
    inner class CoursesBlockViewholder : EpoxyHolder() {
        lateinit var root: View
        lateinit var verticalCoursesEpoxy: UnEpoxyRecyclerView
        override fun bindView(itemView: View) {
            root = itemView
            verticalCoursesEpoxy = root.findViewById(R.id.courses_vertical)
        }
    }

}
