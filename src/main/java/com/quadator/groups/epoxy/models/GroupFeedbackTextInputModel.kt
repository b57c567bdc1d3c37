/*
 * Hosts the free-text feedback field. It reports each change to onTextChange and shows an error on
 * the field's container once the text reaches 500 characters. bind registers a watcher and keeps
 * it in textWatcher, so unbind can remove that same watcher from the recycled EditText.
 */
package com.quadator.groups.epoxy.models

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.groups.databinding.ItemFeedbackTextInputBinding

@EpoxyModelClass
abstract class GroupFeedbackTextInputModel :
    EpoxyModelWithHolder<GroupFeedbackTextInputModel.ViewHolder>() {

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    /**
     * Holds the watcher from the latest bind, because removeTextChangedListener needs the exact
     * instance that was added.
     */
    private var textWatcher: TextWatcher? = null

    override fun getDefaultLayout() = com.quadator.groups.R.layout.item_feedback_text_input

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        textWatcher = holder.binding.feedbackEditText.afterTextChanged {
            onTextChange?.invoke(it)
            // 499 characters clears the error, and 500 or more sets it. The text itself is not
            // shortened here.
            if (it.length < 500) {
                holder.binding.rootEditText.error = null
            } else {
                holder.binding.rootEditText.error =
                    "You’ve reached 500 characters limit"
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackTextInputBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackTextInputBinding.bind(itemView)
        }
    }
}
