/*
 * Shows a small course card that is built in code rather than inflated, stretched to the list
 * width with height fitting its content. Each bind pushes `data` and a click handler into it, and
 * unbind removes the handler.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.educatorprofile.R

@EpoxyModelClass
abstract class EdProfileSmallCourseItemModel : EpoxyModelWithView<UnCourseSmallCard>() {
    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    override fun buildView(parent: ViewGroup): UnCourseSmallCard {
        return UnCourseSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The layout id serves only as a view-type key so Epoxy recycles these code-built views
     * together.
     */
    public override fun getViewType(): Int = R.layout.un_course_small_card

    @CallSuper
    override fun bind(view: UnCourseSmallCard) {
        super.bind(view)
        // Clears the language-tag image's padding on every bind.
        view.findViewById<ImageView>(R.id.img_language_tag).setPadding(0,0,0,0)
        // A null `data` leaves the card showing whatever a previous bind set.
        data?.let(view::setData)
        view.setOnClickListener { onClick?.invoke() }
    }

    @CallSuper
    override fun unbind(view: UnCourseSmallCard) {
        super.unbind(view)
        view.setOnClickListener(null)
    }

}
