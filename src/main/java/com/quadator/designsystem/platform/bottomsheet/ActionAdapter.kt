/*
 * Shows a fixed list of small list items as RecyclerView rows, inflating the same row layout for
 * every holder and filling it from the item at the bound position. Tapping a row passes that item
 * to the optional callback; with a null callback, taps do nothing.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView

internal class ActionAdapter(private val list: List<ListItem.Small>, private val onActionClick: ((ListItem.Small) -> Unit)?): RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {
    inner class ActionViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_un_list_small, parent, false)
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        // The lambda captures the bind-time position; the adapter never changes the list, so that
        // index stays valid for the bound row.
        holder.itemView.setOnClickListener { onActionClick?.invoke(list[position]) }
        // The cast needs the row layout's root to be an UnListSmallView, or binding throws
        // ClassCastException.
        with(holder.itemView as UnListSmallView) {
            setData(list[position])
        }
    }

    override fun getItemCount(): Int = list.size
}
