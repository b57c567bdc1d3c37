/*
 * Epoxy model for the small course card, built in code at full row width and content height. bind
 * sets the data, hands onMenuClick straight to the card and wraps onClick in a view click
 * listener. unbind clears both handlers before the base unbind runs, so a recycled card carries no
 * earlier row's actions.
 */
package com.quadator.lexcommon.epoxy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.lexcommon.R

abstract class LexCourseSmallItemModel: EpoxyModelWithView<UnCourseSmallCard>() {

    @EpoxyAttribute
    var data: UnCourseSmallCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null


    @EpoxyAttribute
    var onMenuClick: (() -> Unit)? = null


    public override fun getViewType(): Int {
        return R.layout.un_course_small_card
    }

    override fun buildView(parent: ViewGroup): UnCourseSmallCard {
        val view = UnCourseSmallCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return view
    }

    override fun bind(view: UnCourseSmallCard) {
        super.bind(view)
        // A null data skips setData, leaving the recycled view's previous content in place.
        data?.let {
            view.setData(it)
        }
        view.setOnMenuClick(onMenuClick)
        view.setOnClickListener {
            onClick?.let { it() }
        }
    }

    override fun unbind(view: UnCourseSmallCard) {
        view.setOnMenuClick(null)
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
