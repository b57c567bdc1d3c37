/*
 * Epoxy model that builds a course card in code, fills it from optional data, and forwards taps to
 * an optional callback.
 */
package com.quadator.askadoubt.classrating.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.course.UnCourseSmallCard

@EpoxyModelClass
abstract class CourseSmallItemModel : EpoxyModelWithView<UnCourseSmallCard>() {

    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * The view is created in code rather than inflated, with full width and content height for the
     * RecyclerView.
     */
    override fun buildView(parent: ViewGroup): UnCourseSmallCard {
        return UnCourseSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            isEnabled = false
        }
    }

    /**
     * The layout id serves only as a unique view-type key, so cards are recycled only among models
     * of this type.
     */
    override fun getViewType() = R.layout.un_course_small_card

    override fun bind(view: UnCourseSmallCard) {
        super.bind(view)
        view.apply {
            data?.let {
                setData(it)
            }

            // A tap calls whatever onClick this model holds at that moment; when it is null,
            // nothing happens.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Removes this model's listener so a reused card cannot call a stale callback.
     */
    override fun unbind(view: UnCourseSmallCard) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
