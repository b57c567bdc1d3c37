/*
 * Renders one reason as a single-choice selection row whose checked state comes from the selected
 * attribute, not from the widget itself. A tap calls optionSelected, which the controller forwards
 * as the clicked reason. The row appears checked only after the controller's selection changes and
 * the list is rebuilt. Unbind clears the click listener so a recycled row does not call an old
 * model's callback.
 */
package com.quadator.livementorship.recurring_connect.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.CantAttendReason
import com.quadator.livementorship.databinding.ViewRcSessionCantAttendReasonOptionBinding

@EpoxyModelClass
abstract class RCSessionCantAttendReasonOption :
    EpoxyModelWithHolder<RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder>() {

    @EpoxyAttribute
    lateinit var cantAttendReason: CantAttendReason

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var optionSelected: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.view_rc_session_cant_attend_reason_option
    }

    override fun bind(holder: RCSessionCantAttendReasonOptionHolder) {
        super.bind(holder)
        // The binding root is the selection widget itself, and SINGLE is applied to it on each
        // bind.
        val unOption = holder.binding.root.apply {
            setSelectionType(SelectionType.SINGLE)
        }
        val id = cantAttendReason.uid
        val title = cantAttendReason.text
        // If either uid or text is null, this bind sets no data, checked state or click listener
        // on the row.
        if (id != null && title != null) {
            unOption.setData(
                SelectionItem.Small(
                    id = id,
                    title = title
                )
            )
            unOption.setChecked(selected)
            unOption.setOnClickListener {
                optionSelected?.invoke()
            }
        }
    }

    override fun unbind(holder: RCSessionCantAttendReasonOptionHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class RCSessionCantAttendReasonOptionHolder : EpoxyHolder() {
        lateinit var binding: ViewRcSessionCantAttendReasonOptionBinding
        override fun bindView(itemView: View) {
            binding = ViewRcSessionCantAttendReasonOptionBinding.bind(itemView)
        }
    }
}
