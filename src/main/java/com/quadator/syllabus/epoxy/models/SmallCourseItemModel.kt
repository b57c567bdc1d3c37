/*
 * Epoxy model that builds a small course card in code, fills it from an optional data object and
 * passes card taps to an optional callback. The card fills the row width and wraps its height. Its
 * listener is set in bind and cleared in unbind, so recycled cards drop callbacks from earlier
 * models.
 */
package com.quadator.syllabus.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.syllabus.R

abstract class SmallCourseItemModel :
    EpoxyModelWithView<UnCourseSmallCard>() {

    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnCourseSmallCard =
        UnCourseSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    /**
     * The layout id serves only as a distinct view-type number, keeping these code-built cards in
     * their own recycling pool.
     */
    override fun getViewType(): Int = R.layout.un_course_small_card

    override fun bind(view: UnCourseSmallCard) {
        super.bind(view)
        // Null data leaves the card showing content from its previous binding.
        data?.let {
            view.setData(it)
        }
        view.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(view: UnCourseSmallCard) {
        super.unbind(view)
        // Without this, a recycled card could still call a callback from an earlier model.
        view.setOnClickListener(null)
    }
}
