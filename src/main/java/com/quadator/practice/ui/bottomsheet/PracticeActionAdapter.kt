/*
 * RecyclerView adapter that renders a fixed list of ListItem.Small rows with the design system's
 * small list row. It reports the tapped item to an optional callback.
 */
package com.quadator.practice.ui.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView

internal class PracticeActionAdapter(
    private val list: List<ListItem.Small>,
    private val onActionClick: ((value: ListItem.Small) -> Unit)?
) : RecyclerView.Adapter<PracticeActionAdapter.ActionViewHolder>() {

    inner class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_un_list_small, parent, false)
        return ActionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The inflated row must be a UnListSmallView, or the cast throws. The click listener is reset
     * on each bind, so a recycled holder reports its current item. With a null callback, taps do
     * nothing.
     */
    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onActionClick?.invoke(list[position])
        }
        (holder.itemView as UnListSmallView).setData(list[position])
    }

}
