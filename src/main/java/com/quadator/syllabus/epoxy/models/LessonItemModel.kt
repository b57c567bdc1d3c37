/*
 * Epoxy model that builds a full-width UnCourseLessonCard in code. When data is set, bind fills
 * the card and sends menu taps and card taps to their two callbacks. unbind clears both listeners.
 */
package com.quadator.syllabus.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard
import com.quadator.syllabus.R

@EpoxyModelClass
abstract class LessonItemModel : EpoxyModelWithView<UnCourseLessonCard>() {

    @EpoxyAttribute
    var data: UnCourseLessonCard.Data? = null
    @EpoxyAttribute
    var onMenuOverlayClick: (() -> Unit)? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(view: UnCourseLessonCard) {
        super.bind(view)
        // With null data nothing is set and no listeners are attached, so the card keeps whatever
        // it showed before.
        data?.let { lessonCardData ->
            view.setData(lessonCardData)
            view.setOnMenuClick {
                onMenuOverlayClick?.invoke()
            }
            view.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(view: UnCourseLessonCard) {
        super.unbind(view)
        view.setOnMenuClick(null)
        view.setOnClickListener(null)
    }

    /**
     * A layout resource id serves as the view type key, although the card is built in buildView,
     * not inflated from that layout.
     */
    override fun getViewType(): Int = R.layout.un_course_lesson

    override fun buildView(parent: ViewGroup): UnCourseLessonCard {
        return UnCourseLessonCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
