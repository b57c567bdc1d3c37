/*
 * Shows a special-class large card that is built in code rather than inflated. bind() attaches the
 * card tap and reminder callbacks, then pushes data into the view when data is non-null. unbind()
 * removes both listeners so a recycled card keeps no stale callbacks.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.globaltestprep.R

@EpoxyModelClass
abstract class SpecialClassLargeCardItemModel : EpoxyModelWithView<UnSpecialClassLargeCard>() {
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    @EpoxyAttribute
    var onReminderClick: (() -> Unit)? = null
    @EpoxyAttribute
    var data: UnSpecialClassLargeCard.Data? = null

    /**
     * The card wraps its content in width and fills the parent's height.
     */
    override fun buildView(parent: ViewGroup): UnSpecialClassLargeCard {
        return UnSpecialClassLargeCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * A layout resource id serves as the view type, so Epoxy recycles these cards only among
     * models that return the same id.
     */
    override fun getViewType(): Int = R.layout.un_special_class_large_card

    override fun bind(view: UnSpecialClassLargeCard) {
        super.bind(view)

        view.setOnClickListener { onClick?.invoke() }
        view.setOnReminderClick(onReminderClick)

        // When data is null, the view keeps whatever content it last displayed.
        data?.let { view.setData(it) }
    }

    override fun unbind(view: UnSpecialClassLargeCard) {
        super.unbind(view)

        view.setOnClickListener(null)
        view.setOnReminderClick(null)
    }
}
