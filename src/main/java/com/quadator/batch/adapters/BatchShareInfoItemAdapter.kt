/*
 * Shows a fixed list of styled text lines as timeline rows. Every row except the last shows the
 * timeline extension view and keeps a bottom gap under its text, while the last row hides both.
 */
package com.quadator.batch.adapters

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quadator.batch.R
import com.quadator.batch.databinding.BatchReferShareDescriptionItemBinding
import com.quadator.designsystem.platform.utils.showIf

internal class BatchShareInfoItemAdapter(
    private val list: List<SpannableStringBuilder>
) : RecyclerView.Adapter<BatchShareInfoItemAdapter.ItemHolder>() {

    class ItemHolder(val binding: BatchReferShareDescriptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            BatchReferShareDescriptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val binding = holder.binding
        // This is derived from itemCount, so with three items only position 2 counts as last.
        val isLastItem = position == itemCount - 1

        binding.infoShareTimelineExtension.showIf(!isLastItem)
        binding.infoShareText.layoutParams = (binding.infoShareText.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The margin is reset on every bind, not only for the last row, because holders are
            // recycled and a reused row must get the spacing_6 gap back or lose it.
            bottomMargin = if (!isLastItem) holder.binding.root.resources.getDimensionPixelSize(R.dimen.spacing_6) else 0
        }

        binding.infoShareText.text = list[position]
    }
}
