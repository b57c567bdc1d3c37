/*
 * Renders a list of course touch points as a nested three-column grid. Each bind builds a new
 * FeedCoursesTouchPointController, hands it the click callback and the data list, attaches it to
 * the inner recycler and asks it to build models. Taps on inner items therefore reach
 * onTouchPointClicked.
 */
package com.quadator.presubscription.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.presubscription.R
import com.quadator.presubscription.controller.FeedCoursesTouchPointController
import com.quadator.presubscription.interfaces.SeeAllCoursesParams

@EpoxyModelClass
abstract class HomeFeedCoursesTouchPointListModel :
    EpoxyModelWithHolder<HomeFeedCoursesTouchPointListModel.HomeFeedCoursesTouchPointListViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.homefeed_courses_touchpoint_list
    }

    @EpoxyAttribute
    var data: List<Datum>? = null

    @EpoxyAttribute
    var onTouchPointClicked: ((SeeAllCoursesParams) -> Unit)? = null

    override fun bind(holder: HomeFeedCoursesTouchPointListModel.HomeFeedCoursesTouchPointListViewHolder) {
        super.bind(holder)
        setList(holder)
    }

    fun setList(holder: HomeFeedCoursesTouchPointListModel.HomeFeedCoursesTouchPointListViewHolder) {
        // A fresh controller is created on every bind, so nothing from an earlier bind's inner
        // list is reused.
        val feedCoursesTouchPointController = FeedCoursesTouchPointController()
        feedCoursesTouchPointController.onTouchPointClicked = onTouchPointClicked
        val context = holder.coursesTouchPointRecycler.context
        // With null data the inner recycler is left untouched: no layout manager, controller or
        // models are set on it.
        data?.let {
            feedCoursesTouchPointController.coursesTouchPoints = it
            // The grid has three columns, scrolls vertically and is not reversed; for example,
            // seven items lay out as rows of 3, 3 and 1.
            holder.coursesTouchPointRecycler.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            holder.coursesTouchPointRecycler.setController(feedCoursesTouchPointController)
            // Models are built only after the data and callback are set and the controller is
            // attached, so the first build already uses them.
            feedCoursesTouchPointController.requestModelBuild()
        }
    }

    inner class HomeFeedCoursesTouchPointListViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var coursesTouchPointRecycler: UnEpoxyRecyclerView

        override fun bindView(itemView: View) {
            root = itemView
            coursesTouchPointRecycler =
                root.findViewById(R.id.courses_touch_point_recycler)
        }
    }
}
