/*
 * Epoxy model for the special class large card, sized to content width and parent height. bind
 * first installs a click listener that calls onClick at tap time. Then, only when data is present,
 * it wires the reminder callback, sets the data and marks the reminder state from hasEnrolled.
 * unbind runs the base unbind first, then clears both listeners.
 */
package com.quadator.lexcommon.epoxy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.lexcommon.R

abstract class SpecialClassLargeItem : EpoxyModelWithView<UnSpecialClassLargeCard>() {

    @EpoxyAttribute
    var data: UnSpecialClassLargeCard.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onNotifyClick: (() -> Unit)? = null

    /**
     * Nullable, but it reaches the card only through isTrue as a plain Boolean.
     */
    @EpoxyAttribute
    var hasEnrolled: Boolean? = false

    public override fun getViewType(): Int {
        return R.layout.un_special_class_large_card
    }

    override fun buildView(parent: ViewGroup): UnSpecialClassLargeCard {
        val unSpecialClassLargeCard = UnSpecialClassLargeCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return unSpecialClassLargeCard
    }

    override fun bind(view: UnSpecialClassLargeCard) {
        super.bind(view)
        view.setOnClickListener {
            onClick?.invoke()
        }
        // With null data, the reminder callback and reminder state are left untouched along with
        // the content, so a recycled card can keep earlier values for all three.
        data?.let {
            view.setOnReminderClick(onNotifyClick)
            view.setData(it)
            view.setReminderSet(hasEnrolled.isTrue())
        }
    }

    override fun unbind(view: UnSpecialClassLargeCard) {
        super.unbind(view)
        view.setOnReminderClick(null)
        view.setOnClickListener(null)
    }

}
