/*
 * Lists small action rows in a RecyclerView, inflating row_un_list_small for each entry. Taps pass
 * the tapped ListItem.Small to an optional callback; when the callback is null, tapping a row does
 * nothing.
 */
package com.quadator.community.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView

class ActionAdapter(
    private val list: List<ListItem.Small>,
    private val onActionClick: ((ListItem.Small) -> Unit)?
) : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.row_un_list_small,
                parent,
                false
            )
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        // TODO: Follow single responsibility principle. For now downcasting
        holder.itemView.setOnClickListener {
            // This uses the position captured at bind time. The adapter never changes its list, so
            // the position maps to the entry that was bound.
            onActionClick?.invoke(list[position])
        }
        // The cast throws ClassCastException if the inflated row root is not an UnListSmallView.
        with(holder.itemView as UnListSmallView) {
            setData(list[position])
        }
    }

    override fun getItemCount(): Int = list.size

    inner class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
