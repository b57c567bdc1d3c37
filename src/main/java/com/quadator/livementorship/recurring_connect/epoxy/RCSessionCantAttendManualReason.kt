/*
 * Shows a free-text field and reports its full text through feedbackInput after every edit. Each
 * bind builds a new TextWatcher, removes the watcher an earlier bind left on the recycled holder,
 * then attaches the new one and records it on both the holder and the model so unbind can detach
 * it.
 */
package com.quadator.livementorship.recurring_connect.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.ViewRcSessionCantAttendManualReasonBinding

@EpoxyModelClass
abstract class RCSessionCantAttendManualReason :
    EpoxyModelWithHolder<RCSessionCantAttendManualReason.RCSessionCantAttendManualReasonHolder>() {

    @EpoxyAttribute
    var feedbackInput: ((text: String) -> Unit)? = null

    /**
     * Watcher attached by this model's latest bind; unbind uses it to detach from the view.
     */
    private var textWatcher: TextWatcher? = null

    override fun getDefaultLayout(): Int {
        return R.layout.view_rc_session_cant_attend_manual_reason
    }

    override fun bind(holder: RCSessionCantAttendManualReasonHolder) {
        super.bind(holder)
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                feedbackInput?.invoke(s.toString())
            }
        }
        // Without this, a recycled view would keep earlier watchers, and each edit would also call
        // the callbacks of models bound before.
        holder.textWatcher?.also {
            holder.binding.tellUsMoreTextInput.removeTextChangedListener(it)
        }
        holder.binding.tellUsMoreTextInput.addTextChangedListener(textWatcher)
        holder.textWatcher = textWatcher
        this.textWatcher = textWatcher
    }

    override fun unbind(holder: RCSessionCantAttendManualReasonHolder) {
        super.unbind(holder)
        textWatcher?.also {
            holder.binding.tellUsMoreTextInput.removeTextChangedListener(it)
        }
    }

    inner class RCSessionCantAttendManualReasonHolder : EpoxyHolder() {
        lateinit var binding: ViewRcSessionCantAttendManualReasonBinding
        /**
         * Stays with the view across the models that share it, which is how the next bind finds
         * the watcher to remove.
         */
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = ViewRcSessionCantAttendManualReasonBinding.bind(itemView)
        }
    }
}
