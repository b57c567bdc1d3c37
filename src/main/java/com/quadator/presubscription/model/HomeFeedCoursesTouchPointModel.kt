/*
 * Shows one course touch point as a SelfStudyButton and turns taps on it into SeeAllCoursesParams
 * for the caller. The label and icon are chosen from the item's type: the live type gets the live
 * string and live icon, the trending type gets the practice icon, and any other type gets the
 * syllabus icon. For every type except live, the label comes from the block header. Each bind
 * refreshes the button and replaces its click listener.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.interfaces.SeeAllCoursesParams
import com.quadator.presubscription.ui.view.SelfStudyButton

@EpoxyModelClass
abstract class HomeFeedCoursesTouchPointModel :
    EpoxyModelWithHolder<HomeFeedCoursesTouchPointModel.HomeFeedCoursesTouchPointViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.homefeed_courses_touchpoint
    }

    @EpoxyAttribute
    var coursesTouchPointData: Datum? = null

    @EpoxyAttribute
    var onTouchPointClicked: ((SeeAllCoursesParams) -> Unit)? = null

    override fun bind(holder: HomeFeedCoursesTouchPointViewHolder) {
        super.bind(holder)
        setTouchPointData(holder)
        bindOnTouchPointClicked(holder)
    }

    fun bindOnTouchPointClicked(holder: HomeFeedCoursesTouchPointViewHolder) {
        holder.liveButton.setOnClickListener {
            // Taps are ignored when the item or its type is null; this return leaves only the
            // listener lambda.
            val type = coursesTouchPointData?.type ?: return@setOnClickListener
            // A missing block header is sent as an empty string. The callback is read at tap time,
            // so a null callback makes the tap do nothing.
            onTouchPointClicked?.invoke(
                SeeAllCoursesParams(
                    type,
                    coursesTouchPointData?.extraInfo?.blockHeader ?: ""
                )
            )
        }
    }

    fun setTouchPointData(holder: HomeFeedCoursesTouchPointViewHolder) {
        // With null data the button keeps whatever label and icon it showed before.
        coursesTouchPointData?.let {
            var iconImageSource: ImageSource =
                ImageSource.DrawableSource(R.drawable.ic_syllabus)
            var name: String? = it.extraInfo?.blockHeader
            if (it.type == LIVE_COURSE) {
                name = holder.root.context.getString(R.string.live)
                iconImageSource = ImageSource.DrawableSource(R.drawable.ic_trial_live)
            } else if (it.type == TRENDING_COURSE) {
                iconImageSource =
                    ImageSource.DrawableSource(R.drawable.ic_practice)
            }
            // Example: type popular_courses with no block header gives the R.string.course text
            // and the practice icon. The type recently_started always shows the live text,
            // whatever the header says.
            holder.liveButton.setData(
                SelfStudyButton.Data(
                    name ?: holder.root.context.getString(
                        R.string.course
                    ), iconImageSource
                )
            )
        }
    }

    companion object {
        /**
         * These values are matched by string equality against Datum.type.
         */
        const val LIVE_COURSE = "recently_started"
        const val TRENDING_COURSE = "popular_courses"
    }

    inner class HomeFeedCoursesTouchPointViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var liveButton: SelfStudyButton

        override fun bindView(itemView: View) {
            root = itemView
            liveButton = root.findViewById(R.id.live_button)
        }
    }
}
