/*
 * Epoxy model that builds an UnCourseLargeCard in code rather than inflating it. The layout id
 * serves only as the view type. bind sends data to the card when it is present and wires taps to
 * onClick with the uid, and unbind removes that listener.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.educatorprofile.R

abstract class CourseTabItemModel : EpoxyModelWithView<UnCourseLargeCard>() {

    @EpoxyAttribute
    var uid: String? = null

    override fun getViewType(): Int {
        return R.layout.un_course_large_card
    }

    @EpoxyAttribute
    var data: UnCourseLargeCard.Data? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: ((String) -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnCourseLargeCard {
        return UnCourseLargeCard(parent.context).apply {
            // The card's width wraps its content and its height matches the RecyclerView.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun bind(view: UnCourseLargeCard) {
        super.bind(view)
        // When data is null, setData is skipped, so a recycled card keeps its earlier content.
        data?.let {
            view.setData(it)
        }
        view.setOnClickListener {
            // A null uid is passed as an empty string.
            onClick?.invoke(uid ?: "")
        }
    }

    override fun unbind(view: UnCourseLargeCard) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
