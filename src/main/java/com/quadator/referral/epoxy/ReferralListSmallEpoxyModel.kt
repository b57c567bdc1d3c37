/*
 * Binds a SelectionItem.Small into a toggle row set to multiple selection and reports each check
 * change through feedbackItemClick. A null data returns before the row is configured. The Holder
 * binds the view binding once, and bind depends on that having happened.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralListSmallActionBinding

abstract class ReferralListSmallEpoxyModel : EpoxyModelWithHolder<ReferralListSmallEpoxyModel.Holder>() {

    @EpoxyAttribute var data: SelectionItem.Small? = null
    /**
     * The callback takes no arguments, so the toggle's view, checked state and toggle type are not
     * passed on; callers only learn that a change occurred.
     */
    @EpoxyAttribute var feedbackItemClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        val item = data ?: return
        with(holder.binding) {
            root.apply {
                // Set on every bind, so a recycled row always uses multiple selection.
                setSelectionType(SelectionType.MULTIPLE)
                setData(item)
                // A new listener object is created on each bind.
                setToggleChangeListener(object : UnToggleChangeListener {
                    override fun onCheckedChanged(
                        view: UnToggleView,
                        isChecked: Boolean,
                        toggleType : UnToggleType
                    ) { 
                        // The qualified this points to the model rather than the anonymous
                        // listener, and the callback is read when the event fires.
                        this@ReferralListSmallEpoxyModel.feedbackItemClick?.invoke()
                    }
                })
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.referral_list_small_action
    class Holder : EpoxyHolder() {
        lateinit var binding: ReferralListSmallActionBinding
        override fun bindView(itemView: View) {
            binding = ReferralListSmallActionBinding.bind(itemView)
        }
    }
}
