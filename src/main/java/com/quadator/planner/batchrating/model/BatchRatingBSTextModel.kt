/*
 * Each bind sets the header label, replaces the holder's TextWatcher with a fresh one that
 * forwards the box's text to onTextChange, and focuses the box when requestFocus is set. The
 * holder stores the watcher it added, so the next bind or the unbind removes exactly that
 * instance.
 */
package com.quadator.planner.batchrating.model

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.databinding.LayoutBatchRatingTextBinding

/**
 * The free-text box of the batch rating screens ("other reason"), with its header label. Each text
 * change is reported through onTextChange; requestFocus focuses the box when bound.
 */
@EpoxyModelClass
abstract class BatchRatingBSTextModel : EpoxyModelWithHolder<BatchRatingBSTextModel.ViewHolder>() {

    /**
     * Excluded from Epoxy's diffing: a model that differs only in this lambda does not rebind, so
     * the watcher keeps calling the lambda of the model last bound.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTextChange: ((String) -> Unit)? = null

    @EpoxyAttribute
    var requestFocus: Boolean = false

    @EpoxyAttribute
    var label: String = ""

    override fun getDefaultLayout(): Int = R.layout.layout_batch_rating_text

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            feedbackHeaderTitle.text = label
            // Without this removal, a view bound twice would carry two watchers and report each
            // edit twice.
            holder.textWatcher?.let { ratingEditText.removeTextChangedListener(it) }
            holder.textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is reported as an empty string.
                    onTextChange?.invoke(s?.toString().orEmpty())
                }
            }.also { ratingEditText.addTextChangedListener(it) }
            // False leaves the current focus untouched; it does not clear focus.
            if (requestFocus) {
                ratingEditText.requestFocus()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // A recycled box must not report text to this model's callback.
        holder.textWatcher?.let { holder.binding.ratingEditText.removeTextChangedListener(it) }
        holder.textWatcher = null
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutBatchRatingTextBinding
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = LayoutBatchRatingTextBinding.bind(itemView)
        }
    }
}
