/*
 * Binds key/value models to collapsible rows, with the key as the title and the value as secondary
 * text that starts hidden. Each bind resets the row to collapsed and hides the separator on the
 * last row. A click listener on the row then flips the secondary text and its arrow.
 */
package com.quadator.icons.home.anyfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.R
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemAnyfeedExpandableItemBinding
import com.quadator.icons.network.model.AnyFeedKeyValueItemModel

class AnyFeedExpandableItemAdapter(private val activity: IconsBaseActivity, private val list: List<AnyFeedKeyValueItemModel>) : RecyclerView.Adapter<AnyFeedExpandableItemAdapter.ViewHolder>() {

    private val TAG = "AnyFeedExpItemAdapter"
    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemAnyfeedExpandableItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnyfeedExpandableItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        var isExpanded = false
        // Setting GONE on every bind stops a recycled holder from showing this item expanded just
        // because another item's row was left open.
        holder.binding.txtSecondary.visibility = View.GONE
        holder.binding.txtTitle.text = item.key
        holder.binding.txtSecondary.text = item.value

        // Visibility was set to GONE just above, so this branch always picks the down arrow on
        // bind.
        if (holder.binding.txtSecondary.visibility == View.VISIBLE) {
            holder.binding.dropDown.setImageResource(R.drawable.ic_arrow_up_icons)
        } else {
            holder.binding.dropDown.setImageResource(R.drawable.ic_arrow_down)
        }

        // Only the final row loses its separator: with three items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == list.size - 1) {
            holder.binding.separator.visibility = View.GONE
        } else {
            holder.binding.separator.visibility = View.VISIBLE
        }

        val rotateAnimation = RotateAnimation(0.0f, 360.0f,1, 0.5f,1, 0.5f).apply {
            duration = 100
            interpolator = LinearInterpolator()
        }

        // Toggle the secondary text and the arrow icon
        holder.binding.expandableView.setOnClickListener {
            // The state is read from the view when the row is tapped, not kept from earlier taps,
            // so each tap flips whatever is currently shown.
            isExpanded = holder.binding.txtSecondary.visibility == View.VISIBLE

            if (isExpanded) {
                holder.binding.txtSecondary.visibility = View.GONE
                holder.binding.dropDown.setImageResource(R.drawable.ic_arrow_down)
            } else {
                holder.binding.txtSecondary.visibility = View.VISIBLE
                holder.binding.dropDown.setImageResource(R.drawable.ic_arrow_up_icons)
            }
        }
    }
}
