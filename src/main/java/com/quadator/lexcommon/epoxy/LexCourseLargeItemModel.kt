/*
 * Epoxy model that builds a large course card in code and binds it. buildView sizes the card to
 * its content, and bind pushes the current data and a click listener that runs onClick at tap
 * time. unbind clears that listener so a recycled card keeps no earlier row's callback.
 */
package com.quadator.lexcommon.epoxy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.lexcommon.R

abstract class LexCourseLargeItemModel: EpoxyModelWithView<UnCourseLargeCard>() {

    @EpoxyAttribute
    var data: UnCourseLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    public override fun getViewType(): Int {
        return R.layout.un_course_large_card
    }

    override fun buildView(parent: ViewGroup): UnCourseLargeCard {
        val view = UnCourseLargeCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return view
    }

    override fun bind(view: UnCourseLargeCard) {
        super.bind(view)
        // When data is null, setData is skipped, so a recycled card keeps whatever it showed last.
        data?.let {
            view.setData(it)
        }
        view.setOnClickListener {
            onClick?.let { it() }
        }
    }

    override fun unbind(view: UnCourseLargeCard) {
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
