/*
 * An Epoxy model for a free-text feedback field. On bind it may show the keyboard, then attaches a
 * watcher that passes each text change to onTextChange and keeps that watcher so it can be removed
 * later. The watcher is removed on unbind, and on a rebind with a new model the old model's
 * watcher is removed first, so each edit is reported only once.
 */
package com.quadator.batch.model

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.LayoutFeedbackTextBinding
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.designsystem.platform.utils.showKeyboard

abstract class BatchFeedbackTextModel : EpoxyModelWithHolder<BatchFeedbackTextModel.ViewHolder>(){
    var onTextChange: ((String) -> Unit)? = null
    var requestFocus = false
    private var textWatcher: TextWatcher? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (requestFocus) {
            holder.binding.feedbackEditText.showKeyboard()
        }
        textWatcher = holder.binding.feedbackEditText.afterTextChanged {
            onTextChange?.invoke(it)
        }
    }

    override fun bind(holder: ViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? BatchFeedbackTextModel)?.textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        textWatcher?.let { holder.binding.feedbackEditText.removeTextChangedListener(it) }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_feedback_text


    inner class ViewHolder : EpoxyHolder(){
        lateinit var binding: LayoutFeedbackTextBinding

        override fun bindView(itemView: View) {
            binding = LayoutFeedbackTextBinding.bind(itemView)
        }
    }
}
