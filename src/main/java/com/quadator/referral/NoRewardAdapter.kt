/*
 * Shows a list of note strings in a RecyclerView, one note_item row per string, and pads the rows
 * so that only the last one gets bottom spacing.
 */
package com.quadator.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadator.referral.utils.ReferralsUtils

class NoRewardAdapter(private val list: List<String>) : RecyclerView.Adapter<NoRewardAdapter.NoRewardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoRewardViewHolder {
        return NoRewardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.note_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NoRewardViewHolder, position: Int) {
        // Dp values are converted on every bind using the row's own context, so they follow that
        // screen's density.
        val px16 = ReferralsUtils.dpToPxConverted(holder.notesLayout.context, 16f)
        val px8 = ReferralsUtils.dpToPxConverted(holder.notesLayout.context, 8f)

        holder.textView.apply {
            text = list[position]
        }
        // Padding is set in both branches because rows are recycled, and a row that was once last
        // would otherwise keep its bottom pad. With three notes, only position 2 (2 + 1 == 3) gets
        // 16dp at the bottom.
        if (position + 1 == itemCount) {
            holder.notesLayout.setPadding(px16, px8, px16, px16)
        } else {
            holder.notesLayout.setPadding(px16, px8, px16, 0)
        }
    }

    override fun getItemCount(): Int = list.size

    inner class NoRewardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.note)
        val notesLayout: View = view.findViewById(R.id.root)
    }
}
