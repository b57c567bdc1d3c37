/*
 * Shows the options of one rating choice as tappable items and keeps a local record of which
 * option ids are selected. onBindViewHolder styles each item from that record and installs a click
 * handler. The handler toggles the id, restyles the item directly and reports the change to the
 * OptionSelectListener. The selection lives only in this adapter instance, so a new adapter starts
 * with nothing selected.
 */
package com.quadator.featureactivation.offlinecentresubscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.databinding.OfflineSubscriptionFeedbackChoiceItemBinding

class OfflineSubscriptionFeedbackChoiceAdapter(
    private val ratingChoice: OfflineCentreSubscriptionFeedbackResponse.Choice,
    private val optionSelectListener: OptionSelectListener
) : RecyclerView.Adapter<OfflineSubscriptionFeedbackChoiceAdapter.ViewHolder>() {

    /**
     * Option ids currently selected; an id is added only when absent, so each appears at most
     * once.
     */
    private val selectedOptions = mutableListOf<Int>()

    class ViewHolder(val binding: OfflineSubscriptionFeedbackChoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OfflineSubscriptionFeedbackChoiceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, which counts the same options list. A null option
        // skips all binding, so the holder keeps the text and click handler it had before.
        ratingChoice.options?.get(position)?.let { option ->
            holder.binding.tvTitleText.text = option.name
            // A null id never counts as selected, so such an option always gets the unselected
            // style and its click does nothing.
            if (option.id?.toInt()?.let { selectedOptions.contains(it) } == true) {
                holder.binding.tvTitleText.setBackgroundResource(R.drawable.transparent_rounded_black_border)
                holder.binding.tvTitleText.setTextAppearance(R.style.TextAppearance_Title6)
            } else {
                holder.binding.tvTitleText.setBackgroundResource(R.drawable.transparent_rounded_grey_border)
                holder.binding.tvTitleText.setTextAppearance(R.style.TextAppearance_Small14)
            }
            holder.binding.root.setOnClickListener {
                // Toggles the option between selected and unselected
                option.id?.toInt()?.let { id ->
                    if (!selectedOptions.contains(id)) {
                        // The item is restyled in place instead of being rebound, and the listener
                        // is called only after the local record has changed.
                        selectedOptions.add(id)
                        holder.binding.tvTitleText.setBackgroundResource(R.drawable.transparent_rounded_black_border)
                        holder.binding.tvTitleText.setTextAppearance(R.style.TextAppearance_Title6)
                        optionSelectListener.onOptionSelected(id)
                    } else {
                        selectedOptions.remove(id)
                        holder.binding.tvTitleText.setBackgroundResource(R.drawable.transparent_rounded_grey_border)
                        holder.binding.tvTitleText.setTextAppearance(R.style.TextAppearance_Small14)
                        optionSelectListener.onOptionUnselected(id)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return ratingChoice.options?.size ?: 0
    }

    interface OptionSelectListener {
        fun onOptionSelected(optionId: Int)
        fun onOptionUnselected(optionId: Int)
    }
}
