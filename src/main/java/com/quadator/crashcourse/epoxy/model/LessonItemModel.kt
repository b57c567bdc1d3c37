/*
 * Epoxy model that builds a UnCourseLessonCard in code and fills it with its card data on bind. It
 * removes the card's click handlers on unbind, so a recycled card keeps none of its earlier
 * callbacks.
 */
package com.quadator.crashcourse.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.crashcourse.R
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard

@EpoxyModelClass
abstract class LessonItemModel : EpoxyModelWithView<UnCourseLessonCard>() {

    @EpoxyAttribute
    var data: UnCourseLessonCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * Left out of the model's hash, so a new lambda here on its own does not count as a change
     * that forces a rebind.
     */
    @EpoxyAttribute(hash = false)
    var onMenuOverlayClick: (() -> Unit)? = null

    override fun bind(view: UnCourseLessonCard) {
        super.bind(view)
        // With null data nothing is set or wired, and the view keeps its cleared listeners.
        data?.apply {
            view.setData(this)
            view.setOnMenuClick { onMenuOverlayClick?.invoke() }
            view.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(view: UnCourseLessonCard) {
        super.unbind(view)
        view.apply {
            setOnMenuClick(null)
            setOnClickListener(null)
        }

    }

    override fun getViewType(): Int = R.layout.un_course_lesson

    override fun buildView(parent: ViewGroup): UnCourseLessonCard {
        return UnCourseLessonCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
